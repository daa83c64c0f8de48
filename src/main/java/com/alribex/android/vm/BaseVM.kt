/*
 * Base ViewModel whose loading LiveData carries Action states that subclasses set, including
 * one-off toast messages.
 */
package com.alribex.android.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseVM : ViewModel() {
    val loading = MutableLiveData<Action>(Action.IDLE)
    protected fun toast(message: String?) {
        loading.value = Action.TOAST.also {
            it.msg = message.toString()
        }
        // Afterwards the stored value is null, so later observers receive null, not TOAST.
        loading.value = null
    }

    enum class Action(var msg: String) {
        IDLE("idle"),
        LOADING("loading"),
        FINISH("loadFinish"),
        TOAST("")
    }

}
