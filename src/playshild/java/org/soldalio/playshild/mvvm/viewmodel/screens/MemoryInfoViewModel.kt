/*
 * Polls device memory figures every three seconds and publishes each memory category through its
 * own LiveData for the screen to observe. A timer started from initData calls checkMemory on each
 * tick. checkMemory builds an observable that emits storage and RAM items at once, and cache, APK
 * and other items when the MemoryUtil loaders call back. updateMemoryItem routes each item into
 * the field that matches its type.
 */
package org.soldalio.playshild.mvvm.viewmodel.screens

import android.Manifest
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import org.soldalio.playshild.model.MemoryInfoItem
import org.soldalio.playshild.model.enums.MemoryType
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.util.MemoryUtil
import org.soldalio.playshild.util.extensions.applyComputationSchedulers
import org.soldalio.playshild.util.extensions.applyPrimarySchedulers

class MemoryInfoViewModel : BaseViewModel() {

    companion object {
        private const val RS_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE
    }

    /**
     * There is one holder per MemoryType, and updateMemoryItem replaces the whole value, so
     * observers see only the latest reading for each category.
     */
    var memoryStorage = MutableLiveData<MemoryInfoItem>()
    var memoryRam = MutableLiveData<MemoryInfoItem>()
    var memoryVisibleSystemCache = MutableLiveData<MemoryInfoItem>()
    var memoryApk = MutableLiveData<MemoryInfoItem>()
    var memoryOther = MutableLiveData<MemoryInfoItem>()

    override fun initData(args: Bundle?) {
        super.initData(args)
        updateData()
    }


    private fun updateData() {
        // With a zero initial delay the interval fires at once and then every 3000 ms, so the
        // first reading does not wait three seconds.
        addSubscription(
                Observable.interval(0, 3000, TimeUnit.MILLISECONDS)
                        .applyComputationSchedulers()
                        .subscribeBy(
                                onNext = {
                                    checkMemory()
                                }
                        )

        )
    }

    private fun updateMemoryItem(item: MemoryInfoItem) {
        when (item.type) {
            MemoryType.STORAGE -> memoryStorage.value = item
            MemoryType.RAM -> memoryRam.value = item
            MemoryType.VISIBLE_CACHE -> memoryVisibleSystemCache.value = item
            MemoryType.APK_FILE -> memoryApk.value = item
            MemoryType.OTHER -> memoryOther.value = item
            else -> {}
        }
    }

    private fun checkMemory() {
        addSubscription(Observable.create<MemoryInfoItem> { o ->

            var isAllowFu = screenHandler?.isAllowPermission(RS_PERMISSION) ?: false

            // Storage and RAM are emitted synchronously and always flagged true, whatever the
            // storage permission is.
            o.onNext(MemoryInfoItem(MemoryType.STORAGE, MemoryUtil.busyStorage, MemoryUtil.totalStorage, true))
            o.onNext(MemoryInfoItem(MemoryType.RAM, MemoryUtil.busyRam, MemoryUtil.totalRam, true))

            MemoryUtil.loadVisibleSystemCache(Consumer {
                val systemCacheSize = if (isAllowFu) MemoryUtil.systemCacheSize else null
                o.onNext(MemoryInfoItem(MemoryType.VISIBLE_CACHE, systemCacheSize ?: 0, systemCacheSize
                    ?: 0, isAllowFu))
                // OTHER follows both the cache and the APK callbacks, so it is emitted twice per
                // tick and memoryOther keeps whichever arrives last.
                o.onNext(MemoryInfoItem(MemoryType.OTHER, MemoryUtil.otherBusySize,
                                MemoryUtil.otherTotalSize, isAllowFu)
                )
            })

            MemoryUtil.loadApkFiles(Consumer {
                val apkFilesSize = if (isAllowFu) MemoryUtil.apkFilesSize else null
                o.onNext(MemoryInfoItem(MemoryType.APK_FILE, apkFilesSize
                    ?: 0, apkFilesSize ?: 0, isAllowFu))
                o.onNext(MemoryInfoItem(MemoryType.OTHER, MemoryUtil.otherBusySize,
                        MemoryUtil.otherTotalSize, isAllowFu)
                )
            })


        }
                .applyPrimarySchedulers()
                .subscribeBy(
                        onNext = {
                            updateMemoryItem(it)
                        }
                ))

    }


}
