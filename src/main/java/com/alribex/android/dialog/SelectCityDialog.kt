/*
 * Shows a bottom dialog with two linked wheel pickers: the first lists the provinces read from the
 * bundled city.json, and the second lists the cities of whichever province the first wheel shows.
 * Gson parses the JSON into CityInfo entries held in allData, whose order matches the first
 * wheel's rows, so currentItem indexes straight into it. Scrolling the first wheel calls getCity,
 * which rebuilds the second wheel. A non-blank constructor string of the form "province_city"
 * preselects both wheels by name. The right button passes the chosen CityInfo and optional
 * City2Bean to the callback that show registers before showing.
 */
package com.alribex.android.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alribex.android.base.AppDialog
import com.alribex.android.base.ArrayStringWheelAdapter
import com.alribex.android.bean.City2Bean
import com.alribex.android.bean.CityInfo
import com.alribex.android.databinding.DialogSelectCityBinding
import com.alribex.android.util.LocalJsonResolutionUtils

/**
 * block is read once by loadData; null or blank starts both wheels at their first entry.
 */
class SelectCityDialog(var block: String?) : AppDialog<DialogSelectCityBinding, String>() {
    private val allData = arrayListOf<CityInfo>()
    /**
     * Stays null until setCallBack runs; while null, confirming only dismisses.
     */
    private var mCallback: ((cityInfo: CityInfo, cityInfo2: City2Bean?) -> Unit)? = null

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): DialogSelectCityBinding {
        return DialogSelectCityBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Full width, content height and bottom gravity give a sheet anchored to the screen
        // bottom.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(false)
        // Touching outside closes without calling the callback, since only tvRight invokes it.
        dialog?.setCanceledOnTouchOutside(true)

        // Each selection rebuilds the second wheel for that province; the isDestroy guard stops
        // getCity touching bindings once the view is gone.
        vb.wv1.setOnItemSelectedListener {
            if (isDestroy) {
                return@setOnItemSelectedListener
            }
            getCity(it)
        }
        vb.tvLeft.setOnClickListener {
            dismissAllowingStateLoss()
        }
        vb.tvRight.setOnClickListener {
            // If city.json yielded no entries, confirming just closes.
            if (allData.isEmpty()) {
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            val idx = vb.wv1.currentItem
            val switchType = allData[idx]

            val idx2 = vb.wv2.currentItem
            var switchType2: City2Bean? = null
            // A province with a null or empty cityList leaves the second wheel empty, e.g. size 0
            // makes 0 < 0 fail, so the callback gets a null City2Bean.
            if (idx2 >= 0 && idx2 < switchType.cityList?.size ?: 0) {
                switchType2 = switchType.cityList?.get(idx2)
            }
            mCallback?.invoke(switchType, switchType2)
            dismissAllowingStateLoss()
        }
        vb.wv1.isCyclic = false
        vb.wv2.isCyclic = false
        // Runs last so the listeners and wheel settings exist before any data is set.
        loadData()
    }

    fun setCallBack(callback: (cityInfo: CityInfo, cityInfo2: City2Bean?) -> Unit) {
        mCallback = callback
    }


    private fun loadData() {
        // The asset is read and parsed synchronously in one pass.
        val json = LocalJsonResolutionUtils.getJson(context, "city.json")
        val items: List<CityInfo> = Gson().fromJson(json, object : TypeToken<List<CityInfo?>?>() {}.type)
        allData.clear()
        allData.addAll(items)
        // Null names become empty strings so every wheel row stays aligned with allData by index.
        vb.wv1.adapter = ArrayStringWheelAdapter(ArrayList(allData.map {
            it.name ?: ""
        }))
        vb.wv1.requestLayout()
        val blockStr = block
        if (!blockStr.isNullOrBlank()) {
            // the stored selection has the form "province_city"
            val block = blockStr.split("_")

            // For "A_B", the first wheel moves to the province named A, and the second wheel is
            // built for it and moved to city B; if two names match, the later one wins, and if
            // none match, neither wheel moves and no second adapter is set here.
            for (idx in 0 until allData.size) {
                if (allData[idx].name == block[0]) {
                    vb.wv1.currentItem = idx

                    val cityList: List<City2Bean> = allData[idx].cityList ?: emptyList()
                    vb.wv2.adapter = ArrayStringWheelAdapter(ArrayList(cityList.map {
                        it.name ?: ""
                    }))
                    vb.wv2.requestLayout()
                    for (idx2 in 0 until cityList.size) {
                        if (cityList[idx2].name == block[1]) {
                            vb.wv2.currentItem = idx2
                        }
                    }
                }
            }
        } else {
            // Without a stored selection, the first province and its cities are shown.
            vb.wv1.currentItem = 0
            getCity(0)
        }
    }

    private fun getCity(idx: Int) {
        // An out-of-range index yields an empty list, which clears the second wheel.
        val cityList1: List<City2Bean> = if (idx >= 0 && idx < allData.size) {
            allData[idx].cityList ?: emptyList()
        } else emptyList()
        vb.wv2.adapter = ArrayStringWheelAdapter(ArrayList(cityList1.map {
            it.name ?: ""
        }))
        vb.wv2.requestLayout()
        // Resets to 0 because the previous index may exceed the new list's size.
        vb.wv2.currentItem = 0
    }

    companion object {
        fun show(
            manager: FragmentManager,
            selected: String?,
            block: (cityInfo: CityInfo, cityInfo2: City2Bean?) -> Unit = { _, _ -> }
        ) {
            val dialog = SelectCityDialog(selected)
            dialog.setCallBack(block)
            dialog.show(manager, "scd")
        }
    }
}
