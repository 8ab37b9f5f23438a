/*
 * Pager view model base: initData first runs the parent setup, then fills tabs with the strings
 * the subclass returns from getTabs, using the application Context injected through Kodein.
 */
package org.soldalio.playshild.mvvm.viewmodel.base

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import org.kodein.di.generic.instance
import org.soldalio.playshild.App

abstract class BasePagerViewModel : BaseViewModel() {

    protected val context: Context by App.kodein.instance()

    var tabs = MutableLiveData<List<String>>()

    override fun initData(args: Bundle?) {
        super.initData(args)
        initTab(context)
    }

    protected open fun initTab(context: Context) {
        tabs.value = getTabs(context)
    }

    protected abstract fun getTabs(context: Context): List<String>
}
