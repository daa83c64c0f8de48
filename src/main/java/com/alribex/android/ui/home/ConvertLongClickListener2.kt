/*
 * Starts a drag from the second list. It snapshots the pressed row into the floating card, records
 * the position, list 1 and the item in HomeAdapter3, and marks the item with status2 1 for
 * redrawing.
 */
package com.alribex.android.ui.home

import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView

import cn.kt.baselib.utils.visible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.alribex.android.bean.DayEvent
import com.alribex.android.ui.mine.activity.MyConstraintLayout


/**
 * Same as ConvertLongClickListener1, but for the list tied to xiangx 1 (top-right, level 2).
 */
class ConvertLongClickListener2(
        private val homeAdapter3: HomeAdapter3,
        private val ivImage: ImageView,
        private val cl: MyConstraintLayout,
        private val cdView: CardView,
        private val adapter2: HomeAdapter4
) :OnItemLongClickListener{
    override fun onItemLongClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
    ): Boolean {
        // ConvertTouchListener and the response classes later use index9 to find this row in its
        // source list.
        homeAdapter3.index9 = position
        val bitmap = homeAdapter3.getBitmap(view)
        ivImage?.setImageBitmap(bitmap)
        val width = view.measuredWidth
        val height = view.measuredHeight
        val intArray = IntArray(2)
        view.getLocationOnScreen(intArray)
        cl?.setMyState(1)
        // Same placement as in ConvertLongClickListener1: the screen y, minus gaoC, plus half the row
        // height.
        cdView?.animate()?.setDuration(0)?.x(intArray[0].toFloat())
                ?.y((intArray[1].toFloat() - homeAdapter3.gaoC) + height / 2)
                ?.start()
        cdView?.visible()
        // With xiangx 1, a drop in the top-right quadrant only clears status2 and does not send a
        // request.
        homeAdapter3.xiangx = 1
        val data = adapter.data[position] as DayEvent
        data.status2 = 1
        // status2 is set on the item taken from the reporting adapter's data, while the redraw is
        // sent to adapter2 at the same position.
        adapter2?.notifyItemChanged(position)
        homeAdapter3.bean2 = data
        return true

    }

}
