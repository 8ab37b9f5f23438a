/*
 * Binds the first two entries of `AppUtils.apps` to two item view models for a hint screen, using
 * `bind` with one argument.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.hint

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel
import org.soldalio.gamelauncher.util.AppUtils

class HintAppsViewModel : BaseViewModel() {
    var app2Visibility = MutableLiveData<Boolean>()
    var appViewModel1 = AppItemViewModel()
    var appViewModel2 = AppItemViewModel()

    override fun initData(args: Bundle?) {
        super.initData(args)
        // With one argument, `bind` uses its default for the second parameter, unlike the explicit
        // true and false in the select hint.
        appViewModel1.bind(AppUtils.apps.get(0))
        appViewModel2.bind(AppUtils.apps.get(1))
    }
}
