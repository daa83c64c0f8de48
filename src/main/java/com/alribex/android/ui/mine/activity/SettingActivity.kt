/*
 * Shows the settings screen, which opens the user-info editor, triggers logout, and shows the
 * nickname and avatar from Const.userInfo.
 */
package com.alribex.android.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import cn.kt.baselib.activity.TitleActivity
import com.alribex.android.databinding.ActivitySettingBinding
import com.alribex.android.util.Const
import com.alribex.android.util.logout

class SettingActivity : TitleActivity<ActivitySettingBinding>() {

    override fun viewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater, rootLayout, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("设置")

        vb.tvInfo.setOnClickListener {
            startActivity(Intent(this, EditUserInfoActivity::class.java))
        }

        vb.tvLogout.setOnClickListener {
            logout()
        }
    }

    override fun onResume() {
        super.onResume()
        // The profile is re-read every time the screen comes to the front, so changes made in
        // EditUserInfoActivity show after returning here.
        showData()
    }

    private fun showData() {
        // When userInfo is null, the views keep whatever they last showed.
        Const.userInfo?.let { user ->
            vb.tvNick.text = user.nick
            vb.ivAvatar.setImageURI(user.avatar)
        }
    }

}
