/*
 * Shows the gift screen as a fragment that inflates its view binding, loads no data, and restyles
 * the status bar each time it resumes.
 */
package com.alribex.android.ui.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alribex.android.R
import com.alribex.android.base.AppFragment
import com.alribex.android.databinding.FragmentGiftBinding

/**
 * 赠予
 */
class GiftFragment : AppFragment<FragmentGiftBinding>() {


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentGiftBinding{
        val binding = FragmentGiftBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Done on every resume, not once, so the white bar with dark icons and the title-bar
        // spacing are applied again whenever this fragment comes back to the front.
        setStatusBar()
    }

    private fun setStatusBar() {
        mImmersionBar.statusBarColor(R.color.white)
            .titleBar(vb.titleLayout).statusBarDarkFont(true).init()
    }

}
