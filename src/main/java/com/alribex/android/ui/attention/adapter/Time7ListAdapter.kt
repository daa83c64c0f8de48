/*
 * Builds a grid of hour cells: each RqJsBean row gets one cell per zone in list24, showing that
 * Beijing hour as a 12-hour time plus the day of month in that zone. setList2 must supply the
 * zones and a yyyy-MM-dd date before any hour can be converted, and it then redraws every row.
 */
package com.alribex.android.ui.attention.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.ChoiceCityList
import com.alribex.android.bean.RqJsBean

import java.text.SimpleDateFormat
import java.util.Calendar

class Time7ListAdapter(mList:ArrayList<RqJsBean>):BaseQuickAdapter<RqJsBean,BaseViewHolder>(R.layout.item_tiem7,mList) {
    var list24:ArrayList<ChoiceCityList> = arrayListOf()
    var timeJin2g:String = ""

    override fun convert(holder: BaseViewHolder, item: RqJsBean) {
        // Cells are appended to rootView on every bind and never cleared, so the holder is kept
        // out of reuse.
        holder.setIsRecyclable(false)
        val linear = holder.getView<LinearLayout>(R.id.rootView)
        for (b in list24){
            linear.addView(getView(item,b))
        }
    }


    private fun getView(item: RqJsBean,b:ChoiceCityList):View{
        val inflate = View.inflate(context,R.layout.zi,null)
        val tvDesc = inflate.findViewById<TextView>(R.id.tvDesc)
        val time = inflate.findViewById<TextView>(R.id.time)
        val tvDesc111 = inflate.findViewById<TextView>(R.id.tvDesc11)
        if (item.valid) tvDesc111.visible()
        else tvDesc111.gone()
        // A time of "-1" blanks the hour and am/pm text, while the day label's visibility is still
        // set by valid above.
        if (item.time == "-1"){
            tvDesc.text = ""
            time.text = ""
        }
        else if (b.zone == "UTC+8"){
            val t = item.time.toInt()
            // The third dash-separated part of the yyyy-MM-dd date is the day, used as is since no
            // shift is needed.
            tvDesc111.text = timeJin2g.split("-")[2]
            // Hours 12..23 show as pm (12, then 1..11), e.g. 15 shows "3 pm"; 0..11 show as am, 0 as 12.
            if (t>=12){
                tvDesc.text = (if (t>12) t-12 else 12).toString()
                time.text = "pm"
            }else{
                tvDesc.text = (if (t==0) 12 else t).toString()
                time.text = "am"
            }
        }
        else{
            // Single digits are padded to two so the string fits the HH field of the pattern
            // below.
            val timeJin = when(item.time){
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
                else -> item.time
            }

            val roundTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("$timeJin2g $timeJin:00:00")
            // Drops the first three characters of the zone, e.g. "UTC-5" gives "-5".
            val substring = b.zone.substring(3,b.zone.length)
            val instance = Calendar.getInstance()


            //substring 为要转换的目标位置在时差
            instance.time = roundTime
            //8为北京时差
            val n = substring.toDouble().toInt()-8
            // Calendar rolls the date too: hour 2 with "UTC-5" gives n -13, so the cell reads 1 pm
            // with the previous day.
            instance.add(Calendar.HOUR_OF_DAY, n)




            val n1 = instance.get(Calendar.HOUR_OF_DAY)
            tvDesc111.text = instance.get(Calendar.DAY_OF_MONTH).toString()
            if (n1>=12){
                tvDesc.text = (if (n1>12) n1-12 else 12).toString()
                time.text = "pm"
            }else{
                tvDesc.text = (if (n1==0) 12 else n1).toString()
                time.text = "am"
            }

        }
        return inflate
    }
    /**
     * Replaces the zone list and the date string together, then rebinds all rows.
     */
    fun setList2(list78:ArrayList<ChoiceCityList>,timeJing:String){
        list24 = list78
        timeJin2g = timeJing
        notifyDataSetChanged()


    }


}
