/*
 * Gives the photo picker one shared engine, created lazily and thread-safely on the first
 * getInstance call.
 */
package cn.kt.baselib.utils

import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * 相册选择用的图片加载引擎
 */
class GlideEngine private constructor() : ImageEngine {
    companion object {
        private val engine by lazy { GlideEngine() }

        @JvmStatic
        fun getInstance(): GlideEngine = engine
    }
}
