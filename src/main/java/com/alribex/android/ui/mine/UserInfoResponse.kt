package com.alribex.android.ui.mine

import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.alribex.android.bean.UserInfo
import com.alribex.android.net.RespSubscriber
import com.alribex.android.util.Const
import com.alribex.android.util.toAge
import java.lang.reflect.Type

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
        if (user.birthday.isNullOrBlank()) {
            vb.tvAge.gone()
        } else {
            vb.tvAge.visible()
            vb.tvAge.text = "${user.birthday.toAge()}岁"
        }
        fragment.mHabby.clear()
        fragment.mHabby.addAll(user.tags.orEmpty().split(",").filter { it.isNotBlank() })
        vb.rvHabby.adapter?.notifyDataSetChanged()
    }

    override fun showToast() = showErrorToast
}
