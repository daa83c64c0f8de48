/*
 * Builds the user's profile tab. On every resume it sets a transparent status bar with dark icons
 * and, when logged in, sends requests for user info, timezone, settings and unread counts; each
 * response subscriber is given this fragment. initData, an override of AppFragment, wires each row
 * to the screen it opens, starts three endless pulse animations and binds the hobby list.
 * mSettings stays uninitialized until a settings response arrives, so any code that reads it must
 * first check isInitialized.
 */
package com.alribex.android.ui.mine

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.alribex.android.R
import com.alribex.android.base.AppFragment
import com.alribex.android.base.WebViewActivity
import com.alribex.android.bean.GetSettings
import com.alribex.android.bean.ZoneCitys
import com.alribex.android.databinding.FragmentMineBinding
import com.alribex.android.net.Api
import com.alribex.android.ui.attention.AddFriendsActivity
import com.alribex.android.ui.attention.AppearanceActivity
import com.alribex.android.ui.attention.AttentionUsersActivity
import com.alribex.android.ui.mine.activity.AccountSafeActivity
import com.alribex.android.ui.mine.activity.ApplicationInformationActivity
import com.alribex.android.ui.mine.activity.EditUserInfoActivity
import com.alribex.android.ui.mine.activity.HelpAndFeedbackActivity
import com.alribex.android.ui.mine.activity.MyQRCodeActivity
import com.alribex.android.ui.mine.activity.RemindSettingActivity
import com.alribex.android.ui.mine.activity.SystemMessagesActivity
import com.alribex.android.util.APKVersionCodeUtils
import com.alribex.android.util.Const
import com.alribex.android.util.UnreadNum
import com.tbruyelle.rxpermissions3.RxPermissions
import java.io.Serializable
import splitties.systemservices.windowManager

class MineFragment : AppFragment<FragmentMineBinding>() {

    /**
     * Assigned from a settings response (SettingsSubscriber writes it); reading it earlier throws,
     * hence the isInitialized check in the remind-settings click.
     */
    lateinit var mSettings:GetSettings

    var zoneCitysPosition = 0
    /**
     * The lazy adapter is built from this exact list instance, so later updates must change its
     * contents; assigning a new list would leave the adapter on the old one.
     */
    var mHabby = ArrayList<String>()
    val allData = ZoneCitys()


