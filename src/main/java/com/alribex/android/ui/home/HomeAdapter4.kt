/*
 * Binds each DayEvent row in the quadrant lists. It shows the ivYc view only when status2 is 1,
 * the marker that the long-press listeners set and the drop and response handlers clear. It also
 * chooses the row icon from eventLevel and finish, and fills in the title and the display time.
 */
package com.alribex.android.ui.home

import android.view.View
import android.widget.ImageView

import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.DayEvent

class HomeAdapter4(mList: ArrayList<DayEvent>) :
        BaseQuickAdapter<DayEvent, BaseViewHolder>(R.layout.item_home4, mList) {
    /**
     * arr refers to the mList passed to the constructor.
     */
    var arr = mList
    override fun convert(holder: BaseViewHolder, item: DayEvent) {
        val image = holder.getView<ImageView>(R.id.ivImgae)
        val view = holder.getView<View>(R.id.ivYc)
        // Any status2 other than 1, including 0, hides the view, so clearing the marker and
        // redrawing the row removes it.
        when (item.status2) {
            1 -> {
                view.visible()
            }
            else -> {
                view.gone()
            }
        }

        // Finished items get h5 at every level, and unfinished items get h1 to h4 for levels 1 to
        // 4. Any other level sets no image, so a recycled row keeps whatever icon it showed
        // before.
        when (item.eventLevel) {
            1 -> {
                if (item.finish) {
                    image.setImageResource(R.mipmap.h5)
                } else {
                    image.setImageResource(R.mipmap.h1)
                }
            }
            2 -> {
                if (item.finish) {
                    image.setImageResource(R.mipmap.h5)
                } else {
                    image.setImageResource(R.mipmap.h2)
                }
            }
            3 -> {
                if (item.finish) {
                    image.setImageResource(R.mipmap.h5)
                } else {
                    image.setImageResource(R.mipmap.h3)
                }
            }
            4 -> {
                if (item.finish) {
                    image.setImageResource(R.mipmap.h5)
                } else {
                    image.setImageResource(R.mipmap.h4)
                }
            }
        }
        // tvTime shows eventTimeShow rather than a raw time field.
        holder.setText(R.id.tvInfo, item.title)
        holder.setText(R.id.tvTime, item.eventTimeShow)

    }
}
