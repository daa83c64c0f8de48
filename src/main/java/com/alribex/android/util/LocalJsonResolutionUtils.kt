package com.alribex.android.util

import android.content.Context

/**
 * 读取 assets 里随应用打包的 json 文件（如省市列表 city.json）
 */
object LocalJsonResolutionUtils {
    fun getJson(ctx: Context?, fileName: String): String =
        ctx?.assets?.open(fileName)?.bufferedReader()?.use { it.readText() } ?: ""
}
