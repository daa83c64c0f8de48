package cn.kt.baselib.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 在 io 线程上执行，结果也留在 io 线程
 */
fun <T : Any> Flowable<T>.ioScheduler(): Flowable<T> = subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

/**
 * 在 io 线程上请求，回到主线程处理结果
 */
fun <T : Any> Flowable<T>.defaultScheduler(): Flowable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * 同上，用于 Observable（如权限请求）
 */
fun <T : Any> Observable<T>.defaultScheduler(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
