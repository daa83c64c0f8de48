/*
 * Shows a list of day-matter entries from the server and lets the user add, edit or delete them.
 * initData sets up the RecyclerView, the add button and the per-row edit and delete buttons, and
 * then loads the list. Adding and editing both open a TimeDialog2 popup through show5. The popup's
 * callback hands the entered text, time and id to setDesc, which sends a save request. After a
 * delete or save succeeds with non-null data, getNet refills list5 from /tool/daysmatter/list and
 * notifies adapter5.
 */
package com.alribex.android.ui.tool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.widget.SwipeItemLayout
import com.google.gson.JsonElement
import com.lxj.xpopup.XPopup
import com.alribex.android.R
import com.alribex.android.base.AppFragment
import com.alribex.android.bean.DsrBean
import com.alribex.android.databinding.FragmentTimeZoneCalculation3Binding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.MainActivity
import com.alribex.android.ui.attention.adapter.DsrListAdapter

class TimeZoneCalculationFragment3 : AppFragment<FragmentTimeZoneCalculation3Binding>() {

    companion object {
        /**
         * Builds a new fragment with no arguments or saved state.
         */
        fun newInstence(): TimeZoneCalculationFragment3 {
            return TimeZoneCalculationFragment3()
        }
    }

    /**
     * Set in initData by casting the host activity, so the cast throws ClassCastException unless
     * the fragment sits in a MainActivity.
     */
    var actt: MainActivity? = null
    lateinit var adapter5: DsrListAdapter
    /**
     * The list handed to adapter5 at construction. getNet clears and refills this same object
     * instead of assigning a new list.
     */
    var list5 = ArrayList<DsrBean>()
    /**
     * Id of the entry being saved. The add button resets it to "" and setDesc overwrites it from
     * the dialog callback. A blank value means a new entry is created.
     */
    var ids = ""
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTimeZoneCalculation3Binding {
        return FragmentTimeZoneCalculation3Binding.inflate(inflater, container, false)
    }

    /**
     * adapter5 is lateinit, so it must be assigned here before getNet runs, because getNet's
     * success handler calls adapter5.notifyDataSetChanged().
     */
    override fun initData() {
        actt = activity as MainActivity
        vb.rv5.layoutManager = LinearLayoutManager(requireContext())
        adapter5 = DsrListAdapter(list5).apply {
            vb.rv5.adapter = this
            // Shown by the adapter while list5 has no items, for example before the first response
            // or after deleting the last entry.
            setEmptyView(R.layout.empty_day_event_view2)
        }
        // Attaches the swipe-item touch handler to the list so rows built with SwipeItemLayout
        // react to swipes.
        vb.rv5.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(requireContext()))

        vb.ivAdd.setOnClickListener {
            ids = ""
            // Empty id, time and title open a blank dialog. The empty id later sends setDesc down
            // its create branch.
            show5("","","")
        }
        adapter5.apply {
            // Only taps on these two child views reach the listener below. Any other view in the
            // row is ignored.
            addChildClickViewIds(R.id.tvEdit, R.id.tvDel)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as DsrBean
                when (view.id) {
                    R.id.tvDel -> {
                        // Sends the row's id as the only parameter. The !! throws
                        // NullPointerException if the item has no id.
                        Api.get().post("/tool/daysmatter/del", hashMapOf(
                            "id" to item.id!!
                        )).defaultScheduler().subscribe(object : RespSubscriber<JsonElement>(this@TimeZoneCalculationFragment3, null) {
                            // Both branches do the same thing, so successMsg has no effect here.
                            // When data is null the method returns before getNet, so the list
                            // stays as it was. When data is present a toast is shown (only if the
                            // fragment is still attached) and the list reloads.
                            override fun onSuccess(data: JsonElement?, successMsg: String?) {
                                if (!successMsg.isNullOrBlank()) {
                                    if (data == null) return
                                    this@TimeZoneCalculationFragment3.activity?.let {
                                        Toast.makeText(it.applicationContext, "操作成功", Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    if (data == null) return
                                    this@TimeZoneCalculationFragment3.activity?.let {
                                        Toast.makeText(it.applicationContext, "操作成功", Toast.LENGTH_SHORT).show()
                                    }
                                }
                                getNet()
                            }

                            override fun showToast(): Boolean {
                                return true
                            }

                            override fun onError(errorCode: Int, errorMsg: String?) {
                                super.onError(errorCode, errorMsg)
                                if (!errorMsg.isNullOrBlank()) {
                                }
                            }
                        })
                    }

                    // Passes the row's current values to the dialog. Because the id is non-blank,
                    // the save request from setDesc includes it as an update.
                    R.id.tvEdit -> show5(item.id,item.eventTime,item.title)
                }
            }
        }

        getNet()
    }

