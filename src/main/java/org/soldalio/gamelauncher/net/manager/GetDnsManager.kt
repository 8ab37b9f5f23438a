/*
 * Passes a fixed catalogue of DNS entries to a listener through an RxJava chain, so the list
 * arrives through the same schedulers and error path the network managers use. The catalogue lives
 * in the companion object, callers only receive copies of it, and its last entry is built from the
 * default getter.
 */
package org.soldalio.gamelauncher.net.manager

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.soldalio.gamelauncher.db.model.Dns
import org.soldalio.gamelauncher.net.Api
import org.soldalio.gamelauncher.net.manager.base.BaseListener
import org.soldalio.gamelauncher.net.manager.base.BaseNetManager
import org.soldalio.gamelauncher.util.extensions.applyPrimarySchedulers

class GetDnsManager(api: Api, listener: LoadListener) : BaseNetManager(api, listener) {

    fun getDnsList(): Disposable {
        return Observable
                .defer {
                    return@defer Observable
                            .just(filters)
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

    companion object {
        /**
         * Default is a computed getter with no backing field, so reading it here during
         * initialisation is valid, and the entry added is its own fresh Dns.
         */
        private val dns: List<Dns> = mutableListOf<Dns>(
                Dns("Comodo Secure", "8.26.56.26", "8.20.247.20"),
                Dns("Google", "8.8.8.8", "8.8.4.8"),
                Dns("FreeDNS", "37.235.1.174", "37.235.1.177"),
                Dns("OpenDNS", "208.67.222.222", "208.67.220.220"),
                Dns("YandexBaseDNS", "77.88.8.8", "77.88.8.1"),
                Dns("YandexFullDNS", "77.88.8.8", "77.88.8.2"),
                Dns("PowerDNS", "92.222.28.123", "151.80.148.242"),
                Dns("Keweon", "176.9.62.58", "176.9.62.62", 1),
                default
        )

        val filters: List<Dns>
            get() {
                // A new ArrayList is built on every access, so a caller that changes its list
                // leaves the shared catalogue unchanged.
                val list = ArrayList<Dns>()
                list.addAll(dns)
                return list
            }

        /**
         * Every read builds a new Dns, so two reads give separate objects.
         */
        val default: Dns
            get() = Dns("SimpleDNS", "176.103.130.130", "176.103.130.131",1)
    }

    interface LoadListener : BaseListener {
        fun onLoad(filterSource: List<Dns>)
    }
}
