/*
 * Polls device memory every three seconds and publishes the figures to five LiveData fields, one
 * per memory category. Each tick builds an Observable that emits the storage and RAM rows
 * directly. It then hands the same emitter to the visible-cache and APK consumers, which push
 * their rows when MemoryUtil invokes them. Emitted items are routed by type in updateMemoryItem.
 * Both the polling subscription and each tick's subscription are registered through
 * addSubscription.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import org.soldalio.gamelauncher.model.MemoryInfoItem
import org.soldalio.gamelauncher.model.enums.MemoryType
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.util.MemoryUtil
import org.soldalio.gamelauncher.util.extensions.applyComputationSchedulers
import org.soldalio.gamelauncher.util.extensions.applyPrimarySchedulers

class MemoryInfoViewModel : BaseViewModel() {

    companion object {
        /**
         * Needed for the cache and APK sizes; without it those rows report zero.
         */
        private const val RS_PERMISSION = "android.permission.READ_EXTERNAL_STORAGE"
    }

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
        // An initial delay of 0 makes the first check run at once, then again every 3000 ms.
        val updateData = Observable
                .interval(0, 3000, TimeUnit.MILLISECONDS)
                .applyComputationSchedulers()
                .subscribeBy(
                        onNext = {
                            checkMemory()
                        }
                )
        addSubscription(updateData)
    }

    private fun updateMemoryItem(item: MemoryInfoItem) {
        // Items with a null type are dropped. OTHER can arrive twice per tick, once from each
        // consumer, and the later assignment wins.
        item.type?.let {
            when (it) {
                MemoryType.STORAGE -> memoryStorage.value = item
                MemoryType.RAM -> memoryRam.value = item
                MemoryType.VISIBLE_CACHE -> memoryVisibleSystemCache.value = item
                MemoryType.APK_FILE -> memoryApk.value = item
                MemoryType.OTHER -> memoryOther.value = item
            }
        }
    }

    private fun checkMemory() {
        val t = Observable.create<MemoryInfoItem> {
            // Evaluated on every tick, so a permission granted later takes effect on the next
            // poll. A missing screenHandler counts as denied.
            val isAllowReadStorage = screenHandler?.isAllowPermission(RS_PERMISSION)
                    ?: false

            // Storage and RAM rows are always marked permitted, because they do not depend on the
            // read permission.
            it.onNext(MemoryInfoItem(
                    MemoryType.STORAGE,
                    MemoryUtil.busyStorage,
                    MemoryUtil.totalStorage,
                    true
            ))

            it.onNext(MemoryInfoItem(
                    MemoryType.RAM,
                    MemoryUtil.busyRam,
                    MemoryUtil.totalRam,
                    true
            ))
            MemoryUtil.loadVisibleSystemCache(
                    VisibleCacheSizeConsumer(
                            isAllowReadStorage,
                            it
                    )
            )

            MemoryUtil.loadApkFiles(
                    ApkFilesSizeConsumer(isAllowReadStorage, it)
            )
        }
        t.applyPrimarySchedulers().apply {
            // updateMemoryItem assigns LiveData.value, which Android only allows on the main
            // thread.
            addSubscription(subscribeBy(onNext = {
                updateMemoryItem(it)
            }))
        }

    }
}
