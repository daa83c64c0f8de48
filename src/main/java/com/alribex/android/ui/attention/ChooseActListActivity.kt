/*
 * Shows a server list of activities, lets the user toggle any number of them, and returns the
 * chosen ones as EventActVo items under the "data" extra with RESULT_OK. Earlier choices arrive in
 * the same "data" extra and are copied into chooseList. Each tap keeps chooseList in step with the
 * row's selected flag. On every load, getData marks a row selected when its jdid matches an entry
 * in chooseList, then hands the list to RefreshList.
 */
package com.alribex.android.ui.attention

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.toSpannable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.AttentionActivity
import com.alribex.android.bean.EventActVo
import com.alribex.android.databinding.ActivityChooseActListBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.util.RefreshList
import com.alribex.android.util.TopItemDecoration
import com.alribex.android.util.setImageURI
import com.alribex.android.util.setSelected

class ChooseActListActivity : TitleActivity<ActivityChooseActListBinding>() {
    private val mList = arrayListOf<AttentionActivity>()
    private val mAdapter by lazy {
        object : BaseQuickAdapter<AttentionActivity, BaseViewHolder>(R.layout.item_list_choose_act, mList) {
            override fun convert(holder: BaseViewHolder, item: AttentionActivity) {
                // A null color string is replaced before parsing, and any value parseColor rejects
                // falls back to the fixed grey.
                val cl = try {
                    Color.parseColor(item.remainDaysColor ?: "")
                } catch (e: Exception) {
                    Color.parseColor("#A1A1A1")
                }
                holder.setText(R.id.tvTitle, item.title).setImageURI(R.id.ivIcon, item.icon)
                    .setText(R.id.tvDay, item.createTimeStr)
                    .setText(R.id.tvDayCount, item.remainDays.toSpannable {
                        // The remaining-days number is styled with the parsed color and size 20,
                        // then the unstyled unit text is appended after it.
                        it.color(cl).size(20).style()
                    }.append(item.remainDaysUnit))
                    .setSelected(R.id.tvChoose, item.selected)
            }
        }
    }

    override fun viewBinding() = ActivityChooseActListBinding.inflate(layoutInflater, rootLayout, true)
    lateinit var refreshList: RefreshList<AttentionActivity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("关联活动")
        tvRight.text = "确定"
        tvRight.setOnClickListener {
            // The result is built from the rows' selected flags in mList, not from chooseList.
            // Each row becomes a new EventActVo carrying only jdid and title.
            val list = mList.filter { it.selected }
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("data", ArrayList(list.map { d ->
                EventActVo().also {
                    it.jdid = d.jdid
                    it.title = d.title
                }
            })))
            finish()
        }
        // RefreshList owns the recycler and refresh views over mList, and loading is routed to
        // getData through loadMore.
        refreshList = object : RefreshList<AttentionActivity>(vb.recycler, vb.refresh, list = mList) {
            override fun loadMore(page: Int, size: Int) {
                getData(page, size)
            }
        }
        // Earlier choices are restored before the first load, so getData can pre-select the
        // matching rows.
        if (intent.hasExtra("data")) {
            val data = intent.getParcelableArrayListExtra<EventActVo>("data")
            chooseList.clear()
            if (data != null) {
                chooseList.addAll(data)
            }
        }
        vb.recycler.adapter = mAdapter
        vb.recycler.addItemDecoration(TopItemDecoration((10 * resources.displayMetrics.density).toInt()))
        // With load-more disabled, the list holds only what each refresh returns.
        refreshList.disableLoadMore()
        // Selecting a row appends a copy to chooseList, and deselecting it removes every entry
        // with that jdid. Toggling the same row twice leaves chooseList with the same entries.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            mList[position].selected = !mList[position].selected
            if (mList[position].selected) chooseList.add(EventActVo().also { it.jdid = mList[position].jdid; it.title = mList[position].title })
            else chooseList.removeAll { it.jdid == mList[position].jdid }
            adapter.notifyItemChanged(position)
        }
        showDialog()
        refreshList.refresh()
    }

    val chooseList = arrayListOf<EventActVo>()

    fun getData(page: Int, size: Int) {
        Api.get().post("activity/list").defaultScheduler().subscribe(object : RespSubscriber<List<AttentionActivity>>(this, null) {
            override fun showToast() = true
            override fun onSuccess(resp: List<AttentionActivity>?, msg: String?) {
                val list = resp
                if (list != null) {
                    // Pre-select activities that were already chosen
                    list.forEach { vo ->
                        var contains = false
                        // return@forEach only ends the current lambda call, so the loop keeps
                        // running, but contains stays true once it is set.
                        chooseList.forEach { item ->
                            if (item.jdid == vo.jdid && !vo.jdid.isNullOrEmpty()) {
                                contains = true
                                return@forEach
                            }
                        }
                        // Selection is rebuilt from chooseList on every load, and taps keep
                        // chooseList up to date.
                        vo.selected = contains
                    }
                    this@ChooseActListActivity.refreshList.loadData(list)
                }
            }

            override fun onError(code: Int, msg: String?) {
                super.onError(code, msg)
                // On failure, loadData(null) is still called, so RefreshList gets a result for the
                // load it started.
                this@ChooseActListActivity.refreshList.loadData(null)
            }
        })
    }
}
