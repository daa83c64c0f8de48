/*
 * Lists system notices in a list that supports pull-to-refresh and load-more. onCreate attaches
 * the lazily built adapter, which is backed by mList, and then getData posts to "user/notice/list"
 * with the page number sent as startId. A refresh sets p to 0 and loadmore to false, so the reply
 * replaces mList. A load-more increments p and sets loadmore, so the reply is appended instead.
 * Each successful reply ends with notifyDataSetChanged, because the adapter reads the same mList
 * instance.
 */
package com.alribex.android.ui.mine.activity

import androidx.recyclerview.widget.LinearLayoutManager
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.base.SystemNotice
import com.alribex.android.databinding.ActivitySystemMessagesBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.util.setImageURI
import android.os.Bundle

class SystemMessagesActivity : TitleActivity<ActivitySystemMessagesBinding>() {

    override fun viewBinding(): ActivitySystemMessagesBinding {
        return ActivitySystemMessagesBinding.inflate(layoutInflater, rootLayout, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("消息")

        val layoutManager = LinearLayoutManager(this)
        vb.rvSystemNotification.layoutManager = layoutManager
        vb.rvSystemNotification.adapter = adapter

        // The first load uses p, which is still 0 here, so it matches a refresh.
        getData(p, 1)

        vb.srNotificationList.setOnRefreshListener {
            p = 0
            loadmore = false
            getData(0, 1)
            vb.srNotificationList.finishRefresh()
        }

        vb.srNotificationList.setOnLoadMoreListener {
            p += 1
            loadmore = true
            getData(p, 1)
            vb.srNotificationList.finishLoadMore()
        }
    }

    /**
     * onSuccess reads this flag to decide whether mList is cleared before adding. It keeps the
     * value set by whichever listener fired last.
     */
    var loadmore = false
    /**
     * This is the page counter sent as startId. For example, a refresh followed by two load-mores
     * sends 0, then 1, then 2.
     */
    var p = 0
    val mList: MutableList<SystemNotice> = arrayListOf()

    val adapter: BaseQuickAdapter<SystemNotice, BaseViewHolder> by lazy {
        // mList is passed in as the adapter's data, so changes to mList are what the list
        // displays.
        object : BaseQuickAdapter<SystemNotice, BaseViewHolder>(R.layout.item_list_system_msg, mList) {

            override fun convert(holder: BaseViewHolder, item: SystemNotice) {
                holder.setImageURI(R.id.ivAvatar, item.avatar)
                    .setText(R.id.tvSystemTitle, item.title)
                    .setText(R.id.tvSystemInfo, item.content)
                    .setText(R.id.tvSystemTime, item.timeStr)
            }
        }
    }

    fun getData(page: Int, size: Int) {

        val map = mapOf(
            "startId" to page,
        )
        Api.get().post("user/notice/list", map)
            .defaultScheduler()
            .subscribe(object : RespSubscriber<List<SystemNotice>>(this, null) {
                override fun onSuccess(resp: List<SystemNotice>?, msg: String?) {
                    val list = resp
                    // Both branches clear-or-append the same way, so msg does not change how mList
                    // is updated.
                    if (msg.isNullOrBlank()) {
                        // A null resp leaves mList untouched, but the adapter is still notified
                        // below.
                        list?.let {
                            if (!loadmore) {
                                mList.clear()
                            }
                            mList.addAll(it)
                        }
                    } else {
                        list?.let {
                            if (!loadmore) {
                                mList.clear()
                            }
                            mList.addAll(it)
                        }
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun showToast(): Boolean {
                    return true
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (msg.isNullOrBlank()) {
                    } else {
                    }
                }
            })
    }

}
