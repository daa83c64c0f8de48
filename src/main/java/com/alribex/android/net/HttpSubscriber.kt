/*
 * Subscriber for network requests that registers itself with a RequestHelper and tells it the
 * request is finished from onNext or onError.
 */
package com.alribex.android.net

import cn.kt.baselib.net.RequestHelper
import io.reactivex.rxjava3.subscribers.DisposableSubscriber
import java.lang.ref.SoftReference

open class HttpSubscriber<T> : DisposableSubscriber<T> {
    protected var reference: SoftReference<RequestHelper>? = null

    constructor(httpHelper: RequestHelper?) : super() {
        // A soft reference lets the helper be collected; check() then returns false and every
        // callback skips it.
        reference = httpHelper?.let { SoftReference(it) }
        if (check()) {
            reference!!.get()?.onBindHelper(this)
        }
    }

    protected fun check(): Boolean {
        return reference != null && reference!!.get() != null
    }

    override fun onError(t: Throwable) {
        t.printStackTrace()
        if (check()) {
            reference!!.get()?.onRequestFinish()
        }
    }

    override fun onNext(t: T) {
        if (check()) {
            reference!!.get()?.onRequestFinish()
        }
    }

    override fun onComplete() {

    }

}
