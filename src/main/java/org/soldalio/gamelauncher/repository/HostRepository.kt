/*
 * Reads and writes Host records through HostDbService, passing results to RxJava consumers; hosts
 * can be loaded all at once, by type, or looked up by name.
 */
package org.soldalio.gamelauncher.repository

import io.reactivex.functions.Consumer
import org.soldalio.gamelauncher.db.model.Host
import org.soldalio.gamelauncher.db.service.HostDbService

class HostRepository : BaseRepository() {

    private val hostDbService = HostDbService(db)

    fun loadHosts(typeHost: Int, consumer: Consumer<List<Host>>) {
        hostDbService.readAllHosts(typeHost, consumer)
    }

    fun loadHosts(consumer: Consumer<List<Host>>) {
        hostDbService.readAll(consumer)
    }

    fun readByName(name: String, consumer: Consumer<Host?>) {
        hostDbService.readHostByName(name, consumer)
    }

    fun save(host: Host, consumer: Consumer<Boolean>) {
        hostDbService.save(host, consumer)
    }

    /**
     * Unlike save, takes no consumer, so the caller gets no result back.
     */
    fun remove(host: Host) {
        hostDbService.remove(host)
    }

}
