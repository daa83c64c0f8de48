/*
 * Base for fragments that own a view binding and react to actions from view models. The subclass's
 * createView supplies the binding during onCreateView. vb is then valid until onDestroyView sets
 * it to null, and any access outside that span throws. observeAction shares one observer across
 * the given view models, bound to the view lifecycle. LOADING and FINISH show and hide the
 * progress dialog, and TOAST shows the action's message.
 */
package com.alribex.android.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import cn.kt.baselib.fragment.BaseFragment
import com.alribex.android.vm.BaseVM

abstract class AppFragment<T : ViewBinding> : BaseFragment() {

    private var _vb: T? = null

    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Empty body, so subclasses get no setup from this class unless they override it.
     */
    override fun onInitialize(view: View) {

    }

    /**
     * Call it only once the view exists; viewLifecycleOwner throws before onCreateView and removes
     * the observers when the view is destroyed.
     */
    protected fun observeAction(vararg vms: BaseVM) {
        val o = object : Observer<BaseVM.Action?> {
            override fun onChanged(action: BaseVM.Action?) {
                when (action) {
                    BaseVM.Action.LOADING -> showPD()
                    BaseVM.Action.FINISH -> dismissPD()
                    BaseVM.Action.TOAST -> {
                        // No null or blank check is made here, unlike AppDialog, so any TOAST
                        // action shows a toast while an activity is attached.
                        val msg = action.msg
                        activity?.apply {
                            val toast = Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT)
                            toast.show()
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
        super.onDestroyView()
        _vb = null
    }
}
