/*
 * Bottom popup that shows, in tvTime123, a time text passed in at construction, and applies it in
 * onCreate once the layout from getImplLayoutId exists. Tapping clG dismisses the popup first and
 * then runs onSubmit.
 */
package com.alribex.android.ui.tool

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BottomPopupView
import com.alribex.android.R

class TimeDialog3(
    context: Context,
    time1: String,
    private val onSubmit: () -> Unit
) : BottomPopupView(context) {


    var time :String = ""
    lateinit var tvTime123 : TextView
    init {
        this.time = time1
    }


    override fun onCreate() {
        super.onCreate()
        tvTime123 = findViewById(R.id.tvTime123)
        val clG:ConstraintLayout = findViewById(R.id.clG)
        tvTime123.text = time
        clG.setOnClickListener {
            dismiss()
            onSubmit()
        }

    }

    /**
     * Before onCreate the lateinit tvTime123 is unset and reading it throws. The catch drops that,
     * and time itself is never updated here.
     */
    fun setText(s : String) {
        try {
            tvTime123.text = s
        }catch (e : java.lang.Exception){

        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_comment_book3
}
