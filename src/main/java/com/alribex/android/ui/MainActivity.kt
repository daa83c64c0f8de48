package com.alribex.android.ui

import android.content.Intent
import android.os.Bundle
import android.app.AlertDialog
import androidx.fragment.app.Fragment
import cn.kt.baselib.activity.BaseActivity
import com.alribex.android.R
import com.alribex.android.base.ViewPagerAdapter
import com.alribex.android.databinding.ActivityMainBinding
import com.alribex.android.dialog.CustomBubbleAttachPopup2
import com.alribex.android.ui.home.HomeFragment
import com.alribex.android.ui.login.PhoneLoginActivity
import com.lxj.xpopup.XPopup

/**
 * 首页：底部四个标签（日历、工具、发现、我的），每个标签一页
 */
class MainActivity : BaseActivity() {

    lateinit var vb: ActivityMainBinding

    /** 标签菜单项与页面一一对应，页面按菜单顺序排列 */
    private val tabs = ArrayList<Int>()
    private val fragments = ArrayList<Fragment>()
    private val home = HomeFragment()
    /** 四象限按日/周/月的选择框 */
    private var modeDialog: AlertDialog? = null
    /** 日历上选中的日期 yyyy-MM-dd */
    var checkedDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = ActivityMainBinding.inflate(layoutInflater)
        setContentView(vb.root)
        immersionBar.statusBarDarkFont(true).init()

        vb.pager.isUserInputEnabled = false
        vb.pager.offscreenPageLimit = 1
        addTab(R.id.calender, home)
        vb.pager.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, fragments)
        vb.bottomNavigation.setOnItemSelectedListener { item ->
            val page = tabs.indexOf(item.itemId)
            if (page >= 0) {
                vb.pager.setCurrentItem(page, false)
            }
            true
        }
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
        modeDialog = AlertDialog.Builder(this)
            .setItems(arrayOf("日", "周", "月")) { _, which -> home.setDialog(which.toString()) }
            .setOnCancelListener { home.setDialog("-1") }
            .show()
    }

    fun close() {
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
