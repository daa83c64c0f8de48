/*
 * Implements RequestHelper for fragments. Request Disposables are gathered in one
 * CompositeDisposable that onDestroy disposes, and onRequestFinish dismisses the loading dialog.
 * The loading dialog and the ImmersionBar are both built on first access rather than at
 * construction. showPD and dismissPD do nothing while the fragment has no context.
 */
package cn.kt.baselib.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import cn.kt.baselib.R
import cn.kt.baselib.net.RequestHelper
import cn.kt.baselib.widget.ProgressDialog
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Fragment 基类：请求随 Fragment 销毁而取消，加载框，沉浸式状态栏。
 * 视图创建后先 onInitialize(view)，再 initData()。
 */
abstract class BaseFragment : Fragment(), RequestHelper {

    private val compositeDisposable = CompositeDisposable()

    protected val mImmersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }

    /**
     * requireContext throws while the fragment is detached, so callers go through the context
     * checks in showPD and dismissPD.
     */
    private val progressDialog: ProgressDialog by lazy { ProgressDialog(requireContext(), R.style.Theme_ProgressDialog) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitialize(view)
        initData()
    }

    open fun onInitialize(view: View) {
    }

    open fun initData() {
    }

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

    open fun hideKeyboard() {
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Takes the window token from the fragment's view, or from the Activity's decor view when
        // there is no view; with neither, a null token is passed.
        manager?.hideSoftInputFromWindow(view?.windowToken ?: activity?.window?.peekDecorView()?.windowToken, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, the disposed composite disposes any Disposable added to it at once, so late
        // requests are cancelled too.
        compositeDisposable.dispose()
    }
}
