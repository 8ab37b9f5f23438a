/*
 * Turns a finished cache scan into two memory rows on the shared emitter: the visible system cache
 * size and the "other" usage. The file list argument is ignored, and sizes come from MemoryUtil.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import java.io.File
import org.soldalio.gamelauncher.model.MemoryInfoItem
import org.soldalio.gamelauncher.model.enums.MemoryType
import org.soldalio.gamelauncher.util.MemoryUtil

internal class VisibleCacheSizeConsumer(
        private val isAllowReadStorage: Boolean,
        private val emitter: ObservableEmitter<MemoryInfoItem>
) : Consumer<List<File>> {

    override fun accept(t: List<File>) {
        // calculate cache size only if have access to storage
        val visibleSystemCache = if (isAllowReadStorage) {
            MemoryUtil.systemCacheSize
        } else null

        emitter.onNext(
                MemoryInfoItem(
                        MemoryType.VISIBLE_CACHE,
                        visibleSystemCache ?: 0,
                        visibleSystemCache ?: 0,
                        isAllowReadStorage,
                )
        )
        // The APK consumer also emits an OTHER row each tick, and the screen shows whichever is
        // delivered last.
        emitter.onNext(
                MemoryInfoItem(
                        MemoryType.OTHER,
                        MemoryUtil.otherBusySize,
                        MemoryUtil.otherTotalSize,
                        isAllowReadStorage,
                )
        )
    }
}
