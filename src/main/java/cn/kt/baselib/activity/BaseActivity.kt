/*
 * Base activity that implements RequestHelper. Request disposables collect in one
 * CompositeDisposable that is released in onDestroy, the progress dialog is closed when a request
 * finishes, and errors are shown as toasts. The language stored in MMKV is applied in
 * attachBaseContext and again in onCreate. Portrait is locked by default. A package-scoped local
 * broadcast lets closeAll finish every open activity built on this class. The progress dialog and
 * ImmersionBar are created lazily on first use.
 */
package cn.kt.baselib.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.kt.baselib.R
import cn.kt.baselib.net.RequestHelper
import cn.kt.baselib.utils.FixMemLeak
import cn.kt.baselib.widget.ProgressDialog
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale

abstract class BaseActivity : AppCompatActivity(), RequestHelper {

    /**
     * Set before super.onDestroy, so code that runs during teardown already sees the activity as
     * destroyed.
     */
    var isDestroy = false


    /**
     * Every request handed in here is cancelled together when the activity is destroyed.
     */
    override fun onBindHelper(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onRequestFinish() {
        dismissDialog()
    }

    override fun errorToast(msg: String?) {
        // A null message is shown as the text "null".
        Toast.makeText(applicationContext, msg.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the activity's own resources use the stored locale. The
        // returned context is not needed here.
        setLanguageConfig(this)
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (portrait()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        if (isRegisterCloseBroadReceiver()) {
            // Including the package name keeps the action unique per app. actionClose is set only
            // on this path, so closeAll needs isRegisterCloseBroadReceiver() to have returned
            // true.
            actionClose = "cn.base." + packageName + ".all.close"
            LocalBroadcastManager.getInstance(this).registerReceiver(closeAllReceiver, IntentFilter(actionClose))
        }
    }

    /**
     * After dispose, a CompositeDisposable disposes any disposable added later right away.
     */
    private val compositeDisposable = CompositeDisposable()

    protected open fun portrait(): Boolean {
        return true
    }

    private lateinit var actionClose: String
    protected open fun isRegisterCloseBroadReceiver(): Boolean {
        return true
    }

    private val closeAllReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                val action = intent.action
                // The action is checked again, so only the close-all broadcast finishes the
                // activity.
                if (TextUtils.equals(action, actionClose)) {
                    finish()
                }
            }
        }
    }

    protected val immersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }

    fun initImmersionBar(){
        immersionBar?.init();
    }

    /**
     * Every activity that registered the receiver finishes, including this one.
     */
    fun closeAll() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(actionClose))
    }

    override fun onDestroy() {
        isDestroy = true
        super.onDestroy()
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        try {
            if (isRegisterCloseBroadReceiver()) LocalBroadcastManager.getInstance(this).unregisterReceiver(closeAllReceiver)

            FixMemLeak.fixLeak(this)
        } catch (e: Exception) {
        }
        // The dialog is dismissed so its window is not left attached after destroy. Accessing it
        // here creates it if it was never used.
        dismissDialog()
    }

    protected open fun setLanguageConfig(context: Context?): Context? {
        // Value 1 selects English. Any other value, including the default 0 when nothing is
        // stored, selects Chinese. The key comes from LANGUAGE, which subclasses may override.
        val i: Int = MMKV.defaultMMKV().decodeInt(LANGUAGE, 0)
        val configuration: Configuration? = context?.resources?.configuration
        val displayMetrics: DisplayMetrics? = context?.resources?.displayMetrics
        when (i) {
            1 -> {
                // setLocale exists from API 17. From API 24 the locale list is also replaced, so
                // it holds only the chosen locale.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    configuration?.setLocale(Locale.ENGLISH)
                    configuration?.apply {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            this.setLocales(LocaleList(Locale.ENGLISH))
                        }
                    }
                } else {
                    configuration?.locale = Locale.ENGLISH
                }
            }
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    configuration?.setLocale(Locale.CHINESE)
                    configuration?.apply {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            this.setLocales(LocaleList(Locale.CHINESE))
                        }
                    }
                } else {
                    configuration?.locale = Locale.CHINESE
                }
            }
        }
        //updateConfiguration
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 a new context is built from the changed configuration, and on exactly
            // API 24 the resources are also updated in place. Below API 24 only the in-place
            // update happens, and the same context is returned.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                try {
                    context?.resources?.apply {
                        this.updateConfiguration(configuration, displayMetrics)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // When there is no configuration, such as with a null context, the input context is
            // returned unchanged.
            configuration?.let { context?.createConfigurationContext(it) } ?: context
        } else {
            context?.resources?.apply {
                this.updateConfiguration(configuration, displayMetrics)
            };
            context
        }
    }

    /**
     * This is the MMKV key that holds the chosen language index.
     */
    open val LANGUAGE = "language"

    private val dialog: ProgressDialog by lazy {
        ProgressDialog(this, R.style.Theme_ProgressDialog)
    }

    /**
     * One dialog instance is reused. Message and cancel settings update even while it is showing,
     * and show is called only when it is hidden, so repeated calls never stack dialogs. With
     * canCancel false, a cancel listener finishes the activity when finishWhenCancelDialog()
     * returns true. With canCancel true, the listener is cleared.
     */
    @Synchronized
    fun showDialog(
        msg: String = getString(R.string.loading),
        canCancel: Boolean = true
    ) {
             if (!canCancel) {
            dialog.setOnCancelListener(DialogInterface.OnCancelListener { if (finishWhenCancelDialog()) finish() })
        } else {
            dialog.setOnCancelListener(null)
        }

        dialog.setCanceledOnTouchOutside(canCancel)
        dialog.setCancelable(canCancel)
        dialog.setMessage(msg)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    protected open fun finishWhenCancelDialog() : Boolean {
        return true
    }

    open fun dismissDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * The base context is wrapped in the language-adjusted one, so resources load in the stored
     * locale from the very first lookup.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(setLanguageConfig(newBase))
    }

    open fun hideKeyboard() {
        // The safe cast makes this a no-op when no input method service is returned.
        val manager = (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        manager?.hideSoftInputFromWindow(
            getWindow().peekDecorView().windowToken,
            0
        )
    }
}
