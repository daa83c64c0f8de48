/*
 * Shows a paged list of FindBean2 rows loaded from "event/tetris/list" in a RecyclerView, driven
 * by a pull-to-refresh layout with load-more. The page number p is shared by the refresh and
 * load-more listeners and by getNet. getNet's result handler reads p to choose between replacing
 * the list and appending to it. Each row can be opened in FestivalActivity2, or added or removed
 * through two more POST calls. On success, an add or remove marks the row's checked flag, redraws
 * that row and posts Event(114) on the default EventBus.
 */
package com.alribex.android.ui.eventlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.widget.ProgressDialog
import com.google.gson.JsonElement
import com.alribex.android.R
import com.alribex.android.base.AppFragment
import com.alribex.android.bean.FindBean2
import com.alribex.android.databinding.FragmentFindBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.attention.FindSettingActivity
import com.alribex.android.ui.calender.FestivalActivity2
import com.alribex.android.ui.home.FindAdapter
import com.alribex.android.util.Const
import com.alribex.android.util.Event
import org.greenrobot.eventbus.EventBus

class FindFragment : AppFragment<FragmentFindBinding>() {
    /**
     * Built in initData without a title bar and cannot be dismissed by touching outside it; its
     * message reads "network request in progress".
     */
    var dialog_main //全局等待窗口
            : ProgressDialog? = null
    val mList = ArrayList<FindBean2>()
    lateinit var adapter: FindAdapter
    /**
     * Sent as pageNo. A refresh resets it to 0, each load-more adds 1, and an empty page takes it
     * back by 1.
     */
    var p = 1
    var index = 0

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentFindBinding = FragmentFindBinding.inflate(inflater, container, false)

    override fun initData() {
        setStatusBar()
        vb.ivIcon.setOnClickListener { startActivity(Intent(context, FindSettingActivity::class.java)) }

        // Setting p to 0 makes getNet clear and replace the list. Load-more is turned back on
        // because a short list or an empty page may have switched it off. finishRefresh(2000)
        // closes the header after two seconds, whether or not the request has returned.
        vb.refresh.setOnRefreshListener {
            p = 0
            getNet()
            vb.refresh.finishRefresh(2000)
            vb.refresh.setEnableLoadMore(true)
        }
        vb.refresh.setOnLoadMoreListener {
            // With fewer than 10 rows loaded, the list is taken to be complete and no request is
            // made. For example, 7 rows turns load-more off, while 10 rows moves p from 0 to 1 and
            // fetches page 1.
            if (mList.size < 10) {
                vb.refresh.setEnableLoadMore(false)
            } else {
                p++
                getNet()
            }
            vb.refresh.finishLoadMore(2000)
        }
        // Fires the refresh listener above, which issues the first request with p = 0.
        vb.refresh.autoRefresh()


        dialog_main = ProgressDialog(requireContext()).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
        dialog_main?.setCanceledOnTouchOutside(false)
        dialog_main?.setMessage("网络请求中...")

        adapter = FindAdapter(mList)
        vb.recycler.layoutManager = LinearLayoutManager(requireContext())
        vb.recycler.adapter = adapter
        adapter.setEmptyView(R.layout.empty_day_event_view)
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(activity, FestivalActivity2::class.java).apply {
                    // The opened screen receives jdid as a String extra under "id".
                    putExtra("id", mList[position].jdid.toString())
                }
            )
        }
        // The child-click listener below only gets clicks for view ids registered here.
        adapter.addChildClickViewIds(
            R.id.tvAdd,
            R.id.ivDel
        )
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvAdd -> {
                    val jdid = mList[position].jdid
                    // Needs a logged-in user, because Const.userInfo and its token are
                    // force-unwrapped and the !! throws if either is null.
                    Api.get().post(
                        "event/tetris/add",
                        mapOf(
                            "token" to Const.userInfo?.token!!,
                            "tetrisId" to mList[position].jdid,
                        )
                    ).defaultScheduler()
                        .subscribe(object : RespSubscriber<JsonElement?>(this@FindFragment, null) {
                            override fun onSuccess(resp: JsonElement?, msg: String?) {
                                activity?.let {
                                    Toast.makeText(it.applicationContext, "添加成功", Toast.LENGTH_SHORT).show()
                                }
                                // The row is looked up again by jdid, since the list may have
                                // been reloaded meanwhile; only that row is redrawn.
                                val i = mList.indexOfFirst { it.jdid == jdid }
                                if (i >= 0) {
                                    mList[i].checked = true
                                    adapter.notifyItemChanged(i)
                                }

                                // Lets EventBus subscribers to event code 114 react to the change.
                                EventBus.getDefault().post(Event(114));
                            }

                            override fun showToast(): Boolean = true
                        })
                }
                R.id.ivDel -> {
                    Api.get().post(
                        "event/tetris/remove",
                        mapOf(
                            "token" to Const.userInfo?.token!!,
                            "tetrisId" to mList[position].jdid,
                        )
                    ).defaultScheduler()
                        .subscribe(object : RespSubscriber<JsonElement?>(this@FindFragment, null) {
                            override fun onSuccess(resp: JsonElement?, msg: String?) {
                                activity?.let {
                                    Toast.makeText(it.applicationContext, "移除成功", Toast.LENGTH_SHORT).show()
                                }
                                // Unlike the add path, this updates the row at the tapped position
                                // directly rather than looking it up again by jdid.
                                mList[position].checked = false
                                adapter.notifyItemChanged(position)

                                EventBus.getDefault().post(Event(114));
                            }

                            override fun showToast(): Boolean = true
                        })
                }
            }
        }
    }

    private fun setStatusBar() {
        mImmersionBar
            .statusBarColor(R.color.white)
            .titleBar(vb.clG)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Requests page p. The response handler decides from p whether the rows replace the list or
     * are appended to it.
     */
    private fun getNet() {
        Api.get().post(
            "event/tetris/list",
            mapOf(
                "token" to Const.userInfo?.token!!,
                "pageNo" to p,
            )
        ).defaultScheduler()
            .subscribe(object : RespSubscriber<List<FindBean2>?>(this@FindFragment, null) {
                override fun onSuccess(resp: List<FindBean2>?, msg: String?) {
                    // On a null body the list is left unchanged, and the indicators are closed
                    // only by the listeners' timed finish calls.
                    resp ?: return
                    // A non-zero p means load-more. An empty page takes p back so that it points
                    // to the last page that had rows, and switches off further loads. For example,
                    // p = 3 returning [] leaves p = 2.
                    if (p != 0) {
                        vb.refresh.finishLoadMore()
                        if (resp.size == 0) {
                            p -= 1
                            vb.refresh.setEnableLoadMore(false)
                        }
                    } else {
                        vb.refresh.finishRefresh()
                        mList.clear()
                    }

                    mList.addAll(resp)
                    // The whole list is redrawn, since it was either cleared or appended to.
                    adapter.notifyDataSetChanged()
                }

                override fun showToast(): Boolean = true
            })
    }

    /**
     * Lets other code reload the list through the same refresh path, which resets p to 0.
     */
    fun setNet() {
        vb.refresh.autoRefresh()
    }

}
