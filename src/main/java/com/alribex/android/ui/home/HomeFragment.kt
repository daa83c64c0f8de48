/*
 * Hosts a four-page home screen whose pages can be switched only through an attached bubble popup
 * menu. initData wires the title-bar toggle, builds the pager, then creates the popup. The popup
 * callback records the chosen index in indsex90, sets the title and icon, refreshes that page and
 * moves the pager to it. MainActivity calls back through setDialog, setNet, setNet2 and setNetDay,
 * which use indsex90 and quadrantMode to refresh only the page that is showing.
 */
package com.alribex.android.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.alribex.android.R
import com.alribex.android.base.AppFragment
import com.alribex.android.base.ViewPagerAdapter
import com.alribex.android.databinding.FragmentHomeBinding
import com.alribex.android.dialog.CustomBubbleAttachPopup
import com.alribex.android.ui.MainActivity
import com.alribex.android.ui.attention.AttentionUsersActivity
import com.alribex.android.ui.calender.CalenderFragment
import com.alribex.android.ui.eventlist.EventSetListFragment
import com.alribex.android.ui.eventlist.Time4ListFragment
import com.alribex.android.ui.eventlist.TimeListFragment
import com.alribex.android.ui.login.PhoneLoginActivity
import com.alribex.android.util.Const
import com.tencent.mmkv.MMKV

class HomeFragment : AppFragment<FragmentHomeBinding>() {

