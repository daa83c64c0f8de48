/*
 * Lists day groups from TimeListBean, and each row holds a nested list of that day's DayEvent
 * items drawn by HomeAdapter2. A row shows its day label and count, and it opens the nested list
 * only when isOpen is 1 and the count is above zero. Tapping an event's head icon posts a finish
 * toggle to the server and flips the local flag when the call succeeds. Tapping the event itself
 * opens a detail dialog or the festival screen, depending on eventType. The activity and fragment
 * manager are kept in fields for the network callback and the dialog.
 */
package com.alribex.android.ui.home

import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.DayEvent
import com.alribex.android.bean.TimeListBean
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.MainActivity
import com.alribex.android.ui.calender.FestivalActivity
import com.alribex.android.ui.calender.dialog.EventDetailDialog
import com.alribex.android.util.NestedRecycleView

class HomeAdapter(mList: ArrayList<TimeListBean>, childFragmentManager1: FragmentManager) :
    BaseQuickAdapter<TimeListBean, BaseViewHolder>(R.layout.item_home, mList) {
    var childFragmentManager: FragmentManager = childFragmentManager1
    /**
     * Filled on the first bind by casting the adapter's context, so this adapter must be shown
     * inside MainActivity or the cast fails.
     */
    var act: MainActivity? = null
    override fun convert(holder: BaseViewHolder, item: TimeListBean) {
        holder.setText(R.id.tvTime, item.dayInfo2)
        holder.setText(R.id.tvNum, item.num)
        if (act == null) {
            act = context as MainActivity
        }

        val ivGb = holder.getView<ImageView>(R.id.ivGb)
        val rv2: NestedRecycleView = holder.getView(R.id.rv2)


        if (item.isOpen == 1) {
            // Example: isOpen 1 with num 3 shows the up arrow and the list. isOpen 1 with num 0,
            // or any isOpen other than 1, shows the closed icon and hides the list.
            if (item.num.toInt() > 0) {
                ivGb.setImageResource(R.mipmap.up)
                rv2.visible()
            } else {
                ivGb.setImageResource(R.mipmap.gbb)
                rv2.gone()
            }
        } else {
            ivGb.setImageResource(R.mipmap.gbb)
            rv2.gone()
        }
        // A new HomeAdapter2 and layout manager are built on every bind of this row, so the nested
        // list always reflects the current item's eventList.
        item.eventList?.apply {
            val homeAdapter2 = HomeAdapter2(this)
            rv2.layoutManager = LinearLayoutManager(context)
            rv2.adapter = homeAdapter2
            // Registering ivHead sends taps on the head icon to the child-click listener below
            // instead of the item-click listener.
            homeAdapter2.addChildClickViewIds(R.id.ivHead)
            homeAdapter2.setOnItemChildClickListener { adapter, view, position ->
                val dayEvent = adapter.data[position] as DayEvent

                // b is the requested new state, the opposite of the current flag. For example, an
                // unfinished event posts true for its jdid.
                val b = !dayEvent.finish
                Api.get().post("event/finish/${dayEvent.jdid}/$b")
                    .defaultScheduler()
                    .subscribe(object : RespSubscriber<String?>(act!!, null) {
                        override fun showToast(): Boolean {
                            return true
                        }

                        override fun onSuccess(resp: String?, msg: String?) {
                            // Both branches act the same way, flipping finish and refreshing, so
                            // the message text does not change the outcome. A null response leaves
                            // the flag as it was.
                            if (msg.isNullOrBlank()) {
                                if (resp == null) return
                                // The flag is flipped locally rather than read from resp.
                                // Refreshing the nested adapter makes HomeAdapter2 redraw the head
                                // icon.
                                if (!dayEvent.finish) {
                                    dayEvent.finish = true
                                } else {
                                    dayEvent.finish = false
                                }
                                adapter.notifyDataSetChanged()

                            } else {
                                if (resp == null) return
                                if (!dayEvent.finish) {
                                    dayEvent.finish = true
                                } else {
                                    dayEvent.finish = false
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }

                        override fun onError(code: Int, msg: String?) {
                            super.onError(code, msg)
                            if (msg?.isNotBlank() ?: return) {
                            }
                        }
                    })


            }

            homeAdapter2.setOnItemClickListener { adapter, view, position ->
                val dayEvent = adapter.data[position] as DayEvent
                // A null eventType, like any value other than 1 or 2, does nothing.
                if (dayEvent.eventType == null) return@setOnItemClickListener
                when (dayEvent.eventType) {
                    1 -> {
                        // Type 1 opens the detail dialog through the fragment manager given at
                        // construction. Its callback removes the event from the nested list and
                        // redraws that list, but this row's num is left unchanged.
                        EventDetailDialog.show(
                            childFragmentManager,
                            dayEvent.jdid
                        ) {
                            adapter.data.remove(dayEvent)
                            adapter.notifyDataSetChanged()

                        }

                    }

                    // Type 2 starts FestivalActivity and passes the event's jdid under the extra
                    // key id.
                    2 -> {
                        context.startActivity(
                            Intent(
                                context,
                                FestivalActivity::class.java
                            ).apply {
                                putExtra("id", dayEvent.jdid)
                            })
                    }
                    else -> {}
                }

            }

        }


    }
}
