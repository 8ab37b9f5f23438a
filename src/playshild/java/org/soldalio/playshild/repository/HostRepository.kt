/*
 * Forwards host reads, saves and removals to HostDbService and returns the results through
 * Consumer callbacks.
 */
package org.soldalio.playshild.repository

import io.reactivex.functions.Consumer
import org.soldalio.playshild.db.model.Host
import org.soldalio.playshild.db.service.HostDbService

class HostRepository : BaseRepository(){

    private val hostDbService = HostDbService(db)

    /**
     * This overload filters by typeHost, while the one below reads every host.
     */
    fun loadHosts(typeHost: Int, consumer: Consumer<List<Host>>){
        hostDbService.readAllHosts(typeHost, consumer)
    }

    fun loadHosts(consumer: Consumer<List<Host>>){
        hostDbService.readAll(consumer)
    }

    fun readByName(name: String, consumer: Consumer<Host>){
        hostDbService.readHostByName(name, consumer)
    }

    fun save(host: Host, consumer: Consumer<Boolean>){
        hostDbService.save(host, consumer)
    }

    /**
     * Unlike the other methods, removal takes no callback, so the caller gets no completion
     * signal.
     */
    fun remove(host: Host){
        hostDbService.remove(host)
    }
}
