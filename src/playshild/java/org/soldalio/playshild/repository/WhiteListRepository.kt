/*
 * Forwards white-list reads and writes to WhiteListDbService. Each result reaches the caller
 * through a Consumer rather than a return value.
 */
package org.soldalio.playshild.repository

import io.reactivex.functions.Consumer
import org.soldalio.playshild.db.model.WhiteListModel
import org.soldalio.playshild.db.service.WhiteListDbService

class WhiteListRepository : BaseRepository(){

    private val whiteListDbService = WhiteListDbService(db)

    /**
     * Delivers only the source strings of the entries of the given type, not the full
     * WhiteListModel objects.
     */
    fun readAllSources(type: Int, consumer: Consumer<List<String>>){
        whiteListDbService.readAllSources(type, consumer)
    }

    fun save(item: WhiteListModel, consumer: Consumer<Boolean>){
        whiteListDbService.save(item, consumer)
    }

    /**
     * Passes type together with the list, so the service can scope the replacement by type.
     */
    fun reSave(type: Int, items: List<WhiteListModel>, consumer: Consumer<Boolean>){
        whiteListDbService.reSave(type, items, consumer)
    }

    fun read(name: String, consumer: Consumer<WhiteListModel>){
        whiteListDbService.readBySource(name, consumer)
    }

    fun remove(whiteListModel: WhiteListModel, consumer: Consumer<Boolean>){
        whiteListDbService.remove(whiteListModel, consumer)
    }
}
