/*
 * A single-choice picker over PeriodChild items that the launching Intent passes under "data".
 * Tapping an item clears every other selection, marks that item and redraws the list. The right
 * title button returns the whole mList, with its selected flags, under "data" with RESULT_OK.
 */
package com.alribex.android.ui.calender

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.base.RecyclerActivity
import com.alribex.android.bean.PeriodChild
import com.alribex.android.databinding.LayoutBaseRecyclerBinding

class ChooseTextItemActivity : RecyclerActivity<PeriodChild>() {

    private val textItemAdapter by lazy { TextItemAdapter(mList) }

    override val adapter: BaseQuickAdapter<PeriodChild, BaseViewHolder>
        get() = textItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvRight.setText("确定")
        tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_f29))
        tvRight.setOnClickListener {
            val intent = Intent().apply {
                // The result holds every item, not just the chosen one.
                putParcelableArrayListExtra("data", mList)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        (vb as LayoutBaseRecyclerBinding).recycler.setBackgroundColor(Color.WHITE)
        // A tap on the selected item returns early. Otherwise exactly one item ends up selected:
        // with A selected, tapping C sets A to false and C to true.
        textItemAdapter.setOnItemClickListener { adapter, view, position ->
            val child = mList[position]
            if (child.selected) {
                return@setOnItemClickListener
            }
            for (item in mList) {
                if (item.selected) {
                    item.selected = false
                }
            }
            child.selected = true
            adapter.notifyDataSetChanged()
        }
        // Pull-to-refresh and load-more are disabled, but refresh() is still called once to load
        // the items.
        refreshList.disableLoadMore()
        refreshList.disableRefresh()
        refreshList.refresh()


    }

    override fun getData(page: Int, size: Int) {
        val intent = getIntent()
        // Items come from the Intent, not the network. The value is null when the extra is absent,
        // and null is passed on to loadData.
        val parcelableArrayListExtra: ArrayList<PeriodChild>? = intent.getParcelableArrayListExtra("data")
        refreshList.loadData(parcelableArrayListExtra)
    }
}
