/*
 * Holds a mutable item list and an empty flag as LiveData for list screens. initData calls
 * firstLoad, which only marks loading as started. Subclasses then report results through
 * onLoadedSuccess or onLoadedError, and both end loading. Edits change the held list in place and
 * then call notifyData, which posts data.notifyObserver() to the main looper.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import org.soldalio.gamelauncher.model.notifyObserver

abstract class BaseViewListModel<T : Any> : BaseViewModel() {
    var data = MutableLiveData<MutableList<T>>()
    var isEmptyData = MutableLiveData<Boolean>()

    override fun initData(args: Bundle?) {
        super.initData(args)
        firstLoad()
    }

    open fun onLoadedSuccess(items: List<T>) {
        this.data.value = items.toMutableList()
        this.isEmptyData.value = items.isEmpty()
        onFinishLoading()
    }

    protected open fun onLoadedError(e: Throwable) {
        onFinishLoading()
    }

    open fun clearData() {
        data.value?.clear()
        checkEmptyData()
    }

    open fun deleteItem(position: Int) {
        // Until data holds a list, edits do nothing and getItem returns null. An out-of-range
        // position throws IndexOutOfBoundsException.
        data.value?.removeAt(position)
        checkEmptyData()
        notifyData()
    }

    open fun updateItem(position: Int, source : T) {
        data.value?.set(position, source)
        notifyData()
    }

    fun addData(list: List<T>) {
        data.value?.addAll(list)
        checkEmptyData()
        notifyData()
    }

    fun getItem(position: Int): T? {
        return data.value?.get(position)
    }

    fun checkEmptyData() {
        // A missing list counts as empty.
        isEmptyData.value = data.value?.isEmpty() ?: true
    }

    fun notifyData() {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            data.notifyObserver()
        }
    }

    open fun firstLoad() {
        onStartLoading()
    }

}
