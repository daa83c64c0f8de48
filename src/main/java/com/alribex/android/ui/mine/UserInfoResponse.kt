package com.alribex.android.ui.mine

import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.parserTime
import cn.kt.baselib.utils.visible
import com.alribex.android.bean.UserInfo
import com.alribex.android.net.RespSubscriber
import com.alribex.android.util.Const
import java.lang.reflect.Type
import java.util.Calendar

/**
 * 显示自己的资料（头像、昵称、年龄、签名、爱好），并更新本地缓存的用户
 */
open class UserInfoResponse(
    type: Type?,
    private val showErrorToast: Boolean,
    private val fragment: MineFragment
) : RespSubscriber<UserInfo>(fragment, type) {
    override fun onSuccess(resp: UserInfo?, msg: String?) {
        val user = resp ?: return
        Const.saveUserInfo(user)
        val vb = fragment.vb
        vb.ivAvatar.setImageURI(user.avatar)
        vb.tvNick.text = user.nick
        vb.tvInfo.text = user.signature
        val age = age(user.birthday)
        if (age == null) {
            vb.tvAge.gone()
        } else {
            vb.tvAge.visible()
            vb.tvAge.text = "${age}岁"
        }
        fragment.mHabby.clear()
        fragment.mHabby.addAll(user.tags.orEmpty().split(",").filter { it.isNotBlank() })
        vb.rvHabby.adapter?.notifyDataSetChanged()
    }

    /** 按生日（yyyy-MM-dd）算的周岁，没填为 null */
    private fun age(birthday: String?): Int? {
        if (birthday.isNullOrBlank()) return null
        val born = Calendar.getInstance().apply { timeInMillis = birthday.parserTime("yyyy-MM-dd") }
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR)
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) age--
        return age
    }

    override fun showToast() = showErrorToast
}
