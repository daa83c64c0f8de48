/*
 * A screen that lists event categories in a four-column grid and returns the one tapped. onCreate
 * disables load-more and calls refresh. getData posts to a fixed category endpoint, and
 * CategoryListSubscriber fills mList. A tap puts the chosen EventCategory into the result under
 * "data" with RESULT_OK and finishes.
 */
package com.alribex.android.ui.calender

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.kt.baselib.utils.defaultScheduler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.base.RecyclerActivity
import com.alribex.android.bean.EventCategory
import com.alribex.android.net.Api

class ChooseCategoryActivity : RecyclerActivity<EventCategory>() {

    /**
     * The adapter is built on mList, so click positions index directly into that list.
     */
    private val categoryAdapter by lazy { CategoryAdapter(mList) }

    override val adapter: BaseQuickAdapter<EventCategory, BaseViewHolder>
        get() = categoryAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("选择类别")
        categoryAdapter.setOnItemClickListener { _, _, position ->
            val sel = mList[position]
            val intent = Intent()
            intent.putExtra("data", sel)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        refreshList.disableLoadMore()
        refreshList.refresh()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 4)
    }

    /**
     * page and size are ignored, since load-more is disabled and each call fetches the whole list.
     */
    override fun getData(page: Int, size: Int) {
        Api.get().post("event/categoryList/20").defaultScheduler()
            .subscribe(CategoryListSubscriber(this, null, true, this, this))
    }
}
