package com.example.qrcode.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * 相册选图返回的 Uri 转成可读的文件路径（content:// 的内容先拷进缓存目录）
 */
object UriUtils {
    fun getPicturePathFromUri(ctx: Context, uri: Uri?): String? {
        uri ?: return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val file = File(ctx.cacheDir, "qrcode_pick")
        val input = ctx.contentResolver.openInputStream(uri) ?: return null
        input.use { i -> file.outputStream().use { i.copyTo(it) } }
        return file.absolutePath
    }
}
