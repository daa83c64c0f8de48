/*
 * Lets the user pick a city in a bottom popup with two linked wheels: the first lists country
 * names, the second lists the CityList rows stored for the chosen country. Rows are read through
 * LitePal after WorldCities.load, and index1 and index2 follow the wheel positions so that submit
 * can pass list2[index2] to onSubmit. A search box narrows the wheels by country name, then city
 * name, then alias, and the delete icon restores the full country list. A global layout listener
 * on the activity's decor view shows the cursor only while the keyboard is open; it is added in
 * onCreate and re-added or removed on attach and detach.
 */
package com.alribex.android.ui.tool

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.alribex.android.R
import com.alribex.android.bean.ChoiceCityList
import com.alribex.android.bean.CityList
import com.alribex.android.bean.CoutryList
import com.alribex.android.ui.MainActivity
import com.alribex.android.util.WorldCities

import org.litepal.LitePal

import splitties.toast.toast

class TimeDialog(
    context: Context,
    val onSubmit: (CityList) -> Unit, // 提交的hook
) : BottomPopupView(context) {

    /**
     * Country wheel; getData2 replaces its items and its listener.
     */
    lateinit var wvView: WheelView
    /**
     * City wheel for the chosen country; getData or getData11 replaces its items.
     */
    lateinit var wvView2: WheelView
    /**
     * Full country list as loaded, kept so the delete icon can restore it.
     */
    var list1: List<CoutryList> = emptyList()
    var list = ArrayList<CoutryList>()
    /**
     * City rows now shown on the city wheel; submit reads list2[index2].
     */
    var list2 = emptyList<CityList>()
    /**
     * Selected country position; it is reset to 0 before each refill of the country wheel.
     */
    var index1 = 0
    var index2 = 0
    var act: MainActivity? = null
    /**
     * Set by observeKeyboardChange and kept so it can be removed on detach and added again on a
     * later attach.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onAttachedToWindow() {
        // Removing before adding means the decor view never holds this listener twice, whether or
        // not onCreate has already added it.
        keyboardListener?.let {
            val observer = act?.window?.decorView?.viewTreeObserver
            observer?.removeOnGlobalLayoutListener(it)
            observer?.addOnGlobalLayoutListener(it)
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        keyboardListener?.let { act?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        super.onDetachedFromWindow()
    }

    override fun onCreate() {
        super.onCreate()
        // The context must be a MainActivity or this cast throws. act must be set before
        // observeKeyboardChange runs, because that method reads act's window.
        act = context as MainActivity
        wvView = findViewById(R.id.wvView)
        wvView2 = findViewById(R.id.wvView2)
        val btnSubmit = findViewById<TextView>(R.id.btnSubmit)
        val ivDel = findViewById<ImageView>(R.id.ivDel)
        val tvCancle = findViewById<TextView>(R.id.tvCancle)
        val search = findViewById<EditText>(R.id.Seach)
        // The cursor starts hidden and is shown only while the keyboard listener reports the
        // keyboard open.
        search.clearFocus()
        search.isCursorVisible = false
        observeKeyboardChange { isOpen ->
            // 判断键盘打开或关闭
            search.isCursorVisible = isOpen
        }
        search.isFocusable = true

        WorldCities.load(context)
        val coutryList = LitePal.findAll(CoutryList::class.java)
        list1 = coutryList
        list.addAll(coutryList)
        val newItem = ArrayList<String>()
        list.forEach {
            newItem.add(it.countryName)
        }
        // The country wheel is filled first, then the city wheel for the country at index1, which
        // starts at 0.
        getData2(newItem)
        getData(list[index1].countryName)
        // Already chosen cities are read once here, so submit checks for duplicates against this
        // snapshot.
        val choiceCityList = LitePal.findAll(ChoiceCityList::class.java)
        btnSubmit.setOnClickListener {
            choiceCityList.forEach {
                // A duplicate is matched by cityName alone; it shows a toast and keeps the popup
                // open.
                if (it.cityName == list2[index2].cityName) {
                    toast("当前城市已存在")
                    return@setOnClickListener
                }
            }
            onSubmit(list2[index2])
            dismiss()
        }

        val activity = context as MainActivity
        ivDel.setOnClickListener {
            hideKeyboard(activity)
            ivDel.visibility = View.GONE
            search.setText("")
            // Undoes any search: refills list from the full list and selects the first country and
            // its cities.
            list.clear()
            list.addAll(list1)
            val newItem2 = ArrayList<String>()
            list.forEach {
                newItem2.add(it.countryName)
            }
            index1 = 0
            getData2(newItem2)
            getData(list[index1].countryName)
        }

        tvCancle.setOnClickListener {
            dismiss()
        }
        search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val desc = search.text.toString()
                if (desc.isBlank()) {
                    ivDel.visibility = View.GONE
                    toast("搜索内容不能为空")
                } else {
                    // A lone comma counts as no match and clears the field.
                    if (desc == ",") {
                        toast("没有搜到")
                        ivDel.visibility = View.GONE
                        search.setText("")
                        return@setOnEditorActionListener false
                    }
                    hideKeyboard(activity)
                    ivDel.visibility = View.VISIBLE
                    // The search falls through three levels: countries whose name contains the
                    // text, then cities whose cityName contains it, then cities whose alias
                    // contains it. The first level with results fills the wheels.
                    val hashList =
                        LitePal.where("countryName like?", "%${desc}%").find(CoutryList::class.java)
                    if (hashList.size > 0) {
                        list.clear()
                        list.addAll(list1)
                        val newItem2 = ArrayList<String>()
                        hashList.forEach {
                            newItem2.add(it.countryName)
                        }
                        index1 = 0
                        getData2(newItem2)
                        getData(newItem2[0])
                    } else {
                        val hashList2 =
                            LitePal.where("cityName like?", "%${desc}%").find(CityList::class.java)
                        val newItem3 = ArrayList<String>()
                        if (hashList2.size > 0) {
                            // The set reduces the matching cities to their distinct countries, so
                            // a country with several matching cities is listed once, in no fixed
                            // order.
                            val hashSet = HashSet<String>()
                            hashList2.forEach {
                                hashSet.add(it.countryName)
                            }
                            for (t in hashSet) {
                                list.clear()
                                list.add(CoutryList(t))
                                newItem3.add(t)
                            }
                            index1 = 0
                            getData2(newItem3)
                            // getData11 shows only this country's cities that match the text, not
                            // all of its cities.
                            getData11(newItem3[0], desc)
                        } else {
                            val hashList3 =
                                LitePal.where("alias like?", "%${desc}%").find(CityList::class.java)
                            val newItem4 = ArrayList<String>()
                            if (hashList3.size > 0) {
                                val hashSet2 = HashSet<String>()
                                hashList3.forEach {
                                    hashSet2.add(it.countryName)
                                }
                                for (t in hashSet2) {
                                    newItem4.add(t)
                                }
                                index1 = 0
                                getData2(newItem4)
                                getData11(newItem4[0], desc)
                            } else {
                                toast("没有搜到")
                                ivDel.visibility = View.GONE
                                search.setText("")
                            }
                        }
                    }
                }
            }
            // Returning false leaves the editor action unconsumed.
            false
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment_book
    }

    /**
     * Each call installs a listener bound to this newItem, so a wheel position indexes the names
     * shown now, not list.
     */
    private fun getData2(newItem: ArrayList<String>) {
        val provinceAdapter = ArrayWheelAdapter(newItem)
        wvView.setAdapter(provinceAdapter)
        wvView.setCyclic(false)
        wvView.setTextSize(20f)
        wvView.currentItem = index1
        wvView.setItemsVisibleCount(5)
        wvView.setOnItemSelectedListener {
            index1 = it
            getData(newItem[index1])
        }

    }

    /**
     * Hides the keyboard only when some view in the activity has focus with a window token; any
     * exception is ignored.
     */
    fun hideKeyboard(context: Activity) {
        try {
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (manager.isActive) {
                if (context.currentFocus?.windowToken != null) {
                    manager.hideSoftInputFromWindow(
                        context.currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Loads every city whose countryName equals the name exactly, and puts the city selection back
     * on the first entry.
     */
    private fun getData(countryName: String) {
        list2 = LitePal.where("countryName = ?", countryName).find(CityList::class.java)
        val newItem2 = ArrayList<String>()
        list2.forEach {
            newItem2.add(it.cityName)
        }
        val provinceAdapter = ArrayWheelAdapter(newItem2)
        wvView2.setAdapter(provinceAdapter)
        wvView2.setCyclic(false)
        wvView2.setTextSize(20f)
        index2 = 0
        wvView2.currentItem = index2
        wvView2.setItemsVisibleCount(5)
        wvView2.setOnItemSelectedListener {
            index2 = it
        }
    }

    /**
     * Tries first the country's cities whose cityName contains desc, and only if none match, those
     * whose alias contains it. This keeps alias matches visible when the search succeeded by
     * alias.
     */
    private fun getData11(countryName: String, desc: String) {
        list2 = LitePal.where("countryName = ? and cityName like?", countryName, "%${desc}%")
            .find(CityList::class.java)
        if (list2.size == 0) {
            list2 = LitePal.where("countryName = ? and alias like?", countryName, "%${desc}%")
                .find(CityList::class.java)
        }
        val newItem2 = ArrayList<String>()
        list2.forEach {
            newItem2.add(it.cityName)
        }
        val provinceAdapter = ArrayWheelAdapter(newItem2)
        wvView2.setAdapter(provinceAdapter)
        wvView2.setCyclic(false)
        wvView2.setTextSize(20f)
        // 选中项回到第一项，与滚轮显示保持一致
        index2 = 0
        wvView2.currentItem = 0
        wvView2.setItemsVisibleCount(5)
        wvView2.setOnItemSelectedListener {
            index2 = it
        }
    }

    /**
     * On each layout pass, compares the visible window height with the last recorded height. The
     * first pass only records it; a drop of more than 200 pixels reports the keyboard open, and a
     * rise of more than 200 reports it closed. Example: 1800 then 1000 is a drop of 800, so
     * onChange(true) is called and 1000 becomes the new base.
     */
    fun observeKeyboardChange(onChange: (Boolean) -> Unit) {
        val decorView = act?.window?.decorView
        val rect = Rect()
        var previousHeight = 0
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            decorView?.getWindowVisibleDisplayFrame(rect)
            val currentHeight = rect.height()
            if (previousHeight == 0) {
                previousHeight = currentHeight
            } else if (previousHeight - currentHeight > 200) {
                onChange(true) // 键盘打开
                previousHeight = currentHeight
            } else if (currentHeight - previousHeight > 200) {
                onChange(false) // 键盘关闭
                previousHeight = currentHeight
            }
        }
        // The decor view is read when this method is called, so if act is still null no listener
        // is attached.
        keyboardListener = listener
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

}
