/*
 * Decodes an image file, downsampled by a power of two so that it stays near screen size.
 */
package cn.kt.baselib.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapUtils {
    /**
     * 按屏幕大小缩小采样后解码图片，解不出为 null
     */
    @JvmStatic
    fun decodeBitmapFromPath(context: Context, path: String): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        // After the bounds-only pass, a missing or undecodable file leaves a size of 0 or below,
        // which returns null.
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        val metrics = context.resources.displayMetrics
        var sample = 1
        // Doubles while one more halving would keep the width or height at least the screen's: for
        // 4000x3000 on a 1080x1920 screen, 2000 ≥ 1080 gives 2, then 1000 and 750 are both
        // smaller, so the image decodes at 2000x1500.
        while (options.outWidth / (sample * 2) >= metrics.widthPixels || options.outHeight / (sample * 2) >= metrics.heightPixels) {
            sample *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return BitmapFactory.decodeFile(path, options)
    }
}
