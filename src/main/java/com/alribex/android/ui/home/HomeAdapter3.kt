/*
 * Binds each TimeBean8 row to a layout with four vertical lists, each backed by its own
 * HomeAdapter4 over times1 to times4, and wires up taps, event completion and long-press dragging
 * across them. A tap on an event opens its detail dialog or a festival screen. A tap on the
 * ivImgae child posts the flipped finish flag to the server and flips it locally once the request
 * succeeds. A long press copies the pressed view into an overlay card, marks the event with
 * status2 = 1 and records which list (xiangx) and which position (index9) it came from; the cl
 * callback later clears that mark and hides the card. The drag fields belong to the adapter, so
 * every row shares one set of drag state, and that state goes to ConvertTouchListener and the
 * long-click listener classes through `this`.
 */
package com.alribex.android.ui.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.kt.baselib.net.RequestHelper
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.DayEvent
import com.alribex.android.bean.TimeBean8
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.MainActivity
import com.alribex.android.ui.calender.FestivalActivity
import com.alribex.android.ui.calender.dialog.EventDetailDialog
import com.alribex.android.ui.mine.activity.MyConstraintLayout

/**
 * mList becomes the base adapter's data and is also kept as mList2. childFragmentManager1 is kept
 * so that any nested list can show EventDetailDialog.
 */
