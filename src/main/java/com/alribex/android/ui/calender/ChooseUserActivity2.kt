/*
 * Lets the user pick friends from a searchable list and posts the picked uids to the
 * "friend/black" endpoint, whatever the "type" extra is. FriendVm loads and filters the friends
 * and holds the selection. This screen observes both: it marks friends passed in the intent as
 * locked, shows the selected count, and on confirm joins the selected uids into one
 * comma-separated parameter. A successful response closes the screen.
 */
package com.alribex.android.ui.calender

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import com.alribex.android.bean.Friend
import com.alribex.android.databinding.ActivityChooseUserBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.calender.dialog.SelectedUserDialog
import com.alribex.android.util.mObserver
import com.alribex.android.vm.FriendVm

class ChooseUserActivity2: TitleActivity<ActivityChooseUserBinding>() {

    private val vm by lazy { ViewModelProvider(this)[FriendVm::class.java] }
    /**
     * Reused list for every filter result; it is cleared and refilled before being handed to the
     * adapter.
     */
    private val mFriends = arrayListOf<Friend>()
    private val mAdapter by lazy { IndexFriendAdapter2() }

    override fun viewBinding(): ActivityChooseUserBinding {
        return ActivityChooseUserBinding.inflate(layoutInflater, rootLayout, true)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In the code shown, type only picks the title; the confirm request is the same for both
        // values.
        val type = intent.getIntExtra("type",0)//0添加联系人  1是屏蔽好友
        // Friends in this list get blockStatus -1 in the filter observer below, which makes them
        // unselectable.
        val data = intent.getParcelableArrayListExtra<Friend>("data")
        if(type == 1){
            setTitle("屏蔽好友")
        }else{
            setTitle("添加联系人")
        }
        tvRight.text = "确定"
        tvRight.setOnClickListener {
            val selectedUsers = vm.selectedUsers.value
            // A null or empty selection makes the confirm button do nothing.
            if (selectedUsers.isNullOrEmpty()) return@setOnClickListener
            val s = selectedUsers?.map { it.uid }
            val str = s.toString().removePrefix("[").removeSuffix("]")
            Log.e("++++", "onActivityResult: ${str.replace("\\s".toRegex(), "")}", )
            selectedUsers?.let { users ->
                showDialog()
                // The uid list's toString gives "[12, 34]". Stripping the brackets and all
                // whitespace gives "12,34", the format sent as targetUids.
                val str1  = s.toString().removePrefix("[").removeSuffix("]")
                    .replace("\\s".toRegex(), "")
                Api.get().post(
                    "friend/black",
                    mapOf<String, String>(
                        "targetUids" to str1
                    )
                ).defaultScheduler().subscribe(object : RespSubscriber<String>(this@ChooseUserActivity2, null){
                    // Both branches do the same thing: they dismiss the loading dialog and toast
                    // resp if it is not blank. The screen then finishes either way.
                    override fun onSuccess(resp: String?, msg: String?)  {
                        if(msg.isNullOrBlank()){
                            val text = resp ?: ""
                            dismissDialog()
                            if(text.isNotBlank()) Toast.makeText(this@ChooseUserActivity2.applicationContext,text,Toast.LENGTH_SHORT).show()
                        }else{
                            val text = resp ?: ""
                            dismissDialog()
                            if(text.isNotBlank()) Toast.makeText(this@ChooseUserActivity2.applicationContext,text,Toast.LENGTH_SHORT).show()
                        }
                        finish()
                    }

                    override fun showToast(): Boolean {
                        return true
                    }

                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        if(!msg.isNullOrBlank()){

                        }
                    }

                })
            }
        }
        vb.indexLayout.layoutManager = LinearLayoutManager(this)
        vb.indexLayout.adapter = mAdapter

        // Rows marked -1 from the intent list ignore clicks, so they can never enter the
        // selection.
        mAdapter.setOnItemContentClickListener { _, _, _, data ->
            if (data.blockStatus != -1){
                vm.selectUser(data)
            }
        }

        vb.tvSelectCount.setOnClickListener {
            SelectedUserDialog.show(supportFragmentManager)
        }

        with(vb.etSearch) {
            addTextChangedListener(object : TextWatcher {
                // Each edit re-runs the filter; the result comes back through the getFilterFriends
                // observer, not directly.
                override fun afterTextChanged(p0: Editable?) {
                    filterUsers()
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })
        }

        // Runs on every filter result. For each friend, it compares the uid against every intent
        // friend and sets blockStatus to -1 on a match. This changes the Friend objects the view
        // model emitted.
        vm.getFilterFriends().mObserver(this) {
            mFriends.clear()
            it?.let {
                mFriends.addAll(it)
                if(data!!.size > 0){
                    for(i in 0 until data.size){
                        for(j in 0 until mFriends.size){
                            if(data[i].uid == mFriends[j].uid){
                                mFriends[j].blockStatus = -1
                            }
                        }
                    }
                }
            }
            // Also called when the emission is null, which shows an empty list.
            mAdapter.setDatas(mFriends)
        }

        vm.selectedUsers.mObserver(this) { list ->
            list?.let {
                vb.tvSelectCount.text = "已选${list.size}人"
                // isSelected switches the count label's selected state only when at least one user
                // is chosen.
                vb.tvSelectCount.isSelected = list.isNotEmpty()
            }
        }

        // The observers are registered before loadData so its results reach the list.
        showDialog()
        vm.loadData(this)
    }

    private fun filterUsers() {
        // Trimmed, so a query of only spaces filters the same as an empty one.
        val filterTag = vb.etSearch.text.toString().trim()
        vm.filterUser(filterTag)
    }
}
