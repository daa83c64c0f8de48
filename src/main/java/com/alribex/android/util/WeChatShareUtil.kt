package com.alribex.android.util

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

/**
 * 微信开放平台：授权、分享链接（type 为 SendMessageToWX.Req 的 scene：会话 0、朋友圈 1）
 */
class WeChatShareUtil private constructor(ctx: Context) {
    val api: IWXAPI = WXAPIFactory.createWXAPI(ctx, Const.WX_APP_ID, true).apply { registerApp(Const.WX_APP_ID) }

    fun isSupportWX(): Boolean = api.isWXAppInstalled

    fun shareUrl(url: String, title: String, bmp: Bitmap, description: String, type: Int): Boolean {
        val msg = WXMediaMessage(WXWebpageObject().apply { webpageUrl = url })
        msg.title = title
        msg.description = description
        msg.thumbData = thumb(bmp)
        val req = SendMessageToWX.Req()
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = msg
        req.scene = type
        return api.sendReq(req)
    }

    companion object {
        private var instance: WeChatShareUtil? = null

        fun getInstance(ctx: Context?): WeChatShareUtil =
            instance ?: WeChatShareUtil(ctx!!.applicationContext).also { instance = it }

        /** 微信要求缩略图不超过 32K */
        fun thumb(bmp: Bitmap): ByteArray {
            val small = Bitmap.createScaledBitmap(bmp, 120, 120 * bmp.height / bmp.width.coerceAtLeast(1), true)
            val out = ByteArrayOutputStream()
            small.compress(Bitmap.CompressFormat.JPEG, 80, out)
            return out.toByteArray()
        }
    }
}
