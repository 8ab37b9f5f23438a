/*
 * Binds the first two entries of AppUtils.getApps() to two app rows for a hint screen.
 */
package org.soldalio.playshild.mvvm.viewmodel.hint

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.mvvm.viewmodel.recycler.AppItemViewModel
import org.soldalio.playshild.util.AppUtils

class HintAppsViewModel : BaseViewModel() {
    var appViewModel1: AppItemViewModel = AppItemViewModel()
    var appViewModel2: AppItemViewModel = AppItemViewModel()
    
    /**
     * Starts empty; nothing here gives it a value.
     */
    var app2Visibility: MutableLiveData<Boolean> = MutableLiveData()
    
    override fun initData(args: Bundle?) {
        super.initData(args)
        // If there are fewer than two apps, one of these index lookups throws.
        appViewModel1.bind(AppUtils.getApps()[0])
        appViewModel2.bind(AppUtils.getApps()[1])
    }
}
