/*
 * Shows the app's permission status screen, with labels for internet access and notification
 * permission, and lets the user jump to system settings to turn notifications on. The MMKV boolean
 * "has_show_notification_set" is shared between the click handler and onResume. onResume rewrites
 * it from the real notification state each time the screen comes to the foreground, and the click
 * handler offers the settings dialog only while it is false. Coming back from the settings screen
 * triggers onResume, so the label and the flag catch up with whatever the user changed there.
 */
package com.alribex.android.ui.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import cn.kt.baselib.activity.TitleActivity
import com.alribex.android.databinding.ActivityApplicationAuthorityBinding
import com.alribex.android.dialog.MessageDialog
import com.tencent.mmkv.MMKV

class ApplicationAuthorityActivity : TitleActivity<ActivityApplicationAuthorityBinding>() {

    /**
     * Never reassigned in this class, so onResume always labels internet access as granted.
     */
    private var interNetPower = true
    private var notificationPower = false

    override fun viewBinding(): ActivityApplicationAuthorityBinding {
        return ActivityApplicationAuthorityBinding.inflate(layoutInflater, rootLayout, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("应用隐私")
        vb.flNotificationPower.apply {
            setOnClickListener {
                // This is false whenever notifications were off at the last onResume; while they
                // are enabled, clicking the row does nothing.
                val hasShowNotificationSet = MMKV.defaultMMKV().decodeBool("has_show_notification_set", false)
                if (!hasShowNotificationSet) {
                    MessageDialog.show(supportFragmentManager, "您未授权通知权限，请前往手机设置开启授权", "", "取消", "立即前往") {
                        // Stores the dialog result, but the next onResume overwrites it with the
                        // actual permission state.
                        MMKV.defaultMMKV().encode("has_show_notification_set", it)
                        if (it) {
                            val intent = Intent()
                            // The app notification settings screen is tried first. If starting it
                            // throws, the same intent is redirected to the app details screen,
                            // which takes the package as a package: URI.
                            try {
                                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, this@ApplicationAuthorityActivity.packageName)
                                intent.putExtra(Settings.EXTRA_CHANNEL_ID, this@ApplicationAuthorityActivity.applicationInfo.uid)
                                intent.putExtra("app_package", this@ApplicationAuthorityActivity.packageName)
                                intent.putExtra("app_uid", this@ApplicationAuthorityActivity.applicationInfo.uid)
                                this@ApplicationAuthorityActivity.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                intent.putExtra("package", this@ApplicationAuthorityActivity.packageName)
                                intent.data = Uri.fromParts("package", this@ApplicationAuthorityActivity.packageName, null)
                                this@ApplicationAuthorityActivity.startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Re-checked on every resume so changes made in system settings show up on return.
        notificationPower = checkNotifySetting()
        if (notificationPower) {
            MMKV.defaultMMKV().encode("has_show_notification_set", true)
            vb.tvNotificationPower.text = "已授权"
        } else {
            MMKV.defaultMMKV().encode("has_show_notification_set", false)
            vb.tvNotificationPower.text = "未授权"
        }
        if (interNetPower) {
            vb.tvInterNetPower.text = "已授权"
        } else {
            vb.tvInterNetPower.text = "未授权"
        }
    }

    /**
     * Reports whether notifications are enabled for this app, via NotificationManagerCompat.
     */
    private fun checkNotifySetting(): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        return notificationManagerCompat.areNotificationsEnabled()
    }
}
