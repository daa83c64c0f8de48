/*
 * A set of standalone Android helpers: debug logging tagged with the caller's class, free external
 * storage in MiB, a device id built from ANDROID_ID and telephony ids, a WebView loader that wraps
 * an HTML fragment in a mobile-width page, and screen width. The functions do not call each other;
 * BaseLib.DEBUG decides whether log writes anything.
 */
package cn.kt.baselib.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.webkit.WebView

import cn.kt.baselib.BaseLib

import java.util.UUID

/**
 * Log tag: the simple class name, or Log for a null receiver or an anonymous class, whose simple
 * name is empty.
 */
private fun Class<*>?.getClassName(): String {
    if (this == null) return "Log"
    if (isAnonymousClass) return "Log" else simpleName?.let { return it }
    return "Log"
}

/**
 * Any receiver, null included, can log; output goes through Log.e only while BaseLib.DEBUG is
 * true, with dashes in front of the message.
 */
fun Any?.log(msg: Any?) {
    if (BaseLib.DEBUG) Log.e((this?.javaClass).getClassName(), "--------$msg")
}

/**
 * 获取SD卡剩余大小
 */
fun Any.getSDFreeSize(): Long {
    // The result is in MiB with integer division, e.g. 1,000 free blocks of 4,096 bytes is
    // 4,096,000 bytes, which truncates to 3. The receiver is not used.
    val path = Environment.getExternalStorageDirectory()
    val sf = StatFs(path.path)
    // 获取单个数据块的大小(Byte)
    val blockSize: Long
    // 空闲的数据块的数量
    val freeBlocks: Long
    val sdFreeM: Long
    // The Long getters exist from API 18; older releases use the Int getters, widened to Long
    // before multiplying.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        blockSize = sf.blockSizeLong
        // 空闲的数据块的数量
        freeBlocks = sf.availableBlocksLong
        // 计算标准大小使用：1024，当然使用1000也可以
        sdFreeM = (freeBlocks * blockSize / 1024 / 1024)
    } else {
        blockSize = sf.blockSize.toLong()
        // 空闲的数据块的数量
        freeBlocks = sf.availableBlocks.toLong()
        sdFreeM = (freeBlocks * blockSize / 1024 / 1024)
    }
    return sdFreeM
}

/**
 * 获取设备唯一标识
 */
fun Context.getUUID(): String {
    try {
        val tmDevice: String?
        val tmSerial: String?
        val androidId: String?
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Concatenating with an empty string turns a null value into the text null, so hashCode is
        // never called on null.
        androidId = "" + Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        tmDevice = "" + tm.deviceId
        tmSerial = "" + tm.simSerialNumber
        // The hash of ANDROID_ID becomes the high 64 bits; the device id hash, shifted left 32, is
        // OR-ed with the SIM serial hash to form the low 64.
        val deviceUuid = UUID(androidId.hashCode().toLong(), (tmDevice.hashCode().toLong() shl 32) or tmSerial.hashCode().toLong())
        return deviceUuid.toString()
    } catch (sex: SecurityException) {
        sex.printStackTrace()
    }
    // Reached when a SecurityException is thrown (no phone-state permission, or Android 10 and
    // later): the id then comes from ANDROID_ID alone, which differs from device to device.
    return UUID.nameUUIDFromBytes(("" + Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)).toByteArray()).toString()
}

/**
 * 自适应屏幕
 */
fun WebView.loadDataAutoFill(data: String?, mimeType: String = "text/html; charset=utf-8", encoding: String = "utf-8") {
    // Wraps data in a page whose viewport is fixed to device width with zoom turned off, and whose
    // CSS caps images at full width and hides horizontal overflow. The base URL is null, and null
    // data is inserted as the text null.
    loadDataWithBaseURL(null, "<!DOCTYPE html>\n" +
            "<html lang=\"en\">\n" +
            "<head>\n" +
            "    <meta charset=\"UTF-8\">" +
            "    <meta name=\"viewport\" content=\"width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no\"/>\n" +
            "    <script>    </script>" +
            "    <style>" +
            "        *{margin:0.1rem;padding:0;}" +
            "body{height:100%;overflow-x: hidden;}" +
            "img{max-width:100% !important;}" +
            "    </style>" +
            "</head>" +
            "<body>" +
            "    <div id=\"content\" style=\"overflow-x: hidden;\">" + data + "</div></body></html>", mimeType, encoding, null)
}
/**
 * Width in pixels from the current display metrics, which follows the current orientation.
 */
fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
