package org.soldalio.gamelauncher.db.service

import io.reactivex.functions.Consumer
import org.soldalio.gamelauncher.db.model.FilterSource

/**
 * Takes the stored rows of filterSource and saves them with the new host count; with none stored,
 * filterSource itself is saved.
 */
class UpdateSizeConsumer(
        private val service: FilterSourceDbService,
        private val filterSource: FilterSource,
        private val size: Int,
        private val consumer: Consumer<Boolean>
) : Consumer<List<FilterSource>> {

    override fun accept(rows: List<FilterSource>) {
        filterSource.size = size
        val updated = rows.ifEmpty { listOf(filterSource) }
        updated.forEach { it.size = size }
        service.save(updated, consumer)
    }
}
