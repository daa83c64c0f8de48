/*
 * Base screen for a titled, paged list. A subclass supplies the adapter and getData. The lazily
 * built refreshList connects the binding's recycler and refresh views, with mList passed as its
 * list, and routes each page request to getData.
 */
package com.alribex.android.base

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.kt.baselib.activity.TitleActivity
import com.alribex.android.databinding.LayoutBaseRecyclerBinding
import com.alribex.android.util.RefreshList
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 带标题的下拉刷新、上拉加载列表页：子类给出 adapter 和 getData(page, size)，
 * 数据回来后交给 refreshList.loadData
 */
abstract class RecyclerActivity<T> : TitleActivity<LayoutBaseRecyclerBinding>() {

    val mList = ArrayList<T>()

    abstract val adapter: BaseQuickAdapter<T, *>

    /**
     * Built on first read. In onCreate, that read comes after super.onCreate.
     */
    val refreshList: RefreshList<T> by lazy {
        object : RefreshList<T>(vb.recycler, vb.refresh, list = mList) {
            override fun layoutManager(): RecyclerView.LayoutManager = getLayoutManager()

            override fun loadMore(page: Int, size: Int) = getData(page, size)
        }
    }

    override fun viewBinding(): LayoutBaseRecyclerBinding =
        LayoutBaseRecyclerBinding.inflate(layoutInflater, rootLayout, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshList.recyclerView.adapter = adapter
    }

    /**
     * Override to change the layout. The default is a vertical, non-reversed list.
     */
    open fun getLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(this, RecyclerView.VERTICAL, false)

    abstract fun getData(page: Int, size: Int)
}
