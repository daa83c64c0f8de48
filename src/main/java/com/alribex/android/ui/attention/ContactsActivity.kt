/*
 * Lists the phone's address-book contacts, marks each with the server's registration and friend
 * state, and lets the user invite unregistered numbers or start a friend request for registered
 * ones. Once READ_CONTACTS is granted, getData reads the local contacts and sends every phone
 * number to friend/checkTels. It copies local nicknames onto the returned users and fills both
 * allContacts and mContacts. filterUsers rebuilds mContacts, the list the adapter shows, from
 * allContacts using the search text. Reloads come from an EventBus event with code 11 or a
 * successful invite, and kon is visible whenever mContacts is empty.
 */
package com.alribex.android.ui.attention

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonElement
import com.alribex.android.R
import com.alribex.android.bean.ContactUser
import com.alribex.android.bean.MyContacts
import com.alribex.android.databinding.ActivityContactsBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.attention.dialog.InputAddFriendContentDialog3
import com.alribex.android.util.ContactsUtil
import com.alribex.android.util.Event
import com.alribex.android.util.setImageURI
import com.alribex.android.util.setSelected
import com.tbruyelle.rxpermissions3.RxPermissions
import me.yokeyword.indexablerv.IndexableAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactsActivity : TitleActivity<ActivityContactsBinding>() {

    /**
     * Local contacts from the latest read, kept so that server results can be matched back to
     * local nicknames by phone number.
     */
    private val contactsList = ArrayList<MyContacts>()

    /**
     * The full server result, which filterUsers reads from so that clearing the search brings back
     * every user.
     */
    private val allContacts = ArrayList<ContactUser>() // 所有联系人

    /**
     * Indexable adapter with separate title rows and content rows; it is created lazily on its
     * first use in onCreate.
     */
    private val mAdapter by lazy {
        object: IndexableAdapter<ContactUser>() {

            override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
                return BaseViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_user_title_txt, parent, false))
            }

            override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
                return BaseViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_contact_user_info, parent, false))
            }

            override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, title: String?) {
                if (holder is BaseViewHolder) {
                    holder.setText(R.id.tvContent, title)
                }
            }

            /**
             * tvState shows when the user is unregistered and invited, or registered and already a
             * friend; ivState shows in the opposite cases and is selected for registered users, so
             * one icon covers both invite and add. For example, isReg=true and isFriend=false
             * shows a selected ivState and hides tvState.
             */
            override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, user: ContactUser?) {
                if (holder is BaseViewHolder) {
                    holder.setText(R.id.tvNick, user?.name)
                        .setImageURI(R.id.ivAvatar, user?.avatar)
                        .setVisible(R.id.tvState, (user?.isReg == false && user.invited == true) || (user?.isReg == true && user.isFriend == true))
                        .setVisible(R.id.ivState, (user?.isReg == false && user.invited == false) || (user?.isReg == true && user.isFriend == false))
                        .setSelected(R.id.ivState, user?.isReg == true)
                        .setText(R.id.tvInfo, user?.tel)

                    // isFriend is checked before invited, so an added friend reads "已添加" even if
                    // invited is also true.
                    holder.setText(R.id.tvState, when {
                        user?.isFriend == true -> "已添加"
                        user?.invited == true -> "已邀请"
                        else -> ""
                    })

                    // Unregistered users are invited by phone number, while registered users who
                    // are not friends open the friend-request dialog with their uid.
                    holder.getView<View>(R.id.ivState).setOnClickListener {
                        if (user != null && user.isReg == false) {
                            getNet(user.tel)
                        } else if (user != null && user.isFriend == false) {
                            InputAddFriendContentDialog3.show(supportFragmentManager, user.uid!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * The list passed to the adapter, holding either all of allContacts or the subset that matches
     * the search.
     */
    private val mContacts = ArrayList<ContactUser>()

    override fun viewBinding(): ActivityContactsBinding = ActivityContactsBinding.inflate(layoutInflater, rootLayout, true)

    /**
     * Event code 11 reloads the contacts on the main thread; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: Event) {
        if (messageEvent.code == 11) {
            getData()
        }
    }

    /**
     * Pairs with the register call in onCreate, so events stop reaching this activity once it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Posts the given phone number to /user/invite/. On success it shows a toast and calls getData
     * so the row's invited state is refreshed from the server.
     */
    private fun getNet(uid:String?) {
        Api.get().post("/user/invite/", mapOf("tel" to uid!!))
            .defaultScheduler()
            .subscribe(object : RespSubscriber<JsonElement>(this@ContactsActivity, null) {
                override fun onSuccess(resp: JsonElement?, msg: String?) {
                    if (msg.isNullOrBlank()) {
                        resp as JsonElement?
                    } else {
                        resp as JsonElement?
                    }

                    Toast.makeText(applicationContext, "邀请成功", Toast.LENGTH_SHORT).show()
                    getData()
                }

                override fun showToast(): Boolean {
                    return true
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (!msg.isNullOrBlank()) {
                    }

                }
            })
    }

    /**
     * The adapter is attached to the still-empty mContacts, so kon shows until data arrives. Data
     * loads only after the permission is granted; if it is denied, a toast appears and the list
     * stays empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("通讯录好友添加")


        EventBus.getDefault().register(this)

        vb.indexLayout.layoutManager = LinearLayoutManager(this)
        vb.indexLayout.adapter = mAdapter

        if (mContacts.size > 0) {
            vb.kon.gone()
        } else {
            vb.kon.visible()
        }
        mAdapter.setDatas(mContacts)
        RxPermissions(this).request(Manifest.permission.READ_CONTACTS).subscribe { granted ->
            if (granted) {
                showDialog()
                getData()
            } else {
                Toast.makeText(applicationContext, "请先授权获取通讯录", Toast.LENGTH_SHORT).show()
            }
        }

        // Only afterTextChanged is used, so every edit of the search box re-runs filterUsers.
        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                filterUsers()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }


    /**
     * Reads local contacts, then chains the server check with flatMap so the request starts only
     * after contactsList has been refreshed.
     */
    private fun getData() {
        ContactsUtil.getContactsList(this, true)
            .flatMap { list ->
                contactsList.clear()
                contactsList.addAll(list)

                // 获取手机列表
                val f = list.joinToString(separator = ",") {
                    it?.phoneList?.joinToString(separator = ",") { phoneNumber ->
                        phoneNumber.phoneNum ?: ""
                    } ?: ""
                }

                // The whole address book goes out in one request under the "tels" key.
                Api.get().post("friend/checkTels", mapOf("tels" to f))
            }
            .defaultScheduler()
            .subscribe(object : RespSubscriber<List<ContactUser>>(this@ContactsActivity, null) {
                override fun onSuccess(resp: List<ContactUser>?, msg: String?) {
                    if (msg.isNullOrBlank()) {

                        /* 后台接口返回信息
                             * 判断是否注册
                             * 注册的如果已添加则显示已添加
                             * 没有添加则显示 +
                             * 没有注册则显示邀请
                             */

                        allContacts.clear()
                        mContacts.clear()
                        // For each returned user, every number of every local contact is compared
                        // by exact string equality. When several contacts share a number, the last
                        // one in contactsList gives the name.
                        resp?.forEach {
                            contactsList.forEach { contact ->
                                contact?.phoneList?.forEach { phoneNumber ->
                                    if (it.tel == phoneNumber.phoneNum) {
                                        // 注册用户取本地联系人的名称
                                        it.name = contact.nickname
                                    }
                                }
                            }
                        }

                        // Results are kept only when the local read found at least one contact;
                        // otherwise both lists stay empty and kon is shown.
                        if (contactsList.size != 0) {
                            resp?.apply {
                                allContacts.addAll(this)
                                mContacts.addAll(this)
                            }
                        }

                        if (mContacts.size > 0) {
                            vb.kon.gone()
                        } else {
                            vb.kon.visible()
                        }
                        // Any search text already entered is applied again to the reloaded list.
                        mAdapter.setDatas(mContacts)
                        if (vb.etSearch.text.toString().trim().isNotEmpty()) filterUsers()
                    } else {

                        /* 后台接口返回信息
                             * 判断是否注册
                             * 注册的如果已添加则显示已添加
                             * 没有添加则显示 +
                             * 没有注册则显示邀请
                             */

                        allContacts.clear()
                        mContacts.clear()
                        // The same nickname matching and list rebuild as above, used when the
                        // response carries a message.
                        resp?.forEach {
                            contactsList.forEach { contact ->
                                contact?.phoneList?.forEach { phoneNumber ->
                                    if (it.tel == phoneNumber.phoneNum) {
                                        // 注册用户取本地联系人的名称
                                        it.name = contact.nickname
                                    }
                                }
                            }
                        }

                        // As above, an empty local contact list keeps the server result out of
                        // both lists.
                        if (contactsList.size != 0) {
                            resp?.apply {
                                allContacts.addAll(this)
                                mContacts.addAll(this)
                            }
                        }

                        if (mContacts.size > 0) {
                            vb.kon.gone()
                        } else {
                            vb.kon.visible()
                        }
                        mAdapter.setDatas(mContacts)
                        // Reapplies a non-blank search to the freshly loaded list.
                        if (vb.etSearch.text.toString().trim().isNotEmpty()) filterUsers()
                    }

                }

                override fun showToast(): Boolean {
                    return true
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (!msg.isNullOrBlank()) {

                    }
                }
            })
    }


    /**
     * Filters allContacts by a case-sensitive substring match on name or tel. Example: "138" keeps
     * any user whose tel contains 138. An empty search keeps every user that has a name or tel,
     * but drops users with both null.
     */
    private fun filterUsers() {
        val str = vb.etSearch.text.toString().trim()
        val filteredList = allContacts.filter { user ->
            (user.name?.contains(str) == true) || (user.tel?.contains(str) == true)
        }
        // mContacts is replaced in place and passed to setDatas again, and the empty view is
        // updated to match.
        mContacts.clear()
        mContacts.addAll(filteredList)
        mAdapter.setDatas(mContacts)

        if (mContacts.size > 0) {
            vb.kon.gone()
        } else {
            vb.kon.visible()
        }
    }
}
