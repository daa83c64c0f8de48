/*
 * Base for paged lists driven by a SmartRefreshLayout and a RecyclerView. A pull or a refresh()
 * call asks the subclass's loadMore for page 1, and a load-more gesture asks for page + 1. The
 * subclass answers each request by passing its result to loadData. loadData uses next to choose
 * between replacing and appending to the shared list, finishes the matching animation, and toggles
 * the empty and list views. page advances only after a successful append, so a failed load-more
 * retries the same page.
 */
package com.alribex.android.util

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The caller owns list and the adapter reads it; loadData mutates it in place, then notifies the
 * adapter. size is the page size, and a shorter page counts as the last one.
 */
abstract class RefreshList<T>(val recyclerView: RecyclerView, val refresh:SmartRefreshLayout,
                              val emptyView:View?=null, val listParent:View?=null,
                              val list:ArrayList<T>, val size:Int=10) {

    /**
     * page is the last page loaded successfully, and next is the page most recently requested.
     * Only this class sets them.
     */
    var page:Int = 1
        private set
    var next:Int = 1
        private set
    /**
     * init calls the open layoutManager() during construction, before subclass properties are
     * initialized, so an override must not depend on subclass state.
     */
    init {
        recyclerView.layoutManager = layoutManager()
        configRefresh()
    }
    open fun layoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
    }
    fun disableLoadMore(){
        refresh.setEnableLoadMore(false)
    }
    fun enableLoadMore(){
        refresh.setEnableLoadMore(true)
    }
    fun disableRefresh(){
        refresh.setEnableRefresh(false)
    }
    fun enableRefresh(){
        refresh.setEnableRefresh(true)
    }
    private fun configRefresh(){
        refresh.setDragRate(.5f)
        refresh.setReboundDuration(200)
        // Content is blocked during pull-to-refresh but stays usable while more items load.
        refresh.setDisableContentWhenRefresh(true)
        refresh.setDisableContentWhenLoading(false)
        refresh.setEnableFooterFollowWhenNoMoreData(true)
        refresh.setRefreshHeader(MaterialHeader(refresh.context))
        refresh.setHeaderTriggerRate(1.0f)
        refresh.setFooterTriggerRate(1.0f)
        refresh.setOnRefreshListener {
            next = 1
            loadMore(next, size)
        }
        refresh.setOnLoadMoreListener {
            next = page + 1
            loadMore(next, size)
        }
    }
    /**
     * Pass null for a failed request. A page shorter than size ends paging in the no-more-data
     * state, unless the footer is a BallPulseFooter, in which case it simply finishes. For
     * example, with size 10, next 3 and 4 items, the items are appended, load-more finishes with
     * no more data, and page becomes 3.
     */
    fun loadData(data:List<T>?){
        val success = data != null
        if (next == 1) {
            // The list is cleared even when the refresh fails, so a failed refresh shows the empty
            // view.
            list.clear()
            if(success){
                list.addAll(data!!)
            }
            if(success){
                if (data!!.size < size) {
                    if(refresh.refreshFooter is BallPulseFooter){
                        refresh.finishRefresh()
                    }else{
                        refresh.finishRefreshWithNoMoreData();
                    }
                } else {
                    refresh.finishRefresh()
                }
            }else{
                refresh.finishRefresh()
            }
            page = 1
        } else {
            if(success){
                list.addAll(data!!)
            }
            if(success){
                if (data!!.size < size) {
                    if(refresh.refreshFooter is BallPulseFooter) {
                        refresh.finishLoadMore()
                    }else{
                        refresh.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    refresh.finishLoadMore()
                }
            }else{
                refresh.finishLoadMore()
            }
            if(success){
                page = next
            }
        }
        // Both views are optional, and the null-safe calls make either one a no-op when absent.
        if(list.isEmpty()){
            emptyView?.visibility = View.VISIBLE
            listParent?.visibility = View.GONE
        }else{
            emptyView?.visibility = View.GONE
            listParent?.visibility = View.VISIBLE
        }
        Log.d("ZM", "emptyView = ${emptyView}")
        Log.d("ZM", "listParent = ${listParent}")
        recyclerView.adapter?.notifyDataSetChanged()
    }
    /**
     * Stops both animations without touching the list, page or next.
     */
    fun finishRefresh(){
        refresh.finishRefresh()
        refresh.finishLoadMore()
    }
    fun refresh(){
        next = 1
        loadMore(next, size)
    }
    /**
     * An implementation starts the request for the given page and size, then calls loadData or
     * finishRefresh; otherwise the header or footer keeps spinning.
     */
    abstract fun loadMore(page: Int, size: Int)
    fun onRefreshEmpty(){

    }
}
