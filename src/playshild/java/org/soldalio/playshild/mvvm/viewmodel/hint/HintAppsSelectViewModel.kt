/*
 * Binds the first two entries of AppUtils.getApps() to app rows for a hint screen and lets the
 * screen mark the second row checked.
 */
package org.soldalio.playshild.mvvm.viewmodel.hint

import android.os.Bundle
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.mvvm.viewmodel.recycler.AppItemViewModel
import org.soldalio.playshild.util.AppUtils

class HintAppsSelectViewModel : BaseViewModel() {
    var appViewModel1: AppItemViewModel = AppItemViewModel()
    var appViewModel2: AppItemViewModel = AppItemViewModel()
    
    override fun initData(args: Bundle?) {
        super.initData(args)
        appViewModel1.bind(AppUtils.getApps()[0], true)
        appViewModel2.bind(AppUtils.getApps()[1], false)
    }

    fun selectApp() {
        // postValue queues the update for the main thread, so this can be called from any thread.
        appViewModel2.checked.postValue(true)
    }
}
