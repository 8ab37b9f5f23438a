/*
 * Gives access to DNS entries: loadNet fetches the list over the network through GetDnsManager and
 * reports to the listener, while load and reSave read and rewrite stored entries through
 * DnsDbService.
 */
package org.soldalio.gamelauncher.repository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.soldalio.gamelauncher.db.model.Dns
import org.soldalio.gamelauncher.db.service.DnsDbService
import org.soldalio.gamelauncher.net.manager.GetDnsManager

class DnsRepository : BaseRepository() {
    private val dnsDbService = DnsDbService(db)

    /**
     * The caller can dispose the returned handle to cancel the request; the safe cast yields null
     * only if netManager is not a GetDnsManager.
     */
    fun loadNet(loadListener: GetDnsManager.LoadListener): Disposable? {
        netManager = GetDnsManager(api, loadListener)
        return (netManager as? GetDnsManager)?.getDnsList()
    }

    fun load(consumer: Consumer<List<Dns>>) {
        dnsDbService.readAll(consumer)
    }

    fun reSave(list: List<Dns>) {
        dnsDbService.reSave(list)
    }
}