class HomeAdapter3(mList: ArrayList<TimeBean8>,childFragmentManager1:FragmentManager)
    : BaseQuickAdapter<TimeBean8, BaseViewHolder>(R.layout.item_home3, mList) {

    /**
     * Set the first time convert runs, by casting context, so the adapter must be attached to a
     * MainActivity. Every finish request passes it as the RequestHelper.
     */
    var act : MainActivity? = null
    /**
     * The event most recently picked up by the inline long-press listeners of the third and fourth
     * lists. It is assigned after its status2 has been set to 1.
     */
    var bean2: DayEvent? = null
    var gao:Int = 0 //条目距离屏幕顶部的 y值
    var gao2:Int = 0 //条目的高度
    var gaoC:Int = 0 //屏幕高度减去条目高度
    /**
     * Position of the dragged event inside the list selected by xiangx. Every tap sets it to -1,
     * which makes the cl callback return at once without touching any list or hiding cdView.
     */
    var index9:Int = 0
    /**
     * x of cl on the screen, taken together with gao during the first measuring pass.
     */
    var kuan:Int = 0
    /**
     * Screen width in pixels, taken from the display metrics.
     */
    var kuan2:Int = 0
    /**
     * Refers to the same list object as the base adapter's data, not a copy, so a change made
     * through either one shows in both.
     */
    var mList2: ArrayList<TimeBean8> = mList
    var childFragmentManager = childFragmentManager1
    /**
     * Which nested list the current drag came from. In the cl callback, 0 to 3 map to adapter
     * through adapter4; the inline listeners below set 2 and 3.
     */
    var xiangx = 0

    /**
     * Each bind creates four new HomeAdapter4 instances and sets cl's touch listener and callback
     * again, so handlers are tied to the adapters of the latest bind of this holder.
     */
    override fun convert(holder: BaseViewHolder, item: TimeBean8) {

        var arr:ArrayList<String> = arrayListOf("","")
        // The cast happens only once; later binds reuse the stored activity.
        if(act == null){
            act = context as MainActivity
        }
        val cl = holder.getView<MyConstraintLayout>(R.id.cl)
        // Measuring repeats until gao2 is nonzero. While cl still reports a measuredHeight of 0
        // because it has not been laid out, gao2 stays 0 and the whole block runs again on the
        // next bind.
        if(gao2 == 0){

            //拿到当前条目距离屏幕上下的距离
            var arr2 = IntArray(2)
            // Fills arr2 with the x and y of cl's top-left corner in screen pixels.
            cl.getLocationOnScreen(arr2)
            kuan = arr2[0]
            gao = arr2[1]

            //拿到当前手机的宽高
            val displayMetrics = context.getResources().getDisplayMetrics()
            kuan2 = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            gao2 = cl.measuredHeight
            // Example: a heightPixels of 2000 and a cl height of 1600 give a gaoC of 400. The
            // long-press listeners subtract this from an item's screen y to place the card.
            if(gao2!=0){
                gaoC = screenHeight - gao2
            }
        }

        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        val cdView = holder.getView<CardView>(R.id.cdView)

        val rv1 = holder.getView<RecyclerView>(R.id.rv1)
        val rv2 = holder.getView<RecyclerView>(R.id.rv2)
        val rv3 = holder.getView<RecyclerView>(R.id.rv3)
        val rv4 = holder.getView<RecyclerView>(R.id.rv4)

        val adapter = HomeAdapter4(item.times1)
        val adapter2 = HomeAdapter4(item.times2)
        val adapter3 = HomeAdapter4(item.times3)
        val adapter4 = HomeAdapter4(item.times4)

        // The touch listener receives this adapter, the overlay card and all four nested adapters,
        // so it works on the same drag fields as the listeners below.
        cl.setOnTouchListener(ConvertTouchListener(this, cdView, adapter, adapter2, adapter3, adapter4))

        // xiangx chooses which nested adapter gets the reset. If a tap has set index9 to -1,
        // neither the list nor the card is touched.
        cl.setCallback {
            //将拖动条目的状态设置为0，并隐藏拖动视图
            if (index9 == -1) return@setCallback
            // Any exception here is swallowed, for example when index9 lies past the end of the
            // chosen list or the item is not a DayEvent. cdView is still hidden afterwards.
            try{
                when(xiangx){
                    0 ->{
                        val bean3 = adapter.data[index9] as DayEvent
                        bean3.status2 = 0
                        adapter.notifyItemChanged(index9)
                    }
                    1 ->{
                        val bean3 = adapter2.data[index9] as DayEvent
                        bean3.status2 = 0
                        adapter2.notifyItemChanged(index9)
                    }
                    2 ->{
                        val bean3 = adapter3.data[index9] as DayEvent
                        bean3.status2 = 0
                        adapter3.notifyItemChanged(index9)
                    }
                    3 ->{
                        val bean3 = adapter4.data[index9] as DayEvent
                        bean3.status2 = 0
                        adapter4.notifyItemChanged(index9)
                    }
                }
            }catch (e: Exception){}
            cdView.gone()
        }

        rv2.layoutManager = LinearLayoutManager(context)
        rv3.layoutManager = LinearLayoutManager(context)
        rv4.layoutManager = LinearLayoutManager(context)
        rv1.layoutManager = LinearLayoutManager(context)

        rv1.adapter = adapter
        rv2.adapter = adapter2
        rv3.adapter = adapter3
        rv4.adapter = adapter4

        // Each list shows its own layout, kon1 to kon4, when it has no items.
        adapter.setEmptyView(R.layout.kon1)
        adapter2.setEmptyView(R.layout.kon2)
        adapter3.setEmptyView(R.layout.kon3)
        adapter4.setEmptyView(R.layout.kon4)

        // Only taps on the ivImgae child view reach the child-click listeners below.
        adapter.addChildClickViewIds(R.id.ivImgae)
        adapter2.addChildClickViewIds(R.id.ivImgae)
        adapter3.addChildClickViewIds(R.id.ivImgae)
        adapter4.addChildClickViewIds(R.id.ivImgae)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val event:DayEvent = adapter.data[position] as DayEvent
            // Setting index9 to -1 first means that a drag callback fired after this tap changes
            // no list.
            index9 = -1
            // The requested value is the opposite of the current finish flag. finish must not be
            // null, or !! throws before any request is sent. Example: a finish of false posts
            // event/finish/<jdid>/true.
            val z = !event.finish!!;

            Api.get().post("event/finish/" + event.jdid + "/" + z).defaultScheduler()
                .subscribe(object : RespSubscriber<String>(act as RequestHelper, null) {
                    override fun showToast(): Boolean {
                        return true
                    }

                    // Whether msg is blank or not, a null resp leaves the event unchanged. Any
                    // other resp flips finish locally to match the value that was sent, and then
                    // only that row is redrawn.
                    override fun onSuccess(resp: String?, msg: String?) {
                        if (msg.isNullOrBlank()) {
                            resp ?: return

                            if (event.finish == false) {
                                event.finish = true;
                            } else {
                                event.finish = false;
                            }
                        } else {
                            resp ?: return

                            if (event.finish == false) {
                                event.finish = true;
                            } else {
                                event.finish = false;
                            }
                        }
                        adapter.notifyItemChanged(position);
                    }

                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        msg.isNullOrBlank()
                    }
                })
        }

        // Same finish toggle as in the first list, with the row redrawn through adapter2.
        adapter2.setOnItemChildClickListener { adapter, view, position ->
            val event:DayEvent = adapter.data[position] as DayEvent
            index9 = -1
            val z = !event.finish!!;

            Api.get().post("event/finish/" + event.jdid + "/" + z).defaultScheduler()
                .subscribe(object : RespSubscriber<String>(act as RequestHelper, null) {
                    override fun showToast(): Boolean {
                        return true
                    }

                    override fun onSuccess(resp: String?, msg: String?) {
                        if (msg.isNullOrBlank()) {
                            resp ?: return

                            if (event.finish == false) {
                                event.finish = true;
                            } else {
                                event.finish = false;
                            }
                        } else {
                            resp ?: return

                            if (event.finish == false) {
                                event.finish = true;
                            } else {
                                event.finish = false;
                            }
                        }
                        adapter2.notifyItemChanged(position);
                    }

                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        msg.isNullOrBlank()
                    }
                })
        }

        // Same finish toggle, with the row redrawn through adapter3.
        adapter3.setOnItemChildClickListener { adapter, view, position ->
            val event:DayEvent = adapter.data[position] as DayEvent
            index9 = -1
            val z = !event.finish!!;

            Api.get().post("event/finish/" + event.jdid + "/" + z).defaultScheduler()
                .subscribe(object : RespSubscriber<String>(act as RequestHelper, null) {
                    override fun showToast(): Boolean {
                        return true
                    }

                    override fun onSuccess(resp: String?, msg: String?) {
                        if (msg.isNullOrBlank()) {
                            resp ?: return

                            if (event.finish == false) {
                                event.finish = true;
                            } else {
                                event.finish = false;
                            }
                        } else {
                            resp ?: return

                            if (event.finish == false) {
                                event.finish = true;
                            } else {
                                event.finish = false;
                            }
                        }
                        adapter3.notifyItemChanged(position);
                    }

                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        msg.isNullOrBlank()
                    }
                })
        }

        // Same finish toggle, with the row redrawn through adapter4.
        adapter4.setOnItemChildClickListener { adapter, view, position ->
            val event:DayEvent = adapter.data[position] as DayEvent
            index9 = -1
            val z = !event.finish!!;

            Api.get().post("event/finish/" + event.jdid + "/" + z).defaultScheduler()
                .subscribe(object : RespSubscriber<String>(act as RequestHelper, null) {
                    override fun showToast(): Boolean {
                        return true
                    }

                    override fun onSuccess(resp: String?, msg: String?) {
                        if (msg.isNullOrBlank()) {
                            resp ?: return

                            if (event.finish == false) {
                                event.finish = true;
                            } else {
                                event.finish = false;
                            }
                        } else {
                            resp ?: return

                            if (event.finish == false) {
                                event.finish = true;
                            } else {
                                event.finish = false;
                            }
                        }
                        adapter4.notifyItemChanged(position);
                    }

                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        msg.isNullOrBlank()
                    }
                })
        }

        // For eventType 1, EventDetailDialog opens, and its callback removes the event from this
        // list and refreshes the whole list. For eventType 2, FestivalActivity opens with the
        // event's jdid under "id". Other types do nothing beyond clearing index9.
        adapter.setOnItemClickListener { adapter, view, i ->
            Log.e("setOnItemChildClickListener","执行了...2")
            val event:DayEvent = adapter.data[i] as DayEvent
            index9 = -1
            if (event.eventType == 1) {
                val jdid = event.jdid
                EventDetailDialog.show(childFragmentManager, jdid) {
                    (adapter.data as MutableCollection<Any?>).remove(event)
                    adapter.notifyDataSetChanged()

                }
            }else if (event.eventType == 2) {
                val intent = Intent(context,
                    FestivalActivity::class.java)
                intent.putExtra("id",event.jdid)
                context.startActivity(intent);
            }
        }
        // Behaves like the first list's tap handler. The return after showing the dialog only ends
        // the lambda early.
        adapter2.setOnItemClickListener { adapter, view, i ->
            val event:DayEvent = adapter.data[i] as DayEvent
            index9 = -1
            if (event.eventType == 1) {
                val jdid = event.jdid
                EventDetailDialog.show(childFragmentManager, jdid) {
                    (adapter.data as MutableCollection<Any?>).remove(event)
                    adapter2.notifyDataSetChanged()

                }
                return@setOnItemClickListener
            }else if (event.eventType == 2) {
                val intent = Intent(context,
                    FestivalActivity::class.java)
                intent.putExtra("id",event.jdid)
                context.startActivity(intent);
            }
        }
        // Same tap handling for the third list, refreshed through adapter3.
        adapter3.setOnItemClickListener { adapter, view, i ->
            val event:DayEvent = adapter.data[i] as DayEvent
            index9 = -1
            if (event.eventType == 1) {
                val jdid = event.jdid
                EventDetailDialog.show(childFragmentManager, jdid) {
                    (adapter.data as MutableCollection<Any?>).remove(event)
                    adapter3.notifyDataSetChanged()

                }
                return@setOnItemClickListener
            }else if (event.eventType == 2) {
                val intent = Intent(context,
                    FestivalActivity::class.java)
                intent.putExtra("id",event.jdid)
                context.startActivity(intent);
            }
        }
        // Same tap handling for the fourth list, refreshed through adapter4.
        adapter4.setOnItemClickListener { adapter, view, i ->
            val event:DayEvent = adapter.data[i] as DayEvent
            index9 = -1
            if (event.eventType == 1) {
                val jdid = event.jdid
                EventDetailDialog.show(childFragmentManager, jdid) {
                    (adapter.data as MutableCollection<Any?>).remove(event)
                    adapter4.notifyDataSetChanged()

                }
                return@setOnItemClickListener
            }else if (event.eventType == 2) {
                val intent = Intent(context,
                    FestivalActivity::class.java)
                intent.putExtra("id",event.jdid)
                context.startActivity(intent);
            }
        }


        //长按拖动item
        adapter.setOnItemLongClickListener( ConvertLongClickListener1(this, ivImage, cl, cdView) )
        // Dragging from the first two lists is handled by ConvertLongClickListener1 and
        // ConvertLongClickListener2, which get the overlay views; only the second of them is also
        // given its nested adapter.
        adapter2.setOnItemLongClickListener(ConvertLongClickListener2(this, ivImage, cl, cdView, adapter2) )
        // Long press for the third list: the drag setup is written inline here.
        adapter3.setOnItemLongClickListener(object: OnItemLongClickListener{
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                index9 = position
                // The card shows a snapshot of the pressed row while the row itself stays in its
                // list.
                ivImage.setImageBitmap(getBitmap(view));
                val itemWidth = view.getMeasuredWidth()
                val itemHeight = view.getMeasuredHeight()
                val arr2 = IntArray(2)
                view.getLocationOnScreen(arr2)
                val touchLeft = arr2[0].toFloat()
                val touchTop = arr2[1].toFloat()
                // cl is put into state 1 before the card is moved and shown.
                cl.setMyState(1)
                // A duration of 0 moves the card instantly. Example: a touchTop of 900, an
                // itemHeight of 121 and a gaoC of 400 give y = 900 - 400 + 60 = 560, because
                // itemHeight / 2 is integer division.
                cdView.animate().setDuration(0).x(touchLeft).y(touchTop - gaoC + itemHeight / 2).start()
                cdView.visible()
                // A value of 2 makes the cl callback reset the item through adapter3.
                xiangx = 2

                //拖动的bean
                val bean3 = adapter.data[position] as DayEvent
                // status2 = 1 marks the event as being dragged. Only its own row is redrawn, and
                // the cl callback sets the value back to 0.
                bean3.status2 = 1
                adapter3.notifyItemChanged(position);
                bean2 = bean3;
                return true
            }
        })
        // Long press for the fourth list, with the same steps as for the third.
        adapter4.setOnItemLongClickListener(object: OnItemLongClickListener{
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                index9 = position
                ivImage.setImageBitmap(getBitmap(view));
                val itemWidth = view.getMeasuredWidth()
                val itemHeight = view.getMeasuredHeight()
                val arr2 = IntArray(2)
                view.getLocationOnScreen(arr2)
                val touchLeft = arr2[0].toFloat()
                val touchTop = arr2[1].toFloat()
                cl.setMyState(1)
                cdView.animate().setDuration(0).x(touchLeft).y(touchTop - gaoC + itemHeight / 2).start()
                cdView.visible()
                // A value of 3 sends the later reset to adapter4.
                xiangx = 3
                //拖动的bean
                val bean3 = adapter.data[position] as DayEvent
                bean3.status2 = 1
                adapter4.notifyItemChanged(position);
                bean2 = bean3;
                return true
            }
        })
    }

    /**
     * Creates a bitmap the size of the view's current width and height and draws the view into it.
     * A width or height of 0 makes createBitmap throw, so the view must already be laid out.
     * RGB_565 has no alpha channel, so transparent areas come out black.
     */
    fun getBitmap(view: View): Bitmap {
        val screenshot = Bitmap.createBitmap( view.getWidth(),  view.getHeight(), Bitmap.Config.RGB_565)
        val canvas = Canvas(screenshot)

        view.draw(canvas)
        return screenshot
    }

}
