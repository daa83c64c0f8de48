/*
 * Binds each TipSound row by setting its name text and choosing a checked or unchecked icon from
 * checkState.
 */
package com.alribex.android.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.TipSound

class SoundAdapter(data: MutableList<TipSound>) : BaseQuickAdapter<TipSound, BaseViewHolder>(R.layout.item_sound_tip_layout, data) {
    override fun convert(holder: BaseViewHolder, item: TipSound) {
        holder.setText(R.id.tvSoundName, item.soundName)
        val ivState = holder.getView<ImageView>(R.id.ivState)
        // Both branches set the icon, so a recycled row never keeps the previous item's state.
        if (item.checkState) {
            ivState?.setImageResource(R.mipmap.ic_rb_checked)
        } else {
            ivState?.setImageResource(R.mipmap.ic_rb_normal)
        }

    }
}
