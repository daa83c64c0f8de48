/*
 * Shows five tab fragments in a ViewPager2 that changes page only through the bottom navigation.
 * addTab fills tabs and fragments in parallel, so a menu item's index in tabs is its page index.
 * home and find are kept as fields because onRestart and the quadrant dialog call into them
 * directly. A first install shows the guide pages and then the daily quote; later launches show
 * the quote at once.
 */
package com.alribex.android.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.kt.baselib.activity.BaseActivity
import cn.kt.baselib.utils.defaultScheduler
import com.alribex.android.R
import com.alribex.android.base.ViewPagerAdapter
import com.alribex.android.bean.MingYan
import com.alribex.android.databinding.ActivityMainBinding
import com.alribex.android.dialog.CustomBubbleAttachPopup2
import com.alribex.android.dialog.CustomBubbleAttachPopup3
import com.alribex.android.dialog.CustomBubbleAttachPopup4
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.attention.AttentionFragment
import com.alribex.android.ui.attention.adapter.OneListAdapter
import com.alribex.android.ui.eventlist.FindFragment
import com.alribex.android.ui.home.HomeFragment
import com.alribex.android.ui.login.PhoneLoginActivity
import com.alribex.android.ui.mine.MineFragment
import com.alribex.android.ui.tool.ToolFragment
import com.alribex.android.util.Const
import com.lxj.xpopup.XPopup

/**
 * 首页：底部五个标签（日历、工具、发现、关注、我的），每个标签一页
 */
class MainActivity : BaseActivity() {

    lateinit var vb: ActivityMainBinding

    /** 标签菜单项与页面一一对应，页面按菜单顺序排列 */
    private val tabs = ArrayList<Int>()
    private val fragments = ArrayList<Fragment>()
    private val home = HomeFragment()
    private val find = FindFragment()
    /** 四象限按日/周/月的选择框 */
    private var modeDialog: AlertDialog? = null
    /** 日历上选中的日期 yyyy-MM-dd */
    var checkedDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = ActivityMainBinding.inflate(layoutInflater)
        setContentView(vb.root)
        immersionBar.statusBarDarkFont(true).init()

        addTab(R.id.calender, home)
        addTab(R.id.tool, ToolFragment())
        addTab(R.id.find, find)
        addTab(R.id.attention, AttentionFragment())
        addTab(R.id.mine, MineFragment())
        // With swiping off, every page change passes through the navigation listener, where the
        // login check for the find tab runs.
        vb.pager.isUserInputEnabled = false
        // Set after all five addTab calls, so the adapter receives the complete list.
        vb.pager.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, fragments)
        vb.bottomNavigation.setOnItemSelectedListener { item ->
            val page = tabs.indexOf(item.itemId)
            // 发现页要登录后才能看
            if (item.itemId == R.id.find && !Const.isLogin()) {
                goLogin()
                // Returning false leaves the previous item highlighted while the login screen
                // opens.
                return@setOnItemSelectedListener false
            }
            // A menu id never passed to addTab gives -1; the item is selected but the page stays.
            if (page >= 0) {
                vb.pager.setCurrentItem(page, false)
            }
            true
        }
        if (Const.isFirstInstallation()) showGuide() else showMingYan()
    }

    /** 从别的页面回到首页：日历页按外观设置和新数据刷新，发现页（登录时才有）重新拉取 */
    override fun onRestart() {
        super.onRestart()
        // view is null while a fragment has no view yet, and its refresh calls are skipped then.
        if (home.view != null) {
            home.setNetDay()
            home.setNet()
            home.setNet2()
        }
        if (find.view != null && Const.isLogin()) find.setNet()
    }

    /** 首次安装的引导：三页，到最后一页弹出 CustomBubbleAttachPopup3，点过后不再显示 */
    private fun showGuide() {
        val guide = ViewPager2(this)
        val pages = OneListAdapter(arrayListOf("1", "2", "3"))
        guide.adapter = pages
        vb.clF.addView(guide)
        pages.addChildClickViewIds(R.id.tvTg)
        // The tvTg button on any guide page jumps to the last page, which brings up the same popup
        // as swiping there.
        pages.setOnItemChildClickListener { _, _, _ -> guide.currentItem = 2 }
        guide.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 2 is the last page; each arrival there shows the popup again until its
                // callback removes the guide.
                if (position != 2) return
                XPopup.Builder(this@MainActivity).asCustom(CustomBubbleAttachPopup3(this@MainActivity) {
                    // The quote is requested only from the popup's callback, so it follows the
                    // guide instead of appearing under it.
                    vb.clF.removeView(guide)
                    showMingYan()
                }).show()
            }
        })
    }

    /** 每日一句：启动时弹出名言卡片（首次安装在引导之后） */
    private fun showMingYan() {
        // With null as the type, RespSubscriber parses data into this anonymous subclass's type
        // argument MingYan.
        Api.get().get("tool/wisdom").defaultScheduler().subscribe(object : RespSubscriber<MingYan>(this, null) {
            override fun onSuccess(resp: MingYan?, msg: String?) {
                if (resp == null || isFinishing) return
                XPopup.Builder(this@MainActivity).asCustom(CustomBubbleAttachPopup4(this@MainActivity, resp)).show()
            }

            // Failures show no toast, because the base onError only toasts when this returns true.
            override fun showToast(): Boolean = false
        })
    }

    /** 未登录时去登录 */
    fun goLogin() {
        startActivity(Intent(this, PhoneLoginActivity::class.java))
    }

    fun setIsCheck(date: String) {
        checkedDate = date
    }

    /** 四象限模式：0 日、1 周、2 月；取消时 -1 */
    fun showMyDialog() {
        // modeDialog is kept so close() can dismiss it from elsewhere.
        modeDialog = AlertDialog.Builder(this)
            .setItems(arrayOf("日", "周", "月")) { _, which -> home.setDialog(which.toString()) }
            .setOnCancelListener { home.setDialog("-1") }
            .show()
    }

    fun close() {
        // Does nothing if no dialog was shown; clearing the field drops the dismissed dialog.
        modeDialog?.dismiss()
        modeDialog = null
    }

    /** 四象限引导 */
    fun showDialog2() {
        XPopup.Builder(this).asCustom(CustomBubbleAttachPopup2(this)).show()
    }

    private fun addTab(menuId: Int, fragment: Fragment) {
        tabs.add(menuId)
        fragments.add(fragment)
    }
}
