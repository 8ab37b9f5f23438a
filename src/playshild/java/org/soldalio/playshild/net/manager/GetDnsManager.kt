package org.soldalio.playshild.net.manager

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.soldalio.playshild.db.model.Dns
import org.soldalio.playshild.net.Api
import org.soldalio.playshild.net.manager.base.BaseListener
import org.soldalio.playshild.net.manager.base.BaseNetManager
import org.soldalio.playshild.util.extensions.applyPrimarySchedulers

/**
 * Dns loading manager
 */

class GetDnsManager(api: Api,
                    listener: LoadListener) :
        BaseNetManager(api, listener) {

    /**
     * [BaseListener] for [GetDnsManager] class
     */
    interface LoadListener : BaseListener {
        /**
         * Method which called when dns list is loaded
         *
         * @param dnsList dns list
         */
        fun onLoad(dnsList: List<Dns>)
    }

    /**
     * Method for dns list initializing
     *
     * @return subscription of the observer for dns list
     */
    fun getDnsList(): Disposable {
        // defer builds the list at subscription, on the scheduler set by applyPrimarySchedulers,
        // rather than at call time on the caller's thread.
        return Observable.defer {
            Observable.just(getFilters())
        }
            .applyPrimarySchedulers()
            .subscribeBy(
                onNext = {
                    (listener as? LoadListener)?.onLoad(dnsList = it)
                },
                onError = consumerError,
                onComplete = complete
            )
    }

    /**
     * The list is filled once when the companion loads; its last entry comes from getDefault.
     */
    companion object {

        /**
         * List of all dnses
         */
        private val dns: MutableList<Dns> =
            mutableListOf(
                Dns("Comodo Secure", "8.26.56.26", "8.20.247.20"),
                Dns("Google", "8.8.8.8", "8.8.4.8"),
                Dns("FreeDNS", "37.235.1.174", "37.235.1.177"),
                Dns("OpenDNS", "208.67.222.222", "208.67.220.220"),
                Dns("YandexBaseDNS", "77.88.8.8", "77.88.8.1"),
                Dns("YandexFullDNS", "77.88.8.8", "77.88.8.2"),
                Dns("PowerDNS", "92.222.28.123", "151.80.148.242"),
                Dns("Keweon", "176.9.62.58", "176.9.62.62", checked = 1),
                getDefault()
            )

        /**
         * Method for default dns
         *
         * @return default dns
         */

        fun getDefault(): Dns {
            // Each call returns a new instance.
            return Dns("SimpleDNS", "176.103.130.130", "176.103.130.131", checked = 1)
        }

        /**
         * Method for dns list creation
         *
         * @return list of dnses
         */

        private fun getFilters(): List<Dns> {
            // Callers get their own list and cannot change the shared one, though the Dns objects
            // in it are shared.
            val filters = ArrayList<Dns>()
            filters.addAll(dns)
            return filters
        }
    }

}
