package com.alribex.android.util

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

/**
 * 把图片分享到微信：timeline 为 true 发朋友圈，否则发给好友；path 为已存进相册的图片
 */
object PaymentUtil {
    fun wxShareALl2(act: Context, bmp: Bitmap, timeline: Boolean, path: String?) {
        val share = WeChatShareUtil.getInstance(act)
        if (!share.isSupportWX()) {
            Toast.makeText(act.applicationContext, "您还未安装微信客户端！", Toast.LENGTH_SHORT).show()
            return
        }
        val image = if (path.isNullOrEmpty()) WXImageObject(bmp) else WXImageObject().apply { imagePath = path }
        val msg = WXMediaMessage(image)
        msg.setThumbImage(Bitmap.createScaledBitmap(bmp, 150, 150 * bmp.height / maxOf(bmp.width, 1), true))
        val req = SendMessageToWX.Req()
        req.transaction = "img" + System.currentTimeMillis()
        req.message = msg
        req.scene = if (timeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        share.api.sendReq(req)
    }
}
