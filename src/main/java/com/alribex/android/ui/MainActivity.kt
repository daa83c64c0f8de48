package com.alribex.android.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.kt.baselib.activity.BaseActivity
import com.alribex.android.R
import com.alribex.android.base.ViewPagerAdapter
import com.alribex.android.databinding.ActivityMainBinding
import com.alribex.android.ui.eventlist.FindFragment
import com.alribex.android.ui.login.PhoneLoginActivity

/**
 * 首页：底部四个标签（日历、工具、发现、我的），每个标签一页
 */
class MainActivity : BaseActivity() {

    lateinit var vb: ActivityMainBinding

    /** 标签菜单项与页面一一对应，页面按菜单顺序排列 */
    private val tabs = ArrayList<Int>()
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = ActivityMainBinding.inflate(layoutInflater)
        setContentView(vb.root)
        immersionBar.statusBarDarkFont(true).init()

        addTab(R.id.find, FindFragment())
        vb.pager.isUserInputEnabled = false
        vb.pager.offscreenPageLimit = 1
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

    private fun addTab(menuId: Int, fragment: Fragment) {
        tabs.add(menuId)
        fragments.add(fragment)
    }
}
