/*
 * Lets the user pick hobbies from a two-column grid and hands the picks back to the caller. The
 * incoming "data" extra holds comma-joined names to preselect. HobbyListSubscriber answers the
 * hobby list request by filling mList and marking the matches. Each tap toggles an item, and the
 * action button returns the selected names joined with commas.
 */
package com.alribex.android.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import com.alribex.android.bean.HobbyInfo
import com.alribex.android.databinding.ActivityChooseHobbyBinding
import com.alribex.android.net.Api

class ChooseHobbyActivity: TitleActivity<ActivityChooseHobbyBinding>() {

    /**
     * Comma-joined hobby names from the caller. When the extra is absent this is empty, and
     * HobbyListSubscriber then skips preselection.
     */
    val mTags by lazy{
        intent.getStringExtra("data") ?: ""
    }
    /**
     * Shared with HobbyAdapter and refilled in place by HobbyListSubscriber, so the adapter always
     * reads this same list object.
     */
    val mList = ArrayList<HobbyInfo>()
    val mAdapter by lazy { HobbyAdapter(mList)}
    override fun viewBinding() = ActivityChooseHobbyBinding.inflate(layoutInflater, rootLayout, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("选择爱好")

        vb.recycler.layoutManager = GridLayoutManager(this, 2)
        vb.recycler.adapter = mAdapter
        // Flips the tapped item's flag in mList and redraws only that row.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            with(mList[position]) {
                selected = !selected
            }
            adapter.notifyItemChanged(position)

        }

        vb.tvAction.setOnClickListener {
            // Example: if the items named a and c are selected, the result is "a,c". An item with
            // a null name adds an empty entry, and with nothing selected the extra is an empty
            // string.
            setResult(Activity.RESULT_OK, Intent().putExtra("data", mList.filter { it.selected }
                    .joinToString(separator = ","){
                        it.name ?: ""
                    }))
            finish()
        }
        showDialog()
        loadData()
    }

    /**
     * The activity itself is passed as the request helper, and true is passed as errorToast, which
     * the subscriber returns from showToast.
     */
    private fun loadData() {
        Api.get().get("common/hobbyList").defaultScheduler()
                .subscribe(HobbyListSubscriber(this, null, true, this))
    }
}
