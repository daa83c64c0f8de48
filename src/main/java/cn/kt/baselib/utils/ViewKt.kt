/*
 * Small helpers: visibility shortcuts, the screen height in pixels, null-safe Gson lookups, a
 * confirm dialog that is shown on creation, and a lookup from Uri to file path.
 */
package cn.kt.baselib.utils

import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun invisible(view: View) {
    view.visibility = View.INVISIBLE
}

fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

/** 取 key 对应的数组，没有或不是数组时为 null */
fun JsonObject.optJsonArray(key: String): JsonArray? = get(key)?.takeIf { it.isJsonArray }?.asJsonArray

/** 取 key 对应的对象，没有或不是对象时为 null */
fun JsonObject.optJsonObj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

/**
 * Builds and shows the dialog at once and returns it already visible; each button passes the
 * dialog and its button code to its lambda.
 */
fun alertDialog(
    ctx: Context, title: String, msg: String, cancelable: Boolean, posText: String, negText: String,
    pos: (DialogInterface, Int) -> Unit, neg: (DialogInterface, Int) -> Unit
): AlertDialog = AlertDialog.Builder(ctx)
    .setTitle(title)
    .setMessage(msg)
    .setCancelable(cancelable)
    .setPositiveButton(posText) { d, w -> pos(d, w) }
    .setNegativeButton(negText) { d, w -> neg(d, w) }
    .show()

/** Uri 对应的本地文件路径（file:// 直接取，content:// 查媒体库），取不到为 null */
fun getUrlPath(context: Context, uri: Uri): String? {
    if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
    return try {
        // Reads the DATA column of the first row; use closes the cursor, and a null cursor, an
        // empty result or any Exception gives null.
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    } catch (e: Exception) {
        null
    }
}
