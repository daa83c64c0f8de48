package com.alribex.android.ui.tool

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.invisible
import cn.kt.baselib.utils.visible
import com.alribex.android.R
import com.alribex.android.base.AppFragment
import com.alribex.android.bean.EventMessage
import com.alribex.android.databinding.FragmentToolBinding
import com.alribex.android.ui.MainActivity
import com.alribex.android.util.Const
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ToolFragment : AppFragment<FragmentToolBinding>() {
    /**
     * Gate for the four tool buttons: 0 means the tool list is showing and a tap may open a tool,
     * 1 means a tool is open and further taps return early. The back arrow and fanhui() set it to
     * 0 again.
     */
    var type1 = 0
    /**
     * Set to 1 only when the tomato-time tool is opened and to 0 when any of the other three tools
     * is opened.
     */
    var type90 = 0
    private var timeZoneCalculationFragment: TimeZoneCalculationFragment? = null
    var fragment2 = TimeZoneCalculationFragment2.newInstence()

    companion object {
        // Kept in the companion, so one value is shared by every instance. refreshUI() sets it to
        // false when a tool opens, and refreshToolTitle() sets it back to true.
        @JvmStatic
        var isFirstPage = true
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentToolBinding {
        return FragmentToolBinding.inflate(inflater, container, false)
    }

    /**
     * Shows the item_customts5 layout as a dialog. Both the close image and the text close it
     * without taking any other action.
     */
    fun getDialogDate() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_customts5, null)
        val tvRight: ImageView = view.findViewById(R.id.gb)
        val left: TextView = view.findViewById(R.id.wzd)
        val dialog = AlertDialog.Builder(requireContext()).create()
        // A transparent window background lets the inflated layout's own background appear in
        // place of the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setView(view)
        tvRight.setOnClickListener {
            dialog.dismiss()
        }
        left.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun initData() {
        val act = activity as MainActivity
        // Paired with unregister in onDestroy, so sticky messages reach onReceiveMsg for the whole
        // life of the fragment.
        EventBus.getDefault().register(this)

        vb.icToolTitle.tvTitle.text = "工具"
        vb.icToolTitle.tvTitle.textSize = 16f
        vb.icToolTitle.tvTitle.typeface = Typeface.DEFAULT_BOLD
        timeZoneCalculationFragment = TimeZoneCalculationFragment.newInstence()
        vb.tvTimeZoneCalculation.setOnClickListener {
            // Example: on the first tap type1 is 0, so the tool opens and type1 becomes 1. A
            // second tap on any tool button before going back returns here and adds nothing.
            if (type1 != 0) return@setOnClickListener
            type1 = 1
            vb.icToolTitle.tvTime22.gone()
            type90 = 0
            refreshUI(getString(R.string.shi_qv_ji_suan))
        }
        vb.tvTomatoTime.setOnClickListener {
            if (type1 != 0) return@setOnClickListener
            type1 = 1
            refreshUI(getString(R.string.fan_qie_shi_jian))
            type90 = 1
            // Of the four tools, only tomato time shows tvTime22, which opens the dialog from
            // getDialogDate(). The other three hide it.
            vb.icToolTitle.tvTime22.visible()
        }
        vb.tvCalculationOfDays.setOnClickListener {
            if (type1 != 0) return@setOnClickListener
            type1 = 1
            vb.icToolTitle.tvTime22.gone()
            type90 = 0
            refreshUI(getString(R.string.tian_shu_ji_suan))
        }
        vb.tvDaojidian.setOnClickListener {
            if (type1 != 0) return@setOnClickListener
            // The countdown tool needs a login. When not logged in, goLogin() is called and type1
            // stays 0, so a later tap can still open the tool.
            if (Const.isLogin()) {
                type1 = 1
                vb.icToolTitle.tvTime22.gone()
                type90 = 0
                refreshUI(getString(R.string.dao_shu_ri))
            } else {
                act.goLogin()
            }
        }
        vb.icToolTitle.tvTime22.setOnClickListener {
            getDialogDate()
        }
    }

    /**
     * Adds the child over flAllTools in the parent manager without removing anything. Because it
     * goes on the back stack, the back arrow's popBackStack() takes it off again.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = parentFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.flAllTools, fragment, "tool")
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun refreshUI(title: String) {
        isFirstPage = false
        vb.icToolTitle.tvLeft.visible()
        vb.icToolTitle.tvTitle.text = title
        vb.icToolTitle.tvLeft.setCompoundDrawablesWithIntrinsicBounds(2131623987, 0, 0, 0)
        // The back arrow pops the most recent tool, restores the "工具" header, hides the keyboard
        // and sets type1 to 0 so the buttons work again.
        vb.icToolTitle.tvLeft.setOnClickListener {
            val fm = parentFragmentManager
            fm.popBackStack()
            refreshToolTitle()
            hideKeyboard()
            type1 = 0
        }
        // The tool is chosen by comparing the title with the four string resources. A title that
        // matches none of them changes the header but adds no fragment.
        if (title == getString(R.string.shi_qv_ji_suan)) {
            replaceFragment(TimeZoneCalculationFragment11.newInstence())
        } else if (title == getString(R.string.fan_qie_shi_jian)) {
            replaceFragment(TimeZoneCalculationFragment2.newInstence())
        } else if (title == getString(R.string.tian_shu_ji_suan)) {
            replaceFragment(TimeZoneCalculationFragment4.newInstence())
        } else if (title == getString(R.string.dao_shu_ri)) {
            replaceFragment(TimeZoneCalculationFragment3.newInstence())
        }
    }

    fun setDesc(desc: String, time5: String, ids0: String) {
    }

    fun refreshToolTitle() {
        isFirstPage = true
        // Invisible rather than gone, so the left slot keeps its space and the centered title does
        // not shift.
        invisible(vb.icToolTitle.tvLeft)
        vb.icToolTitle.tvTitle.text = "工具"
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the white status bar with dark icons is set again whenever
        // this fragment comes back.
        setStatusBar()
    }

    private fun setStatusBar() {
        mImmersionBar.statusBarColor(R.color.white)
            .titleBar(vb.titleLayout)
            .statusBarDarkFont(true)
            .init()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(message: EventMessage) {
        if (message.type == 1) {
            refreshToolTitle()
        }
        // Clears every sticky event on the bus, not only EventMessage, after any message arrives.
        EventBus.getDefault().removeAllStickyEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only reopens the button gate. It neither pops the back stack nor restores the header.
     */
    fun fanhui() {
        type1 = 0
    }
}