    fun show5(id: String?,eventTime:String?,title: String?) {
        XPopup.Builder(requireContext())
            .moveUpToKeyboard(false)
            .enableDrag(true)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(TimeDialog2(requireContext(),id,eventTime,title) { desc: String, time: String, id: String? ->
                hideKeyboard()
                setDesc(desc, time,id)
            }).show()
    }

    private fun getNet() {
        Api.get().post("/tool/daysmatter/list")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<List<DsrBean>>(this, null) {

                // When data is null the old contents of list5 stay on screen. Otherwise the list
                // is replaced in place, so an empty server list shows the empty view.
                override fun onSuccess(data: List<DsrBean>?, successMsg: String?) {
                    if (!successMsg.isNullOrBlank()) {
                        if (data == null) return
                        list5.clear()
                        list5.addAll(data)
                        adapter5.notifyDataSetChanged()
                    } else {
                        if (data == null) return
                        list5.clear()
                        list5.addAll(data)
                        adapter5.notifyDataSetChanged()
                    }
                }

                override fun showToast(): Boolean {
                    return true
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    super.onError(errorCode, errorMsg)
                    if (!errorMsg.isNullOrBlank()) {
                    }
                }
            })
    }

    /**
     * The !! throws NullPointerException if the dialog returns a null id. For example, an id of ""
     * posts only eventTime and title, while an id of "42" also posts id=42 to the same endpoint.
     */
    fun setDesc(desc: String,time: String,id: String?) {
        ids = id!!
        if (ids.isBlank()){
            Api.get().post("/tool/daysmatter/save", hashMapOf(
                "eventTime" to time,
                "title" to desc
            )).defaultScheduler().subscribe(object : RespSubscriber<JsonElement>(this, null) {
                override fun onSuccess(data: JsonElement?, successMsg: String?) {
                    if (!successMsg.isNullOrBlank()) {
                        if (data == null) return
                        this@TimeZoneCalculationFragment3.activity?.let {
                            Toast.makeText(it.applicationContext, "操作成功", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        if (data == null) return
                        this@TimeZoneCalculationFragment3.activity?.let {
                            Toast.makeText(it.applicationContext, "操作成功", Toast.LENGTH_SHORT).show()
                        }
                    }
                    // The list refreshes only when the save returned non-null data, following the
                    // same early-return rule as the delete handler.
                    getNet()
                }

                override fun showToast(): Boolean {
                    return true
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    super.onError(errorCode, errorMsg)
                    if (!errorMsg.isNullOrBlank()) {
                    }
                }
            })
        }else{
            // Same endpoint as the create branch; the only difference is the extra id key.
            Api.get().post("/tool/daysmatter/save", hashMapOf(
                "eventTime" to time,
                "title" to desc,
                "id" to ids
            )).defaultScheduler().subscribe(object : RespSubscriber<JsonElement>(this, null) {
                override fun onSuccess(data: JsonElement?, successMsg: String?) {
                    if (!successMsg.isNullOrBlank()) {
                        if (data == null) return
                        this@TimeZoneCalculationFragment3.activity?.let {
                            Toast.makeText(it.applicationContext, "操作成功", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        if (data == null) return
                        this@TimeZoneCalculationFragment3.activity?.let {
                            Toast.makeText(it.applicationContext, "操作成功", Toast.LENGTH_SHORT).show()
                        }
                    }
                    getNet()
                }

                override fun showToast(): Boolean {
                    return true
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    super.onError(errorCode, errorMsg)
                    if (!errorMsg.isNullOrBlank()) {
                    }
                }
            })
        }

    }

    /**
     * A public entry point for the private getNet, so code outside this class can trigger a
     * reload.
     */
    fun getNet2() {
        getNet()
    }

}
