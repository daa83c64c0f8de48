/*
 * Creates a new calendar reminder or edits an existing one. A non-empty "id" extra puts the screen
 * in edit mode, which fetches the event detail and fills the form; otherwise the time starts from
 * the "day" extra at 08:00 and may carry one linked activity from the "jdid"/"title" extras.
 * Category, period, user and activity pickers return through onActivityResult with request codes
 * 1, 3, 4 and 5. Their results overwrite the shared fields mCategoryId,
 * eventPeriodType/eventRepeat/eventEndTime, mUsers and mActs. save() reads those fields and the
 * form inputs into one map, posts it to event/save and closes the screen.
 */
package com.alribex.android.ui.calender

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import cn.kt.baselib.activity.TitleActivity3
import cn.kt.baselib.utils.appendSpan
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.parserTime
import cn.kt.baselib.utils.toTime
import cn.kt.baselib.utils.visible
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.contrarywind.view.WheelView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.alribex.android.R
import com.alribex.android.bean.DayEvent
import com.alribex.android.bean.EventActVo
import com.alribex.android.bean.EventCategory
import com.alribex.android.bean.EventPeriod
import com.alribex.android.bean.Friend
import com.alribex.android.databinding.ActivityAddEventBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.attention.ChooseActListActivity
import com.alribex.android.util.Const
import com.alribex.android.util.Event
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class AddEventActivity : TitleActivity3<ActivityAddEventBinding>() {

    override fun viewBinding() = ActivityAddEventBinding.inflate(layoutInflater, rootLayout, true)

    /**
     * An empty value means a new event. It picks the title text, whether getEventData runs, and
     * whether save() sends "jdid".
     */
    private val id by lazy { intent.getStringExtra("id") ?: "" }

    //分类id
    private var mCategoryId = ""

    /**
     * Hides the soft keyboard for the view that currently has focus. It does nothing when the
     * input method manager is inactive or no view has focus. Any exception is caught and ignored.
     */
    fun hideKeyboard(mContext: Activity) {
        try {
            val mInputMethodManager =
                mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (mInputMethodManager.isActive) {
                if (mContext.currentFocus?.windowToken != null) {
                    mInputMethodManager.hideSoftInputFromWindow(
                        mContext.currentFocus?.windowToken, 2
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Event time as a "yyyy-MM-dd HH:mm" string. It is set from the "day" extra, from the server's
     * eventTime or from the time picker, and save() sends it as eventTime.
     */
    internal var time = ""
    /**
     * Starts at "1". It is replaced by the server detail or the period picker, and it is passed
     * back to the period picker as "code" so the current choice can be shown.
     */
    internal var eventPeriodType = "1"
    /**
     * Pipe-separated repeat rule. When it is still empty at save time it is rebuilt from the
     * period type and end time.
     */
    internal var eventRepeat = ""
    internal var eventEndTime = ""
    /**
     * The same pattern parses the current time for the picker's start date and formats the picked
     * date, so both stay in one format.
     */
    private val timeFormat = "yyyy-MM-dd HH:mm"  //使用24小时制

    /**
     * Users added to the event. Entries whose uid equals Const.uid are dropped when the list is
     * filled from the server or from the picker. It is the adapter's backing list, so every change
     * must be followed by a notify call.
     */
    internal val mUsers = arrayListOf<Friend>()
    /**
     * Shows one nickname chip per user. A tap on tvDel in a chip is handled by the child-click
     * listener set up in onCreate.
     */
    internal val userAdapter by lazy {
        object : BaseQuickAdapter<Friend, BaseViewHolder>(R.layout.item_event_user_nick_info, mUsers) {
            init {
                addChildClickViewIds(R.id.tvDel)
            }

            override fun convert(helper: BaseViewHolder, item: Friend) {
                helper.setText(R.id.tvNick, item.nick)
            }
        }
    }

    /**
     * Activities linked to the event. Their jdid values are joined into eventActivityIds on save.
     */
    internal val mActs = arrayListOf<EventActVo>()
    /**
     * Event level from 1 to 4, with 4 as the default. It is set by the four level options or the
     * server detail and sent as eventLevel.
     */
    var eventType = 4
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (this.id.isNotEmpty()) {
            vb.tvTitle2.text = "编辑提醒"
        } else {
            vb.tvTitle2.text = "添加提醒"
        }

        vb.tvLeft2.setOnClickListener {
            finish()
        }

        // Each level option stores its level and shows its icon on ivCheck. It then closes the
        // overlay made of vBj1, bView and vBj2.
        vb.eventType1.setOnClickListener {
            eventType = 1
            vb.ivCheck.setImageResource(R.mipmap.zyb)
            vb.vBj1.gone()
            vb.bView.gone()
            vb.vBj2.gone()
        }
        vb.eventType2.setOnClickListener {
            eventType = 2
            vb.ivCheck.setImageResource(R.mipmap.gths)
            vb.vBj1.gone()
            vb.bView.gone()
            vb.vBj2.gone()
        }
        vb.eventType3.setOnClickListener {
            eventType = 3
            vb.ivCheck.setImageResource(R.mipmap.hjhjh)
            vb.vBj1.gone()
            vb.bView.gone()
            vb.vBj2.gone()
        }
        vb.eventType4.setOnClickListener {
            eventType = 4
            vb.ivCheck.setImageResource(R.mipmap.dfghd)
            vb.vBj1.gone()
            vb.bView.gone()
            vb.vBj2.gone()
        }
        vb.tvRight2.setOnClickListener {
            save()
        }
        immersionBar
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(vb.titleLayout2)
            .keyboardEnable(enableKeyboard())
            .init()

        // Opens the level overlay and hides the keyboard so the keyboard does not cover it. A tap
        // on any of the three overlay views closes the overlay again.
        vb.ivCheck.setOnClickListener {
            vb.vBj1.visible()
            vb.bView.visible()
            vb.vBj2.visible()
            hideKeyboard(this)
        }
        vb.vBj1.setOnClickListener {
            vb.vBj1.gone()
            vb.bView.gone()
            vb.vBj2.gone()
        }
        vb.vBj2.setOnClickListener {
            vb.vBj1.gone()
            vb.bView.gone()
            vb.vBj2.gone()
        }
        vb.bView.setOnClickListener {
            vb.vBj1.gone()
            vb.bView.gone()
            vb.vBj2.gone()
        }


        // After a 1000 ms delay, focuses the title field, moves the cursor to the end and shows
        // the keyboard.
        vb.etTitle.postDelayed({
            vb.etTitle.requestFocus()
            vb.etTitle.setSelection(vb.etTitle.length())//将光标移至文字末尾
            val imm =getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(vb.etTitle,0)//显示软键盘
        },1000)

        // The base title bar's right button is disabled and given an empty listener. tvRight2 acts
        // as the save button instead.
        getTvRight().text = "确定"
        getTvRight().isEnabled = false
        getTvRight().setOnClickListener { }

        vb.tvRight2.isEnabled = false

        vb.tvTitleStr.text = "标题".appendSpan("*") {
            it.color(this, R.color.color_fc6f)
        }
        // Save is enabled only while the title text is non-empty. Clearing the title disables it
        // again.
        vb.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                vb.tvRight2.isEnabled = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })


        // Chips wrap across lines and are aligned to the end of each row.
        vb.tvUsers.apply {
            layoutManager = FlexboxLayoutManager(this@AddEventActivity).apply {
                justifyContent = JustifyContent.FLEX_END
            }
            adapter = userAdapter
            setFocusableInTouchMode(false)
        }

        // Request code 1: the category picker, handled in onActivityResult.
        vb.flCategory.setOnClickListener {
            startActivityForResult(
                Intent(this, ChooseCategoryActivity::class.java),
                1
            )
        }

        vb.flTime.setOnClickListener {
            hideKeyboard()

            // The picker opens on the time already held in time.
            var parserTime = time.parserTime(timeFormat)
            val selectedDate: Calendar = Calendar.getInstance()
            selectedDate.timeInMillis = parserTime


            // The picked date is formatted back into time and shown. The type array enables year
            // through minute and leaves seconds off.
            TimePickerBuilder(this) { date, view ->
                time = date.time.toTime(timeFormat)
                vb.tvTime.text = time
            }.setType(booleanArrayOf(true, true, true, true, true, false))
                .setLabel("年", "月", "日", "时", "分", "")
                .isCyclic(false)
                .setItemVisibleCount(5)
                .setOutSideCancelable(false)
                .setTitleText("选择时间")
                .setDecorView(vb.cll)
                .setLineSpacingMultiplier(2f)

                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(false)
                .setDate(selectedDate)
                .build().show()
        }
        // Request code 3: the period picker receives the current code, repeat rule and end time so
        // it can show the current choice.
        vb.flPeriod.setOnClickListener {

            val intent =
                Intent(this, ChooseRemindPeriodActivity::class.java).apply {
                    putExtra("code", eventPeriodType)
                    putExtra("eventRepeat", eventRepeat)
                    putExtra("eventEndTime", eventEndTime)
                }


            startActivityForResult(
                intent,
                3
            )
        }
        // Request code 4: the user picker receives the current list. Tapping an existing chip
        // opens the same picker.
        vb.flUsers.setOnClickListener {
            startActivityForResult(
                Intent(this, ChooseUserActivity::class.java)
                    .putParcelableArrayListExtra("data", mUsers),
                4
            )
        }
        userAdapter.setOnItemClickListener { adapter, view, position ->
            startActivityForResult(
                Intent(this, ChooseUserActivity::class.java)
                    .putParcelableArrayListExtra("data", mUsers),
                4
            )
        }
        // Removes the user at the clicked position from the backing list and notifies the adapter
        // of that single removal.
        userAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvDel) {
                mUsers.removeAt(position)
                userAdapter.notifyItemRemoved(position)
            }
        }
        vb.flActs.setOnClickListener {
            startActivityForResult(
                Intent(this, ChooseActListActivity::class.java)
                    .putParcelableArrayListExtra("data", mActs),
                5
            )
        }


        // Edit mode: all reminder boxes are cleared before the fetch, so only the server's
        // remindTypes end up checked.
        if (this.id.isNotEmpty()) {
            vb.rb0.isChecked = false
            vb.rb1.isChecked = false
            vb.rb3.isChecked = false
            vb.rb7.isChecked = false
            getEventData()
        } else {
            //新建，使用传入的日期
            time = "${intent.getStringExtra("day")} 08:00"
            vb.tvPeriodType.text = "一次性"
            vb.tvTime.text = time
            vb.rb0.isChecked = true
            // A non-empty "jdid" extra links that activity in advance and shows its title in the
            // activity row.
            val jdid = intent.getStringExtra("jdid") ?: ""
            if (jdid.isNotEmpty()) {
                val title = intent.getStringExtra("title") ?: ""
                val actVo = EventActVo().apply {
                    this.jdid = jdid
                    this.title = title
                }
                mActs.add(actVo)
                vb.tvActEmpty.text = mActs.joinToString(",") {
                    it.title ?: ""
                }
            }
        }
    }

    /**
     * Posts to event/detail/{id} and copies the response into the form and the shared fields. A
     * null response leaves everything unchanged.
     */
    private fun getEventData() {
        showDialog()
        Api.get()
            .post("event/detail/${this.id}")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<DayEvent>(this) {
                override fun showToast() = true

                override fun onSuccess(resp: DayEvent?, msg: String?) {
                    resp?.let {
                        vb.etTitle.setText(it.title)
                        vb.etBz.setText(it.eventNote)
                        setCategoryUI(it.eventCategorys?.firstOrNull())
                        // The value that will be saved comes from eventTime, while the displayed
                        // text comes from eventTimeShow.
                        time = it.eventTime ?: ""
                        vb.tvTime.text = it.eventTimeShow

                        Log.e("eventRepeatv1", "${it.eventRepeatv1 ?: ""}请求")
                        Log.e("eventRepeatv1", "${it.eventPeriodType}请求")
                        eventPeriodType = it.eventPeriodType.toString()

                        eventRepeat = it.eventRepeatv1 ?: ""
                        // split always returns at least one element, so a non-empty first segment
                        // replaces eventPeriodType. An empty eventRepeatv1 gives a single empty
                        // segment, which keeps the server period type.
                        val list = eventRepeat.split("|")
                        if (list[0].isNotEmpty()) {
                            eventPeriodType = list[0]
                        }


                        eventEndTime = it.eventEndTime ?: ""

                        vb.tvPeriodType.text = it.eventPeriodTypeShow.toString()

                        // Levels 1 to 4 are kept for the save; others keep the current icon and level.
                        if (it.eventLevel in 1..4) eventType = it.eventLevel!!
                        when (it.eventLevel) {
                            1 -> {
                                vb.ivCheck.setImageResource(R.mipmap.zyb)
                            }
                            2 -> {
                                vb.ivCheck.setImageResource(R.mipmap.gths)
                            }
                            3 -> {
                                vb.ivCheck.setImageResource(R.mipmap.hjhjh)
                            }
                            4 -> {
                                vb.ivCheck.setImageResource(R.mipmap.dfghd)
                            }
                        }

                        // Each reminder box is checked when remindTypes contains its value: 0, 1,
                        // 3 or 7. A null list unchecks all four.
                        vb.rb0.isChecked = it.remindTypes?.contains(0) ?: false
                        vb.rb1.isChecked = it.remindTypes?.contains(1) ?: false
                        vb.rb3.isChecked = it.remindTypes?.contains(3) ?: false
                        vb.rb7.isChecked = it.remindTypes?.contains(7) ?: false

                        // Replaces the users with the server list minus the current user, then
                        // refreshes the chips and the empty label.
                        mUsers.clear()
                        it.eventUsers?.forEach { e ->
                            if (e.uid != Const.uid) {
                                mUsers.add(e)
                            }
                        }
                        userAdapter.notifyDataSetChanged()
                        refreshUsersUI()

                        // Replaces the linked activities with the server list. A null list leaves
                        // none.
                        mActs.clear()
                        it.activityVOs?.let { r ->
                            mActs.addAll(r)
                        }
                        refreshActUI()
                    }

                }

                // After the base class handles the error, the form keeps whatever it held before
                // the request.
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (!msg.isNullOrBlank()) {
                    }
                }
            })
    }

    /**
     * With no users, shows "不设置" and hides the chip list; otherwise shows the list and clears the
     * label.
     */
    internal fun refreshUsersUI() {
        if (mUsers.isEmpty()) {
            vb.tvUserEmpty.text = "不设置"
            vb.tvUsers.gone()
        } else {
            vb.tvUsers.visible()
            vb.tvUserEmpty.text = ""
        }
    }

    /**
     * Shows linked activity titles joined by commas, e.g. "A,B". A null title adds an empty entry.
     * With no activities, shows "不设置".
     */
    internal fun refreshActUI() {
        if (mActs.isEmpty()) {
            vb.tvActEmpty.text = "不设置"
        } else {
            vb.tvActEmpty.text = mActs.joinToString(",") {
                it.title ?: ""
            }
        }
    }

    /**
     * A non-null category stores its id (a null id becomes "") and shows its icon. A null category
     * clears the id and shows the text placeholder, so save() then sends an empty eventCategorys.
     */
    internal fun setCategoryUI(c: EventCategory?) {
        if (c != null) {
            mCategoryId = c.id ?: ""
            vb.ivCategory.visible()
            vb.tvCategory.gone()


            vb.ivCategory.setImageURI(c.icon)
        } else {
            mCategoryId = ""
            vb.ivCategory.gone()
            vb.tvCategory.visible()
        }
    }

    /**
     * Only RESULT_OK results are applied. A cancelled picker leaves all state unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // A missing extra or a value of another type casts to null, which clears the
                    // category.
                    val c = data?.getSerializableExtra("data") as? EventCategory
                    setCategoryUI(c)
                }
                3 -> {
                    // With no period in the result, the code, repeat rule and end time are all
                    // reset to empty.
                    val it = data?.getSerializableExtra("data") as? EventPeriod
                    //更新ui
                    vb.tvPeriodType.text = it?.getShowInfo()
                    eventPeriodType = it?.code ?: ""
                    eventRepeat = it?.getRepeatInfo() ?: ""
                    eventEndTime = it?.endTime ?: ""
                }
                4 -> {
                    // Replaces the users with the picker result, again dropping the current user.
                    // A null list leaves none.
                    val list = data?.getParcelableArrayListExtra<Friend>("data")
                    mUsers.clear()
                    list?.forEach {
                        if (it.uid != Const.uid) {
                            mUsers.add(it)
                        }
                    }
                    userAdapter.notifyDataSetChanged()
                    refreshUsersUI()
                }
                5 -> {
                    // Replaces the activities with the picker's list. A null list leaves none.
                    val actList = data?.getParcelableArrayListExtra<EventActVo>("data")
                    mActs.clear()
                    actList?.let {
                        mActs.addAll(it)
                    }
                    refreshActUI()
                }
            }
        }
    }

    /**
     * Builds the request map from the form and the shared fields, posts it to event/save and
     * closes the screen when the request finishes.
     */
    private fun save() {


        val params = hashMapOf<String, Any>()

        // The event id is sent as jdid only when editing.
        if (this.id.isNotEmpty()) {
            params["jdid"] = this.id
        }

        val title = vb.etTitle.text.toString().trim()
        val bz = vb.etBz.text.toString().trim()

        params["title"] = title
        params["eventNote"] = bz
        params["eventCategorys"] = mCategoryId
        params["eventTime"] = time
        params["eventLevel"] = eventType

        params["eventPeriodType"] = eventPeriodType
        // A repeat rule is built only when none was loaded or picked. For example, type "1" with
        // an empty end time gives "1|||". The result is also stored in eventRepeat.
        if (eventRepeat.length == 0) {
            eventRepeat = "$eventPeriodType|$eventEndTime||"
        }
        params["eventRepeatv1"] = eventRepeat
        params["eventEndTime"] = eventEndTime
        // Checked reminder values are collected in the order 0, 1, 3, 7. For example, rb0 and rb7
        // give "0,7"; none checked gives "".
        val types = arrayListOf<Int>()
        if (vb.rb0.isChecked) {
            types.add(0)
        }
        if (vb.rb1.isChecked) {
            types.add(1)
        }
        if (vb.rb3.isChecked) {
            types.add(3)
        }
        if (vb.rb7.isChecked) {
            types.add(7)
        }
        params["remindTypes"] = types.joinToString(",")

        // Friend and activity ids are sent only when their lists are non-empty. A null id becomes
        // an empty entry between the commas.
        if (mUsers.isNotEmpty()) {
            params["eventFriendIds"] = mUsers.joinToString(",") { it.uid ?: "" }
        }

        if (mActs.isNotEmpty()) {
            params["eventActivityIds"] = mActs.joinToString(",") { it.jdid ?: "" }
        }

        Log.e("eventRepeatv1", "$eventRepeat")
        Log.e("eventRepeatv1", "$eventPeriodType")

        showDialog()
        Api.get()
            .post("event/save", params)
            .defaultScheduler()
            .subscribe(object : RespSubscriber<String>(this) {
                override fun showToast() = true

                // On success the screen closes and Event(112) is posted on EventBus so subscribers
                // can react to the saved event.
                override fun onSuccess(resp: String?, msg: String?) {
                    finish()
                    EventBus.getDefault().post(Event(112))
                }

                // After the base class handles the error, the screen still closes and the entered
                // data is dropped.
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (!msg.isNullOrBlank()) {
                    }
                    finish()
                }
            })
    }
}
