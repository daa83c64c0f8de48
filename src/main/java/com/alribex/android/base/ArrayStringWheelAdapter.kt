/*
 * Feeds a list of strings to a wheel picker by position: out-of-range indexes give null, and a
 * value not in the list gives -1.
 */
package com.alribex.android.base

import com.contrarywind.adapter.WheelAdapter

class ArrayStringWheelAdapter(private val mData: ArrayList<String>) : WheelAdapter<String> {
    override fun indexOf(o: String): Int {
        return mData.indexOf(o)
    }

    override fun getItemsCount(): Int {
        return mData.size
    }

    override fun getItem(index: Int): String? {
        return if (index >= 0 && index < mData.size) {
            mData[index]
        } else null
    }

}
