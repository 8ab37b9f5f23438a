/*
 * Stores white-list entries through WhiteListDbService, grouped by an Int type; the result of each
 * call goes to the given RxJava Consumer.
 */
package org.soldalio.gamelauncher.repository

import io.reactivex.functions.Consumer
import org.soldalio.gamelauncher.db.model.WhiteListModel
import org.soldalio.gamelauncher.db.service.WhiteListDbService

class WhiteListRepository : BaseRepository() {

    private val whiteListDbService = WhiteListDbService(db)

    /**
     * Yields only the source strings of entries of this type, not the models.
     */
    fun readAllSources(type: Int, consumer: Consumer<List<String>>) {
        whiteListDbService.readAllSources(type, consumer)
    }

    fun save(item: WhiteListModel, consumer: Consumer<Boolean>) {
        whiteListDbService.save(item, consumer)
    }

    /**
     * Works on a whole type at once, unlike the single-item save.
     */
    fun reSave(type: Int, items: List<WhiteListModel>, consumer: Consumer<Boolean>) {
        whiteListDbService.reSave(type, items, consumer)
    }

    /**
     * Looks up by the source field; the consumer's type allows a null result.
     */
    fun read(name: String, consumer: Consumer<WhiteListModel?>) {
        whiteListDbService.readBySource(name, consumer)
    }

    fun remove(whiteListModel: WhiteListModel, consumer: Consumer<Boolean>) {
        whiteListDbService.remove(whiteListModel, consumer)
    }

}
