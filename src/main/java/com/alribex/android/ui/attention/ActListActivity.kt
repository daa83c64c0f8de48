/*
 * Shows a swipeable list of AttentionActivity entries from the "activity/list" endpoint, with a
 * toolbar button that opens CreateActActivity to add one. onCreate sets the title, item spacing,
 * swipe touch handling and child-click routing, and onResume asks refreshList to refresh each time
 * the screen comes back. getData sends the request, and ActListDataSubscriber passes the result
 * back into refreshList.
 */
package com.alribex.android.ui.attention

import android.content.Intent
import android.os.Bundle
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.widget.SwipeItemLayout
import com.alribex.android.R
import com.alribex.android.base.RecyclerActivity
import com.alribex.android.bean.AttentionActivity
import com.alribex.android.net.Api
import com.alribex.android.ui.attention.adapter.AttentionActivityAdapter2
import com.alribex.android.util.TopItemDecoration

class ActListActivity : RecyclerActivity<AttentionActivity>() {
    override val adapter: AttentionActivityAdapter2 by lazy {
        AttentionActivityAdapter2(mList)
    }

    override fun onCreate(saveInstance: Bundle?) {
        super.onCreate(saveInstance)
        setTitle("活动列表")
        tvRight.apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_add_black, 0)
            setOnClickListener {
                // Request code 1 is also used for editing; this class has no onActivityResult
                // override, so the onResume refresh is what updates the list after returning.
                startActivityForResult(Intent(this@ActListActivity, CreateActActivity::class.java), 1)
            }
        }
        // 10dp top spacing
        vb.recycler.addItemDecoration(TopItemDecoration((10 * resources.displayMetrics.density).toInt()))
        vb.recycler.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        // Position indexes mList, which can include header rows built by ActListDataSubscriber;
        // those carry no jdid. CreateActActivity is opened without an id to create and with one to
        // edit.
        adapter.setOnItemChildClickListener { _, view, position ->
            val status = mList[position]
            when (view.id) {
                R.id.flContent -> {
                    startActivity(Intent(this, ActDetailActivity::class.java).apply {
                        putExtra("id",status.jdid)
                    })
                }
                R.id.tvEdit -> {
                    startActivityForResult(Intent(this, CreateActActivity::class.java).apply {
                        putExtra("id",status.jdid)
                    },1)
                }
            }
        }
        // getData ignores position and pageSize and fetches the whole list in one request, so
        // there is no further page to load.
        refreshList.disableLoadMore()
    }

    override fun onResume() {
        super.onResume()
        refreshList.refresh()
    }

    override fun getData(position: Int, pageSize: Int) {
        Api.get().post("activity/list").defaultScheduler()
                .subscribe(ActListDataSubscriber(this, null, true, this, this))
    }
}
