/*
 * Extensions that subscribe an Observable on the IO pool and deliver its results on either the
 * computation pool or the Android main thread.
 */
package org.soldalio.playshild.util.extensions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.applyComputationSchedulers(): Observable<T> {
    return subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
}

fun <T> Observable<T>.applyPrimarySchedulers(): Observable<T> {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
