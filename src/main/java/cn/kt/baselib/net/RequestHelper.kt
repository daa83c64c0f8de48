package cn.kt.baselib.net

import io.reactivex.rxjava3.disposables.Disposable

/**
 * 请求的宿主：Activity、Fragment 或 Dialog。HttpSubscriber 在订阅时交出 Disposable，
 * 请求结束时通知宿主收起加载框，出错时由宿主提示。
 */
interface RequestHelper {
    fun onBindHelper(disposable: Disposable)

    fun onRequestFinish()

    fun errorToast(msg: String?)
}
