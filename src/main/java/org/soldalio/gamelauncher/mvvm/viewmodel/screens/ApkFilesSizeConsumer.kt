/*
 * Turns a finished APK scan into two memory rows pushed onto a shared emitter: the APK size and
 * the "other" usage. The file list passed in is ignored, and sizes are read from MemoryUtil
 * instead.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import java.io.File
import org.soldalio.gamelauncher.model.MemoryInfoItem
import org.soldalio.gamelauncher.model.enums.MemoryType
import org.soldalio.gamelauncher.util.MemoryUtil

internal class ApkFilesSizeConsumer(
        private val isAllowReadStorage: Boolean,
        private val emitter: ObservableEmitter<MemoryInfoItem>
) : Consumer<List<File>> {

    override fun accept(t: List<File>) {
        // calculate only if have access to storage
        val apkFilesSize = if (isAllowReadStorage) {
            MemoryUtil.apkFilesSize
        } else null

        emitter.onNext(
                MemoryInfoItem(
                        MemoryType.APK_FILE,
                        apkFilesSize ?: 0,
                        apkFilesSize ?: 0,
                        isAllowReadStorage,
                )
        )
        emitter.onNext(
                MemoryInfoItem(
                        MemoryType.OTHER,
                        MemoryUtil.otherBusySize,
                        MemoryUtil.otherTotalSize,
                        isAllowReadStorage
                )
        )
    }
}
