/*
 * Adds a list of tab titles to the base view model. After the base initData runs, initTab fills
 * tabs once from the subclass's getTabs, using the Context resolved from App.kodein.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.base

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App

abstract class BasePagerViewModel : BaseViewModel() {

    protected val context: Context by (App.kodein as KodeinAware).instance()

    var tabs = MutableLiveData<List<String>>()

    override fun initData(args: Bundle?) {
        super.initData(args)
        initTab(context)
    }

    protected abstract fun getTabs(context: Context): List<String>

    /**
     * Overrides can change how tabs is filled, but setting value must happen on the main thread.
     */
    protected open fun initTab(context: Context) {
        tabs.value = getTabs(context)
    }
}
