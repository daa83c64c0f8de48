/*
 * Shows the app version and a set of outward links: the website in a browser, a WeChat mini
 * program through the WeChat SDK, a Weibo profile through its URI scheme, and the privacy and
 * usage agreements inside WebViewActivity. onCreate gives each row its own click listener, which
 * builds and sends its own request. Only the Weibo link first checks that its target app is
 * installed, using isWeiboIAvilible.
 */
package com.alribex.android.ui.mine.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import cn.kt.baselib.activity.TitleActivity
import com.alribex.android.base.WebViewActivity
import com.alribex.android.databinding.ActivityApplicationInformationBinding
import com.alribex.android.util.APKVersionCodeUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Locale

class ApplicationInformationActivity : TitleActivity<ActivityApplicationInformationBinding>() {
    override fun viewBinding(): ActivityApplicationInformationBinding {
        return ActivityApplicationInformationBinding.inflate(layoutInflater, rootLayout, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("版本信息")
        // Shown with a V prefix, so a version name of 1.2.0 displays as 版本:V1.2.0.
        val appVersion = APKVersionCodeUtils.getVerName(this)
        vb.tvAppVersion.text = "版本:V$appVersion"
        vb.flGwang.setOnClickListener {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            // An implicit VIEW intent, so the system chooses which app opens the address.
            val content_url = Uri.parse("https://app.example")
            intent.data = content_url
            startActivity(intent)
        }
        vb.flWx.setOnClickListener {
            // A new API object is created on each click, and the request is passed to WeChat to
            // open the mini program named by userName.
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID"
            req.miniprogramType = 0
            api.sendReq(req)
        }
        vb.flVb.setOnClickListener {
            // The sinaweibo: scheme resolves only when the Weibo app is present, so without it a
            // toast is shown and the click ends.
            if (!isWeiboIAvilible()) {
                Toast.makeText(applicationContext, "请先安装新浪微博", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("sinaweibo://userinfo?uid=1000000000")
            startActivity(intent)
        }


        vb.tvPrivacyStatement.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            // WebViewActivity is given the page title and address in the title and url extras.
            intent.putExtra("title", "隐私协议").putExtra("url", "https://api.app.example/page/user-privacy")
            startActivity(intent)
        }
        vb.tvUserAgreement.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title", "使用协议").putExtra("url", "https://api.app.example/page/user-protocol")
            startActivity(intent)
        }
    }

    /**
     * Walks every installed package and compares its lower-cased name with the Weibo package.
     * Returns false if no PackageManager is available or if no package matches.
     */
    fun isWeiboIAvilible(): Boolean {
        val pm: PackageManager = applicationContext.packageManager
            ?: return false
        val installedPackages = pm.getInstalledPackages(0)
        for (pi in installedPackages) {
            val pn = pi.packageName.lowercase(Locale.ROOT)
            if ("com.sina.weibo" == pn) {
                return true
            }
        }
        return false
    }
}
