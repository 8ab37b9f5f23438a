/*
 * Publishes five memory rows for a hint screen once initData runs. Storage and RAM come from
 * MemoryUtil, the visible cache and APK rows use fixed sizes, and the rest of storage becomes the
 * other row, with every item built with true as its last flag.
 */
package org.soldalio.playshild.mvvm.viewmodel.hint

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import org.soldalio.playshild.model.MemoryInfoItem
import org.soldalio.playshild.model.enums.MemoryType
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.util.MemoryUtil

class HintMemoryInfoViewModel: BaseViewModel() {

    var memoryStorage = MutableLiveData<MemoryInfoItem>()
    var memoryRam = MutableLiveData<MemoryInfoItem>()
    var memoryVisibleSystemCache = MutableLiveData<MemoryInfoItem>()
    var memoryApk = MutableLiveData<MemoryInfoItem>()
    var memoryOther = MutableLiveData<MemoryInfoItem>()

    /**
     * Each fixed size is both the used and the total amount of its own row, and both are
     * subtracted from storage for the other row.
     */
    private var cacheTestSize = 25000000L
    private var apkTestSize = 6000000L

    override fun initData(args: Bundle?) {
        super.initData(args)
        initTestMemory()
    }

    private fun initTestMemory(){
        memoryStorage.value = MemoryInfoItem(MemoryType.STORAGE, MemoryUtil.busyStorage, MemoryUtil.totalStorage, true)
        memoryRam.value = MemoryInfoItem(MemoryType.RAM, MemoryUtil.busyRam, MemoryUtil.totalRam, true)
        memoryVisibleSystemCache.value = MemoryInfoItem(MemoryType.VISIBLE_CACHE, cacheTestSize, cacheTestSize, true)
        memoryApk.value = MemoryInfoItem(MemoryType.APK_FILE, apkTestSize, apkTestSize, true)
        // For example, 40,000,000 used gives 40,000,000 − 6,000,000 − 25,000,000 = 9,000,000 for
        // other.
        memoryOther.value = MemoryInfoItem(MemoryType.OTHER, MemoryUtil.busyStorage - apkTestSize - cacheTestSize, MemoryUtil.totalStorage - apkTestSize - cacheTestSize, true)
    }
}
