/*
 * Publishes five memory rows when initData runs. The storage and RAM rows take their busy and
 * total values from MemoryUtil. The cache and APK rows use fixed test sizes. The last row is
 * storage with those two test sizes taken out.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.hint

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import org.soldalio.gamelauncher.model.MemoryInfoItem
import org.soldalio.gamelauncher.model.enums.MemoryType
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.util.MemoryUtil

class HintMemoryInfoViewModel : BaseViewModel() {
    var memoryStorage = MutableLiveData<MemoryInfoItem>()
    var memoryRam = MutableLiveData<MemoryInfoItem>()
    var memoryVisibleSystemCache = MutableLiveData<MemoryInfoItem>()
    var memoryApk = MutableLiveData<MemoryInfoItem>()
    var memoryOther = MutableLiveData<MemoryInfoItem>()
    /**
     * The cache and APK items pass the same value as both busy and total, so each one shows as
     * fully used.
     */
    private var cacheTestSize = 25_000_000L
    private var apkTestSize = 6_000_000L

    override fun initData(args: Bundle?) {
       super.initData(args)
        initTestMemory()
    }

    private fun initTestMemory() {
        memoryStorage.value =
            MemoryInfoItem(
                MemoryType.STORAGE,
                MemoryUtil.busyStorage,
                MemoryUtil.totalStorage,
                true
            )
        memoryRam.value =
            MemoryInfoItem(MemoryType.RAM, MemoryUtil.busyRam, MemoryUtil.totalRam, true)

        memoryVisibleSystemCache.value =
            MemoryInfoItem(MemoryType.VISIBLE_CACHE, cacheTestSize, cacheTestSize, true)

        memoryApk.value =
            MemoryInfoItem(MemoryType.APK_FILE, apkTestSize, apkTestSize, true)

        memoryOther.value =
            MemoryInfoItem(MemoryType.OTHER, MemoryUtil.busyStorage - apkTestSize - cacheTestSize, MemoryUtil.totalStorage - apkTestSize - cacheTestSize, true)

    }
}
