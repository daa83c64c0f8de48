/*
 * Lists chosen cities, each row with its own horizontal strip of hour cells from
 * Time7ListAdapter11 and a label giving the day of month in the city's zone for the Beijing hour
 * at the strip's first visible cell on date timeJing. Binding scrolls the strip to hour and fills
 * the label; scrolling refreshes it. Rows on screen are tracked in hourStrips. Drag and swipe
 * callbacks from ItemTouchHelperAdapter reorder or remove cities in arr and report moves on
 * EventBus.
 */
package com.alribex.android.ui.attention.adapter

import android.util.Log
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.ChoiceCityList2
import com.alribex.android.ui.tool.ItemTouchHelperAdapter
import com.alribex.android.util.Event
import com.alribex.android.util.MyRecyclerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections

import org.greenrobot.eventbus.EventBus

class Time7ListAdapter1(mList:ArrayList<ChoiceCityList2>, rvList87:String, hour1:Int):BaseQuickAdapter<ChoiceCityList2,BaseViewHolder>(R.layout.item_tiem71,mList), ItemTouchHelperAdapter {
    /**
     * Same list object given to the base class, so swaps and removals here change the adapter's
     * data.
     */
    var arr = mList
    var timeJing = rvList87
    /**
     * Hour of day the strips scroll to on bind; setHour1 changes it without rebinding.
     */
    var hour = hour1
    // The lists of the rows on screen, kept by attach and detach and handed out as is by getList.
    var hourStrips:ArrayList<MyRecyclerView> = arrayListOf()
    var text11:ArrayList<TextView> = arrayListOf()
    override fun convert(holder: BaseViewHolder, item: ChoiceCityList2) {
        // Each bind replaces the row's scroll listener; the holder is not recycled.
        holder.setIsRecyclable(false)
        holder.setText(R.id.tvCity,item.cityName)
        holder.setText(R.id.tvIndo,item.zone +" " + item.countryName)
        val text = holder.getView<TextView>(R.id.tvDesc11)
        val recyclerView = holder.getView<MyRecyclerView>(R.id.rv5)
        val adapter1 = Time7ListAdapter11(item.list)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter1
        recyclerView.clearOnScrollListeners()


        recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The strip's first visible position is read as the hour, so cell index i must
                // stand for hour i.
                val hour = manager.findFirstVisibleItemPosition()
                val timeJin2g = when(hour.toString()){
                    "0" -> "00"
                    "1" -> "01"
                    "2" -> "02"
                    "3" -> "03"
                    "4" -> "04"
                    "5" -> "05"
                    "6" -> "06"
                    "7" -> "07"
                    "8" -> "08"
                    "9" -> "09"
                    else -> hour.toString()
                }

                val roundTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("$timeJing $timeJin2g:00:00")
                // Drops the first three characters of the zone, e.g. "UTC+9" gives "+9".
                val substring = item.zone.substring(3,item.zone.length)
                val instance = Calendar.getInstance()


                // 由北京时间（UTC+8）换算为目标时区的时间
                instance.time = roundTime
                // toInt truncates, so "+5.5" shifts by -3 hours; Calendar carries overflow into
                // the date, e.g. hour 23 in "UTC+9" becomes hour 0 of the next day.
                instance.add(Calendar.HOUR_OF_DAY, substring.toDouble().toInt()-8)
                val n1 = instance.get(Calendar.DAY_OF_MONTH)
                text.text = n1.toString()

                Log.e("hour",hour.toString())

            }
        })
        // Scrolls to the starting hour, then computes the label for that same hour below so it is
        // right before any scroll.
        recyclerView.scrollToPosition(hour)
        val timeJin2g = when(hour.toString()){
            "0" -> "00"
            "1" -> "01"
            "2" -> "02"
            "3" -> "03"
            "4" -> "04"
            "5" -> "05"
            "6" -> "06"
            "7" -> "07"
            "8" -> "08"
            "9" -> "09"
            else -> hour.toString()
        }

        val roundTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("$timeJing $timeJin2g:00:00")
        val substring = item.zone.substring(3,item.zone.length)
        val instance = Calendar.getInstance()


        // 由北京时间（UTC+8）换算为目标时区的时间
        instance.time = roundTime
        instance.add(Calendar.HOUR_OF_DAY, substring.toDouble().toInt()-8)
        val n1 = instance.get(Calendar.DAY_OF_MONTH)
        text.text = n1.toString()


    }
    fun getList():ArrayList<MyRecyclerView>{
        return hourStrips
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val rv = holder.getViewOrNull<MyRecyclerView>(R.id.rv5)
        // The contains check keeps a strip from being listed twice when a row reattaches.
        if (rv != null && !hourStrips.contains(rv)) hourStrips.add(rv)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.getViewOrNull<MyRecyclerView>(R.id.rv5)?.let { hourStrips.remove(it) }
    }
    fun text2():ArrayList<TextView>{
        return text11
    }

    override fun onItemMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val position = source.layoutPosition
        val position1 = target.layoutPosition
        // Both positions must be inside arr; otherwise nothing moves, but the scale is still reset
        // below.
        if (position<arr.size&&position1<arr.size){
            Collections.swap(arr,position,position1)
            notifyItemMoved(position,position1)
            // Event 898 carries the two positions as "from,to".
            EventBus.getDefault().post(Event(898,"$position,$position1"))
        }
        // Undoes the enlargement from onItemSelect once the move is handled.
        onItemClear(source)
    }

    override fun onItemDissmiss(source: RecyclerView.ViewHolder) {
        val position = source.layoutPosition
        // Removes the swiped city at its layout position, which shifts later indices down by one.
        arr.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onItemSelect(source: RecyclerView.ViewHolder) {
        source.itemView.scaleX = 1.2f
        source.itemView.scaleY = 1.2f
    }

    override fun onItemClear(source: RecyclerView.ViewHolder) {
        source.itemView.scaleX = 1f
        source.itemView.scaleY = 1f

    }
    fun setHour1(hour1:Int){
        this.hour = hour1
    }
}
