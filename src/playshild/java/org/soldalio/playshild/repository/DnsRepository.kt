/*
 * Gives access to Dns records, fetching them over the network through GetDnsManager or reading and
 * replacing them in the local database.
 */
package org.soldalio.playshild.repository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.soldalio.playshild.db.model.Dns
import org.soldalio.playshild.db.service.DnsDbService
import org.soldalio.playshild.net.manager.GetDnsManager

class DnsRepository : BaseRepository() {

    /**
     * Initialised during construction, so it reads db as soon as the repository is created.
     */
    private val dnsDbService = DnsDbService(db)

    /**
     * Replaces netManager with a new GetDnsManager and returns the Disposable from its dnsList,
     * which the caller can use to cancel the request.
     */
    fun loadNet(loadListener: GetDnsManager.LoadListener): Disposable? {
        netManager = GetDnsManager(api, loadListener)
        return (netManager as? GetDnsManager)?.dnsList
    }

    fun load(consumer: Consumer<MutableList<Dns>>){
        dnsDbService.readAll(consumer)
    }

    fun reSave(list: MutableList<Dns>){
        dnsDbService.reSave(list)
    }

}