    /**
     * 1 while the activity dialog opened from llDiaog5 is showing, 0 otherwise; setDialog also
     * resets it to 0.
     */
    var isopen = 0
    /**
     * Index of the page last chosen in the popup, matching the pager order built in
     * setupViewPager; it starts at 0, the calendar page.
     */
    var indsex90 = 0
    lateinit var act2: MainActivity

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false)


    /**
     * Pager pages in popup-index order, filled once by setupViewPager.
     */
    private val fragments = ArrayList<Fragment>()

    private lateinit var calenderFragment: CalenderFragment
    private lateinit var calenderFragment1: CalenderFragment
    private lateinit var calenderFragment2: TimeListFragment
    private lateinit var calenderFragment3: Time4ListFragment
    private lateinit var calenderFragment4: EventSetListFragment

    override fun initData() {
        act2 = activity as MainActivity
        // Stored first-weekday setting, 0 when the key is absent; setNetDay reloads it later.
        isWeek = MMKV.defaultMMKV()?.decodeInt("isWeek", 0)!!
        vb.llDiaog5.setOnClickListener {
            // Each tap flips isopen, swapping the arrow icon and opening or closing the activity
            // dialog.
            if (isopen == 0) {
                isopen = 1
                vb.ivIcon.setImageResource(R.mipmap.up)
                act2.showMyDialog()
            } else {
                isopen = 0
                vb.ivIcon.setImageResource(R.mipmap.down)
                act2.close()
            }
        }
        var act = activity as MainActivity
        setStatusBar()
        setupViewPager()
        vb.tvTitle.text = "日历"
        var popup = XPopup.Builder(context)
            .atView(vb.rlCaidan)
            .hasShadowBg(true)
            .offsetY(XPopupUtils.dp2px(context, 6f))
            .asCustom(
                CustomBubbleAttachPopup(
                    requireContext()
                )
                { index ->
                    indsex90 = index
                    // Each branch sets the title for the chosen page; only the quadrant page
                    // (index 2) shows ivIcon.
                    when (index) {
                        0 -> {
                            vb.ivIcon.gone()
                            vb.tvTitle.text = "日历"
                            calenderFragment.updata()
                        }

                        1 -> {
                            vb.ivIcon.gone()
                            vb.tvTitle.text = "时间线"
                            calenderFragment2.Updata()
                        }

                        2 -> {
                            vb.ivIcon.visible()
                            // quadrantMode holds the last mode passed to setDialog and defaults to
                            // "0".
                            when (quadrantMode) {
                                "0" -> {
                                    vb.tvTitle.text = "四象限-日"
                                }

                                "1" -> {
                                    vb.tvTitle.text = "四象限-周"
                                }

                                "2" -> {
                                    vb.tvTitle.text = "四象限-月"
                                }
                            }
                            // The activity's second dialog is shown only while the stored
                            // iszhanshi flag is 0, which is also its value when unset.
                            if (MMKV.defaultMMKV()?.decodeInt("iszhanshi", 0) == 0) {
                                act.showDialog2()
                            }

                            calenderFragment3.Updata()
                        }

                        3 -> {
                            vb.ivIcon.gone()
                            vb.tvTitle.text = "事件集列表"
                        }
                    }
                    if(index==0){
                        vb.viewpager.setCurrentItem(index)
                    }else{
                        vb.viewpager.setCurrentItem(index)
                    }
                }
                    .setBubbleBgColor(Color.WHITE)
                    .setArrowWidth(XPopupUtils.dp2px(context, 5f))
                    .setArrowHeight(XPopupUtils.dp2px(context, 6f)).setArrowRadius(XPopupUtils.dp2px(context, 3f))
            )
        // The rlCaidan click listener reads this field when tapped, so it must be assigned before
        // any tap can show the popup.
        this.popup = popup
    }

    private lateinit var popup: BasePopupView
    private fun setupViewPager() {
        calenderFragment = CalenderFragment()
        calenderFragment2 = TimeListFragment()
        calenderFragment3 = Time4ListFragment()
        calenderFragment4 = EventSetListFragment()
        fragments.add(calenderFragment)
        fragments.add(calenderFragment2)
        fragments.add(calenderFragment3)
        fragments.add(calenderFragment4)
        // Pages 0 to 3 are the calendar, time list, quadrant list and event set list, in the same
        // order as the popup indexes.
        vb.viewpager.adapter = ViewPagerAdapter(requireFragmentManager(),lifecycle,fragments )

        // Pager state is not saved, and swiping is disabled, so the page changes only through the
        // popup callback.
        vb.viewpager.isSaveEnabled = false
        vb.viewpager.isUserInputEnabled = false
        // A limit of 4 keeps all four pages alive while off screen.
        vb.viewpager.offscreenPageLimit = 4
        vb.rlCaidan.setOnClickListener {
            // Logged-out users are sent to phone login instead of seeing the menu.
            if(Const.isLogin()){
                popup.show()
            }else{
                startActivity(Intent(requireActivity(), PhoneLoginActivity::class.java))
            }

        }
        vb.mailList.setOnClickListener {
            val intent = Intent(activity, AttentionUsersActivity::class.java)
            intent.putExtra("type", 2)
            startActivity(intent)
        }
    }

    private fun setStatusBar() {
        mImmersionBar.statusBarColor(R.color.white).titleBar(vb.rlTitle).statusBarDarkFont(true)
            .init()
    }

    var quadrantMode = "0"
    /**
     * Mode "-1" only resets the arrow state. "0", "1" or "2" is also stored in quadrantMode,
     * forwarded to the quadrant page and shown in the title. For example, setDialog("1") stores
     * "1", so a later switch back to page 2 shows the mode-1 title again.
     */
    fun setDialog(s: String) {
        if (s != "-1") quadrantMode = s
        // The reset runs on every call, including "-1", returning isopen and the icon to the state
        // the llDiaog5 toggle treats as closed.
        isopen = 0
        vb.ivIcon.setImageResource(R.mipmap.down)
        if (s != "-1") {
            calenderFragment3.setDialog(s)
            when (s) {
                "0" -> {
                    vb.tvTitle.text = "四象限-日"
                }

                "1" -> {
                    vb.tvTitle.text = "四象限-周"
                }

                "2" -> {
                    vb.tvTitle.text = "四象限-月"
                }
            }
        }
    }


    fun setNum(friend: Int) {

    }

    //刷新事件集列表和时间线
    fun setNet() {
        // Only the page currently chosen in the popup is refreshed; any other index does nothing
        // here.
        if (indsex90 == 3) {
            calenderFragment4.Updata()
        }
        if (indsex90 == 1) {
            calenderFragment2.Updata()

        }
    }

    var isWeek = 0

    //刷新周一是否为首位
    fun setNetDay() {
        isWeek = MMKV.defaultMMKV()?.decodeInt("isWeek", 0)!!
        // Passes the reloaded setting to the calendar page.
        calenderFragment.setNetDay(isWeek)
    }

    //刷新日历和四象限
    fun setNet2() {
        // As in setNet, only the showing page is refreshed, here the calendar (0) or quadrant (2)
        // page.
        if (indsex90 == 0) {
            calenderFragment.Updata()
        }
        if (indsex90 == 2) {
            calenderFragment3.Updata()
        }
    }

}
