/*
 * Shows a bottom popup that lists the given DemoBean items in a vertical RecyclerView through
 * FindAdapter4. Tapping either the tvWzd text or the ivGb image closes it.
 */
package com.alribex.android.ui.tool

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.alribex.android.R
import com.alribex.android.bean.DemoBean
import com.alribex.android.ui.home.FindAdapter4

/**
 * Only a reference to list2 is stored. It is read once, when onCreate builds the adapter, so it
 * should hold its items before the popup first shows.
 */
class FindDialog(context: Context, list2:ArrayList<DemoBean>) : BottomPopupView(context) {

    var adapter: FindAdapter4 ?= null
    var list:ArrayList<DemoBean>

    init {
        this.list = list2
    }

    override fun onCreate() {
        super.onCreate()
        adapter = FindAdapter4(list)
        // BottomPopupView has already inflated the layout named by getImplLayoutId by the time
        // onCreate runs, so these lookups find the layout's views.
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = adapter
        val tvWzd = findViewById<TextView>(R.id.tvWzd)
        val ivGb = findViewById<ImageView>(R.id.ivGb)
        tvWzd.setOnClickListener {
           dismiss()
        }
        ivGb.setOnClickListener {
            dismiss()
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.find_dialog
    }
}
