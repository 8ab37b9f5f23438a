/*
 * Holds visibility flags and two item view models for a list that starts out empty. showHost binds
 * a fixed host with its flag on, and disableHost binds it again with the flag off. showApp hides
 * the add button and the host, then binds an app with its flag off; enableApp binds it again with
 * the flag on.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.hint

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import org.soldalio.gamelauncher.db.model.Host
import org.soldalio.gamelauncher.model.AppItem
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel
import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.HostItemViewModel
import org.soldalio.gamelauncher.util.AppUtils

class HintWLViewModel : BaseViewModel() {
    var isEmpty = MutableLiveData<Boolean>()
    var hostVisibility = MutableLiveData<Boolean>()
    var appVisibility = MutableLiveData<Boolean>()
    var addBtnVisibility = MutableLiveData<Boolean>()
    var hostViewModel = HostItemViewModel()
    var appViewModel = AppItemViewModel()
    private val host: Host = Host(1, "example.com")
    /**
     * Taken from the first entry of AppUtils.apps when this is constructed, so that list must
     * be non-empty.
     */
    private val app: AppItem = AppUtils.apps[0] as AppItem

    override fun initData(args: Bundle?) {
       super.initData(args)
        showEmptyView(true)
    }

    fun showEmptyView(isShow: Boolean){
        addBtnVisibility.value = true
        isEmpty.value = isShow
    }

    fun showHost(){
        hostViewModel.bind(host, true)
        hostVisibility.value = true
    }

    fun disableHost(){
        hostViewModel.bind(host, false)
    }

    fun showApp(){
        addBtnVisibility.value = false
        // The app row takes the place of the host row. Nothing here turns isEmpty off, so that
        // flag keeps its last value.
        hostVisibility.value = false
        appViewModel.bind(app, false)
        appVisibility.value = true
    }

    fun enableApp(){
        appViewModel.bind(app, true)
    }
}
