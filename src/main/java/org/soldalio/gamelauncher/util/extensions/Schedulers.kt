/*
 * Extension functions that set the threads an Observable uses: subscription work runs on the io
 * pool, and results are delivered either on computation threads or on the Android main thread.
 */
package org.soldalio.gamelauncher.util.extensions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.applyComputationSchedulers(): Observable<T> = subscribeOn(Schedulers.io())
    .observeOn(Schedulers.computation())

fun <T> Observable<T>.applyPrimarySchedulers(): Observable<T> = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
