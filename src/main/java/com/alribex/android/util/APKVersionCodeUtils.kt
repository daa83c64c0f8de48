/*
 * Reads the installed app's own version code and version name through PackageManager; each method
 * looks up its own package with flags 0 and falls back to a default when that lookup throws
 * NameNotFoundException.
 */
package com.alribex.android.util

import android.content.Context
import android.content.pm.PackageManager

object APKVersionCodeUtils {
    /**
     * 获取App安装包versionCode
     */
    fun getVersionCode(mContext: Context): Int {
        // Stays 0 and is returned unchanged when the package lookup fails.
        var versionCode = 0
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            val pi = mContext.packageManager.getPackageInfo(mContext.packageName, 0)
            versionCode = pi.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    fun getVerName(context: Context): String {
        var verName: String = ""
        try {
            verName = context.packageManager.getPackageInfo(
                context.packageName, 0
            ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return verName
    }
}
