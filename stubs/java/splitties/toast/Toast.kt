/*
 * Stand-in for Splitties' toast module (splitties.toast), which no registry here serves (the other
 * Splitties modules the app uses are served): short toasts from a Context, a Fragment or a View,
 * made with Android's own Toast on the application context.
 */
package splitties.toast

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import splitties.init.appCtx

fun createToast(context: Context, text: CharSequence, duration: Int): Toast =
    Toast.makeText(context.applicationContext ?: context, text, duration)

fun Context.toast(msg: CharSequence) = createToast(this, msg, Toast.LENGTH_SHORT).show()

/** A fragment that is not attached toasts through the application context. */
fun Fragment.toast(msg: CharSequence) = (context ?: appCtx).toast(msg)

fun View.toast(msg: CharSequence) = context.toast(msg)
