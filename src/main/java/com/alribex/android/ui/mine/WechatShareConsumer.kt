package com.alribex.android.ui.mine

import android.graphics.BitmapFactory
import android.widget.Toast
import com.alribex.android.R
import com.alribex.android.util.WeChatShareUtil
import io.reactivex.rxjava3.functions.Consumer
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * 邀请好友：得到存储权限后把应用的介绍页分享到微信（[scene] 为会话或朋友圈）
 */
open class WechatShareConsumer(private val fragment: MineFragment, private val scene: Int = SendMessageToWX.Req.WXSceneSession) :
    Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        val ctx = fragment.context ?: return
        if (!granted) {
            Toast.makeText(ctx.applicationContext, "没有获得必要权限，无法分享", Toast.LENGTH_SHORT).show()
            return
        }
        val share = WeChatShareUtil.getInstance(ctx)
        if (!share.isSupportWX()) {
            Toast.makeText(ctx.applicationContext, "您还未安装微信客户端！", Toast.LENGTH_SHORT).show()
            return
        }
        val bmp = BitmapFactory.decodeResource(ctx.resources, R.mipmap.ic_launcher)
        share.shareUrl(INVITE_URL, ctx.getString(R.string.app_name), bmp, "一起用日历记录生活、提醒好友", scene)
    }

    companion object {
        const val INVITE_URL = "https://app.example"
    }
}
