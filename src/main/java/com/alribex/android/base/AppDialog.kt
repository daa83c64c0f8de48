/*
 * Base for dialog fragments that own a view binding and react to actions from view models.
 * onCreateView gets the binding from the subclass's createView. vb works only from then until
 * onDestroyView clears it. observeAction attaches one observer to each view model's loading data
 * and ties it to the view lifecycle. That observer turns LOADING and FINISH into showing and
 * hiding the progress dialog, and TOAST into a short toast.
 */
package com.alribex.android.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import cn.kt.baselib.fragment.BaseDialogFragment
import com.alribex.android.vm.BaseVM

abstract class AppDialog<T : ViewBinding, V> : BaseDialogFragment<V>() {

    /**
     * Set in onDestroyView before the binding is released, so subclass code running late can tell
     * the view is gone.
     */
    protected var isDestroy = false

    private var _vb: T? = null

    /**
     * Throws a NullPointerException before onCreateView or after onDestroyView.
     */
    val vb: T get() = _vb!!


    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _vb = createView(inflater, container, savedInstanceState)
        return vb.root
    }

    /**
     * Call it only once the view exists, because viewLifecycleOwner is not available before
     * onCreateView; the observers are removed when the view is destroyed.
     */
    protected fun observeAction(vararg vms: BaseVM) {
        val o = object : Observer<BaseVM.Action?> {
            override fun onChanged(action: BaseVM.Action?) {
                when (action) {
                    BaseVM.Action.LOADING -> showPD()
                    BaseVM.Action.FINISH -> dismissPD()
                    BaseVM.Action.TOAST -> {
                        val msg = action.msg
                        // Null or blank messages show nothing, and no toast appears while the
                        // dialog has no activity.
                        if (msg != null && !msg.isBlank()) {
                            activity?.apply {
                                val toast = Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT)
                                toast.show()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        for (vm in vms) {
            vm.loading.observe(viewLifecycleOwner, o)
        }
    }


    override fun onDestroyView() {
        // The flag is raised before the base teardown runs, and the binding is nulled only after
        // it.
        isDestroy = true
        super.onDestroyView()
        _vb = null
    }
}
