package org.soldalio.playshild.net.manager

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.soldalio.playshild.db.model.FilterSource
import org.soldalio.playshild.net.Api
import org.soldalio.playshild.net.manager.base.BaseListener
import org.soldalio.playshild.net.manager.base.BaseNetManager
import org.soldalio.playshild.service.UnZipFilterService
import org.soldalio.playshild.util.extensions.applyPrimarySchedulers

/**
 * The listener is cast back to LoadListener on delivery; any other BaseListener receives no list.
 */
class GetFilterSourceManager(api: Api,
                    listener: LoadListener) :
        BaseNetManager(api, listener) {
    /**
     * [BaseListener] for [GetFilterSourceManager] class
     */
    interface LoadListener : BaseListener {
        /**
         * Method which called when Source list is loaded
         *
         * @param filterSourceList Source list
         */
        fun onLoad(filterSourceList: List<FilterSource>)
    }

    /**
     * Method for Source list initializing
     *
     * @return subscription of the observer for source list
     */
    fun getFilterSourceList(type: Int): Disposable {
        // defer runs getAllFilters on subscription, on the scheduler set by
        // applyPrimarySchedulers, and routes anything it throws to onError instead of to the
        // caller.
        return Observable.defer {
            Observable.just(UnZipFilterService.getAllFilters(type))
        }
            .applyPrimarySchedulers()
            .subscribeBy(
                onNext = {
                    (listener as? LoadListener)?.onLoad(filterSourceList = it)
                },
                onError = consumerError,
                onComplete = complete
            )
    }
}
