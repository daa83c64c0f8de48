/*
 * Starts a drag from the first list. A long press copies the pressed row into a floating card
 * placed over that row. It records the position, list 0 and the pressed DayEvent in HomeAdapter3,
 * where ConvertTouchListener and the response classes read them later. It also sets the item's
 * status2 to 1 so the row is redrawn with its marker.
 */
package com.alribex.android.ui.home

import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView

import cn.kt.baselib.utils.visible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.alribex.android.bean.DayEvent
import com.alribex.android.ui.mine.activity.MyConstraintLayout


class ConvertLongClickListener1(
        private val homeAdapter3: HomeAdapter3,
        private val ivImage: ImageView,
        private val cl: MyConstraintLayout,
        private val cdView: CardView
) : OnItemLongClickListener {
    override fun onItemLongClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
    ): Boolean {
        Log.e("setOnItemChildClickListener", "执行了...3")
        // Any index9 other than -1 makes ConvertTouchListener treat later touches as a drag.
        homeAdapter3.index9 = position
        val bitmap = homeAdapter3.getBitmap(view)
        ivImage?.setImageBitmap(bitmap)

        val width = view.measuredWidth
        val height = view.measuredHeight
        Log.e("width","width:${width};height:${height}")
        val intArray = IntArray(2)
        view.getLocationOnScreen(intArray)
        cl?.setMyState(1)
        // Example: a row at screen y 500 with gaoC 100 and height 80 places the card at y 500 -
        // 100 + 40 = 440.
        cdView?.animate()?.setDuration(0)?.x(intArray[0].toFloat())
                ?.y((intArray[1].toFloat() - homeAdapter3.gaoC )+height/2)
                ?.start()
        cdView?.visible()
        // xiangx 0 tells the drop handler that the item came from this list.
        homeAdapter3.xiangx = 0
        val data = adapter.data[position] as DayEvent
        data.status2 = 1
        adapter.notifyItemChanged(position)
        homeAdapter3.bean2 = data
        // Returning true consumes the long press.
        return true
    }

}
