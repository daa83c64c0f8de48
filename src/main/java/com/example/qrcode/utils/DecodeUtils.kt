package com.example.qrcode.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.widget.Toast
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * 识别图片里的二维码（zxing）。识别到的内容像扫码页那样交回：请求码 7 的结果，结果码 4，
 * 内容在 "result_content"
 */
object DecodeUtils {
    const val REQUEST_SCAN = 7
    const val RESULT_SCAN = 4

    fun decode(bmp: Bitmap): String? {
        val pixels = IntArray(bmp.width * bmp.height)
        bmp.getPixels(pixels, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        val source = RGBLuminanceSource(bmp.width, bmp.height, pixels)
        return try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: NotFoundException) {
            null
        }
    }

    class DecodeAsyncTask(private val activity: Activity) : AsyncTask<Bitmap, Void, String?>() {
        override fun doInBackground(vararg params: Bitmap?): String? = params.firstOrNull()?.let { decode(it) }

        override fun onPostExecute(result: String?) {
            if (result == null) {
                Toast.makeText(activity.applicationContext, "未识别到二维码", Toast.LENGTH_SHORT).show()
                return
            }
            activity.createPendingResult(REQUEST_SCAN, Intent(), PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE)
                .send(activity, RESULT_SCAN, Intent().putExtra("result_content", result))
        }
    }
}
