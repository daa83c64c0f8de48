package com.alribex.android.util

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import splitties.toast.toast

/**
 * WeChat sharing through the WeChat SDK.
 */
object PaymentUtil {

    /**
     * Shares an image saved at path (a file path, or a content URI string that WeChat may read) to
     * a chat, or to moments when timeline is true; bmp gives the thumbnail.
     */
    fun wxShareALl2(act: Context, bmp: Bitmap, timeline: Boolean, path: String?) {
        val api = WXAPIFactory.createWXAPI(act, Const.WX_APP_ID, true)
        if (!api.isWXAppInstalled) {
            act.toast("您还未安装微信客户端！")
            return
        }
        val msg = WXMediaMessage(WXImageObject().apply { imagePath = path })
        msg.setThumbImage(Bitmap.createScaledBitmap(bmp, 150, 150 * bmp.height / maxOf(bmp.width, 1), true))
        val req = SendMessageToWX.Req()
        req.transaction = "img" + System.currentTimeMillis()
        req.message = msg
        req.scene = if (timeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }
}
