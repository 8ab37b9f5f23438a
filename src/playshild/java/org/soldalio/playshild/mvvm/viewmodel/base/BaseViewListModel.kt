/*
 * List view model base holding items in data and an emptiness flag in isEmptyData. initData calls
 * firstLoad, which marks loading; onLoadedSuccess or onLoadedError end it through onFinishLoading.
 * Edit methods change the held list in place, recompute isEmptyData and post notifyData to the
 * main looper.
 */
package org.soldalio.playshild.mvvm.viewmodel.base

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import org.soldalio.playshild.model.notifyObserver

abstract class BaseViewListModel<T> : BaseViewModel() {

    var data = MutableLiveData<MutableList<T>>()
    var isEmptyData = MutableLiveData<Boolean>()

    override fun initData(args: Bundle?) {
        super.initData(args)
        firstLoad()
    }

    /**
     * Stores the given list itself, not a copy, so later edits made here also change the caller's
     * list.
     */
    open fun onLoadedSuccess(items: MutableList<T>) {
        data.value = items
        isEmptyData.value = items.isEmpty()
        this.onFinishLoading()
    }

    open protected fun onLoadedError(e: Throwable) {
        onFinishLoading()
    }

    open fun clearData() {
        data.value?.clear()
        checkEmptyData()
    }

    open fun deleteItem(position: Int) {
        data.value?.removeAt(position)
        checkEmptyData()
        notifyData()
    }

    open fun updateItem(position: Int, source: T) {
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
        // Before the first onLoadedSuccess, data is null, so this reports empty as true.
        isEmptyData.value = data.value?.isEmpty() ?: true
    }

    fun notifyData() {
        android.os.Handler(android.os.Looper.getMainLooper()).post { notifyObserver(data) }
    }

    open fun firstLoad() {
        this.onStartLoading()
    }

}
