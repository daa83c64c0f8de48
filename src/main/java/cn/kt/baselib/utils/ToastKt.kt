/*
 * Shows a short toast from a Context or a Fragment and returns it, so the caller can cancel it.
 */
package cn.kt.baselib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast

import androidx.fragment.app.Fragment

@SuppressLint("ShowToast")
fun Context.toast(message: CharSequence): Toast {
    return Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).apply { show() }
}

@SuppressLint("ShowToast")
fun Fragment.toast(message: CharSequence): Toast? {
    activity?.let {
        return Toast.makeText(it.applicationContext, message, Toast.LENGTH_SHORT).apply { show() }
    }
    return null
}
