/*
 * Gives dialog fragments the RequestHelper hooks. Each request's Disposable goes into one
 * CompositeDisposable that onDestroy disposes, onRequestFinish dismisses the lazily built loading
 * dialog, and errors become short toasts.
 */
package cn.kt.baselib.fragment

import android.widget.Toast
import androidx.fragment.app.DialogFragment
import cn.kt.baselib.R
import cn.kt.baselib.net.RequestHelper
import cn.kt.baselib.widget.ProgressDialog
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 对话框基类：请求随对话框销毁而取消，加载框，选择结果通过 mDialogListener 交回 (位置, 数据)
 */
abstract class BaseDialogFragment<V> : DialogFragment(), RequestHelper {

    fun interface DialogListener<V> {
        fun onClick(position: Int, data: V)
    }

    /**
     * Null until setDialogListener is called; the lambda given there is wrapped in a
     * DialogListener.
     */
    protected var mDialogListener: DialogListener<V>? = null

    fun setDialogListener(l: (Int, V) -> Unit) {
        mDialogListener = DialogListener { position, data -> l(position, data) }
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Built on first use; requireContext throws when the fragment is detached, which is why showPD
     * and dismissPD check context first.
     */
    private val progressDialog: ProgressDialog by lazy { ProgressDialog(requireContext(), R.style.Theme_ProgressDialog) }

    override fun onBindHelper(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onRequestFinish() {
        dismissPD()
    }

    override fun errorToast(msg: String?) {
        // Uses the application context; a null msg is shown as the text null.
        context?.let { Toast.makeText(it.applicationContext, msg.toString(), Toast.LENGTH_SHORT).show() }
    }

    fun showPD(msg: String = getString(R.string.loading)) {
        if (context == null) return
        progressDialog.setMessage(msg)
        if (!progressDialog.isShowing) progressDialog.show()
    }

    fun dismissPD() {
        if (context != null && progressDialog.isShowing) progressDialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, the disposed composite disposes any Disposable added to it at once, so
        // requests that start late are cancelled as well.
        compositeDisposable.dispose()
    }
}
