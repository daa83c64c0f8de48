package com.example.qrcode.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * 读图片文件并缩小（长边不超过 800 像素），供识别二维码
 */
object CommonUtils {
    fun compressPicture(path: String?): Bitmap? {
        path ?: return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 800) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }
}
