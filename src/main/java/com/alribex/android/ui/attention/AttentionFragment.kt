/*
 * Shows a horizontal strip of followed users above a vertical list of activities, both filled from
 * one "care/index" request. initData wires each RecyclerView to a lazily built adapter that shares
 * mAttentions or mActivityList by reference, sets up the click navigation, then calls getData only
 * when signed in. getData empties both lists, parses the two response arrays separately, refills
 * the lists and notifies both adapters. onResume reapplies the white status bar with dark icons
 * each time the fragment comes back.
 */
package com.alribex.android.ui.attention

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.optJsonArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.alribex.android.R
import com.alribex.android.base.AppFragment
import com.alribex.android.bean.AttentionActivity
import com.alribex.android.bean.User
import com.alribex.android.databinding.FragmentAttentionBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.attention.adapter.AttentionActivityAdapter
import com.alribex.android.util.Const
import com.alribex.android.util.setImageURI

class AttentionFragment : AppFragment<FragmentAttentionBinding>() {

    /**
     * The adapter below holds this same list object, so changes to it appear only after a notify
     * call, as getData does.
     */
    internal val mAttentions = ArrayList<User>()
    /**
     * Built on first use in initData, once vb exists.
     */
    private val attentionAdapter: BaseQuickAdapter<User, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<User, BaseViewHolder>(
            R.layout.item_list_attention_user_info,
            mAttentions
        ) {
            override fun convert(holder: BaseViewHolder, item: User) {
                // The time text is set to empty on every bind, so a recycled row never keeps text
                // from another user.
                holder.setImageURI(R.id.ivAvatar, item.avatar)
                    .setText(R.id.tvNick, item.nick)
                    .setText(R.id.tvTime, "")
            }
        }
    }

    /**
     * Backs activityAdapter, so an adapter position indexes this list directly, as the item click
     * listener relies on.
     */
    internal val mActivityList = ArrayList<AttentionActivity>()
    private val activityAdapter by lazy {
        AttentionActivityAdapter(mActivityList)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): FragmentAttentionBinding {
        return FragmentAttentionBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        setStatusBar()
    }

    override fun initData() {
        vb.rvAttentionList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vb.rvAttentionList.adapter = attentionAdapter
        // Shown while mAttentions is empty, including for signed-out users, since getData is never
        // called for them.
        attentionAdapter.setEmptyView(R.layout.empty_attention_view)

        vb.rvActivityList.layoutManager = LinearLayoutManager(context)
        vb.rvActivityList.adapter = activityAdapter
        activityAdapter.setEmptyView(R.layout.empty_attention_activity_view)

        vb.tvMoreUsers.setOnClickListener {
            val intent = Intent(activity, AttentionUsersActivity::class.java)
            // AttentionUsersActivity receives 2 under the "type" key.
            intent.putExtra("type", 2)
            startActivity(intent)
        }
        vb.tvMoreAct.setOnClickListener {
            startActivity(Intent(activity, ActListActivity::class.java))
        }
        // The detail screen gets the clicked activity's jdid under the "id" key.
        activityAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mActivityList[position]
            val intent = Intent(activity, ActDetailActivity::class.java)
            intent.putExtra("id", data.jdid)
            startActivity(intent)
        }

        // A tab now, so a signed-out user can reach it: load only when signed in, as the other tabs do.
        if (Const.isLogin()) getData()
    }

    /**
     * Called from onResume rather than once, so the bar settings are restored after any other
     * screen changes them.
     */
    private fun setStatusBar() {
        mImmersionBar
            .statusBarColor(R.color.white)
            .titleBar(vb.titleLayout)
            .statusBarDarkFont(true)
            .init()
    }

    private fun getData() {
        Api.get().post("care/index")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<JsonObject>(this, null) {
                override fun onSuccess(resp: JsonObject?, msg: String?) {
                    // Cleared before parsing, so a reply that lacks an array or carries a bad one
                    // leaves that section empty instead of showing old rows; a null resp empties
                    // both.
                    mAttentions.clear()
                    mActivityList.clear()
                    resp?.apply {
                        // Each array is parsed in its own try, so a malformed careList still lets
                        // activityList load; any parse error becomes null and adds nothing.
                        val careArray: List<User>? = try {
                            Gson().fromJson(optJsonArray("careList"), object : TypeToken<List<User>>() {}.type)
                        } catch (e: Exception) {
                            null
                        }
                        careArray?.apply {
                            mAttentions.addAll(this)
                        }
                        val activityArray: List<AttentionActivity>? = try {
                            Gson().fromJson(optJsonArray("activityList"), object : TypeToken<List<AttentionActivity>>() {}.type)
                        } catch (e: Exception) {
                            null
                        }
                        activityArray?.apply {
                            mActivityList.addAll(this)
                        }
                    }
                    // Runs outside the resp block, so the adapters refresh and show their empty
                    // views even when resp is null.
                    attentionAdapter.notifyDataSetChanged()
                    activityAdapter.notifyDataSetChanged()
                }

                // Returning true lets RespSubscriber show a toast for this request.
                override fun showToast(): Boolean = true

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (msg.isNullOrBlank()) {

                    }
                }
            })
    }

}
