/*
 * Loads the filter sources of one type from UnZipFilterService and delivers them to a
 * LoadListener, sending failures and completion to the base manager's handlers.
 */
package org.soldalio.gamelauncher.net.manager

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.net.Api
import org.soldalio.gamelauncher.net.manager.base.BaseListener
import org.soldalio.gamelauncher.net.manager.base.BaseNetManager
import org.soldalio.gamelauncher.service.UnZipFilterService
import org.soldalio.gamelauncher.util.extensions.applyPrimarySchedulers

class GetFilterSourceManager(api: Api, listener: LoadListener) : BaseNetManager(api, listener) {

    fun getFilterSourceList(type:Int): Disposable {
        return Observable
                .defer {
                    // Inside defer, the lookup runs only at subscription, on the thread
                    // applyPrimarySchedulers subscribes on, and any exception it throws reaches
                    // onError instead of escaping this method.
                    return@defer Observable.just(UnZipFilterService.getAllFilters(type))
                }
                .applyPrimarySchedulers()
                .subscribeBy(
                        onNext = {
                            (listener as? LoadListener)?.onLoad(it)
                        },
                        onError = getConsumerError(),
                        onComplete = getComplete()
                )
    }

    interface LoadListener : BaseListener {
        fun onLoad(filterSource: List<FilterSource>)
    }
}
