/*
 * Serves a fixed list of fragments to a ViewPager2, one page per fragment, in list order.
 */
package com.alribex.android.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的页面：给定的 Fragment 依次一页
 */
class ViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance itself, not a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
