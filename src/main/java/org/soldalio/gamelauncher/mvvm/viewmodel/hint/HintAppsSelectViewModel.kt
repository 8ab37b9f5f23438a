/*
 * Binds the first two entries of `AppUtils.apps` to two item view models for a hint screen. The
 * first is bound checked and the second unchecked; `selectApp` later marks the second as checked.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.hint

import android.os.Bundle
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel
import org.soldalio.gamelauncher.util.AppUtils

class HintAppsSelectViewModel : BaseViewModel() {
    var appViewModel1 = AppItemViewModel()
    var appViewModel2 = AppItemViewModel()

    override fun initData(args: Bundle?) {
        super.initData(args)
        appViewModel1.bind(AppUtils.apps.get(0), true)
        appViewModel2.bind(AppUtils.apps.get(1), false)
    }

    fun selectApp(){
        // `postValue` allows a call from any thread; observers receive the change later, on the
        // main thread.
        appViewModel2.checked.postValue(true)
    }
}