    /**
     * Runs on every return to the tab, so the data is fetched again each time; nothing is fetched
     * while logged out.
     */
    override fun onResume() {
        super.onResume()
        setStatusBar()
        if (Const.isLogin()) getData()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentMineBinding.inflate(inflater, container, false)

    /**
     * Shows the invite dialog from item_customts2, with two share buttons and one close button.
     */
    fun getDialogDate() {
        val inflater = LayoutInflater.from(requireContext())
        val layout = inflater.inflate(R.layout.item_customts2, null)
        val tvNo = layout.findViewById<TextView>(R.id.tv_no)
        val tvWx = layout.findViewById<TextView>(R.id.tvWx)
        val tvPyq = layout.findViewById<TextView>(R.id.tvPyq)
        val builder = AlertDialog.Builder(requireContext()).create()
        builder.window?.setBackgroundDrawableResource(android.R.color.transparent)
        builder.setView(layout)

        // Each share button first asks for read and write storage access and passes the grant
        // result to a consumer that also holds this fragment.
        tvWx.setOnClickListener {
            RxPermissions(requireActivity())
                .request(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .subscribe(WechatShareConsumer(this))
        }

        tvPyq.setOnClickListener {
            RxPermissions(requireActivity())
                .request(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .subscribe(MomentsShareConsumer(this))
        }

        // The close view gets a listener that holds the dialog itself.
        tvNo.setOnClickListener(DialogClickListener(builder))
        builder.show()
        // The window is reshaped only after show(): gravity BOTTOM and width equal to the default
        // display's width in pixels, e.g. a 1080-pixel display gives a 1080-pixel-wide dialog.
        builder.window?.apply {
            setBackgroundDrawable(null)
            val p = attributes
            p.gravity = Gravity.BOTTOM
            val wm = windowManager
            val display = wm.defaultDisplay
            p.width = display.width
            attributes = p
        }

    }

    override fun initData() {
        // The system-message badge starts hidden; tapping the messages row hides it again after
        // zeroing UnreadNum.system.
        vb.tvIconNum.gone()
        //最外层动画
        dongHua(vb.ivOne)
        //中间层动画
        dongHua(vb.ivtwo)
        //最里层动画
        dongHua(vb.ivthree)

        val activity = requireActivity()
        val appVersion = APKVersionCodeUtils.getVerName(activity)
        // The version name gets a V prefix, e.g. 2.3.1 is shown as V2.3.1.
        vb.tvAppVersion.text = "V$appVersion"

        // One listener is shared by the avatar and the nickname, so both open the profile editor.
        val listener = View.OnClickListener {
            startActivity(Intent(activity, EditUserInfoActivity::class.java))
        }
        vb.llYq.setOnClickListener {
            getDialogDate()
        }
        vb.tvZnan.setOnClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            val putExtra = intent.putExtra("title", "新手指南")
                .putExtra("url","https://api.mine-app.example/featureIntro")
            startActivity(putExtra)
        }
        vb.ivAvatar.setOnClickListener(listener)
        vb.tvNick.setOnClickListener(listener)
        vb.tvSetting.setOnClickListener {
            startActivity(Intent(activity, ApplicationInformationActivity::class.java))
        }
        vb.flTimeZone.setOnClickListener {
            startActivity(Intent(activity, AppearanceActivity::class.java))
        }
        vb.tvRemindSet.setOnClickListener {
            // The request only refreshes mSettings for later taps; the screen opens right away
            // only if an earlier response, such as the one from onResume, already set it.
            Api.get().post("user/getSettings")
                .defaultScheduler()
                .subscribe(object : SettingsSubscriber(null, true, this) {})

            if (::mSettings.isInitialized) {
                val intent = Intent(activity,RemindSettingActivity::class.java)
                intent.putExtra("mSettings",mSettings as Serializable)
                startActivity(intent)
            }
        }
        vb.tvApplicationAuthority.setOnClickListener {
                // Same screen as the tvhy row, told apart only by the type extra: 1 here, 2 there.
                startActivity(Intent(activity, AttentionUsersActivity::class.java).putExtra("type", 1))
            }
        vb.tvMp.setOnClickListener {
                startActivity(Intent(activity, MyQRCodeActivity::class.java))
            }
        vb.tvhy.setOnClickListener {
            startActivity(Intent(activity, AttentionUsersActivity::class.java).putExtra("type", 2))
        }
        vb.tvAccountSafe.setOnClickListener {
            startActivity(Intent(activity, AccountSafeActivity::class.java))
        }
        vb.tvHelp.setOnClickListener {
            startActivity(Intent(activity, HelpAndFeedbackActivity::class.java))
        }
        vb.rvHabby.apply {
            // FLEX_END packs the hobby tags against the end edge of each wrapped line.
            layoutManager = FlexboxLayoutManager(this@MineFragment.context).apply {
                justifyContent = JustifyContent.FLEX_END
            }
            adapter = habbyInfoAdapter
            isFocusableInTouchMode = false
        }

        vb.tvXx.setOnClickListener {
            // The count is cleared before the messages screen opens, so the badge stays hidden on
            // return until a new count arrives.
            UnreadNum.system = 0
            vb.tvIconNum.gone()
            startActivity(Intent(activity, SystemMessagesActivity::class.java))
        }
    }

    /**
     * Pulses a view forever: scaleX and scaleY both run 1 → 0.8 → 1 over 4000 ms and restart,
     * played together so the image shrinks evenly and is smallest at about 2000 ms.
     */
    private fun dongHua(iv: ImageView) {
        val animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(iv, "scaleX", 1f, 0.8f, 1f)
            .setDuration(4000)
        scaleX.repeatCount = Animation.INFINITE
        scaleX.repeatMode = Animation.RESTART
        val scaleY = ObjectAnimator.ofFloat(iv, "scaleY", 1f, 0.8f, 1f)
            .setDuration(4000)
        scaleY.repeatCount = Animation.INFINITE
        scaleY.repeatMode = Animation.RESTART
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.start()
    }

    private fun setStatusBar() {
        mImmersionBar
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * The four requests run independently, so their responses can arrive in any order.
     */
    private fun getData() {
        Api.get().post("user/userInfo").defaultScheduler()
            .subscribe(object : UserInfoResponse(null, true, this) {})

        Api.get().get("common/timezone").defaultScheduler()
            .subscribe(object : TimezoneResponse(null, true, this) {})

        Api.get().post("user/getSettings").defaultScheduler()
            .subscribe(object : SettingsResponse(null, true, this) {})

        if (Const.isLogin()) {
            Api.get().post("user/notice/unreadNum").defaultScheduler()
                .subscribe(object : UnreadCountResponse(null, true, this) {})
        }
    }

    /**
     * A positive friend count shows the badge with that number; zero or a negative value hides it.
     */
    fun setNum(friend:Int){
        if (friend>0){
            vb.tvIconNum22.visible()
            vb.tvIconNum22.text = friend.toString()
        }else{
            vb.tvIconNum22.gone()
        }
    }

    /**
     * Fetches only the unread count, through a different subscriber than the one used by getData.
     */
    fun setNut(){
        if (Const.isLogin()) {
            Api.get().post("user/notice/unreadNum").defaultScheduler()
                .subscribe(object : NutUnreadResponse(null, true, this) {})
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 4 together with requestCode 7 continues; the result_content string, or
        // an empty string when it is missing, is forwarded to AddFriendsActivity as result.
        if (resultCode == 4) {
            if (requestCode == 7) {
                val result = data?.getStringExtra("result_content") ?: ""
                startActivity(Intent(activity, AddFriendsActivity::class.java).putExtra("result", result))
            }
        }
    }

    /**
     * Created on first access, which happens in initData, around the mHabby list.
     */
    private val habbyInfoAdapter: HabbyInfoAdapter by lazy {
        HabbyInfoAdapter(mHabby)
    }

}
