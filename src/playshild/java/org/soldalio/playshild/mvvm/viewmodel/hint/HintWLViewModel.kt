/*
 * Steps a hint screen from an empty list to a sample host row and then to an app row, rebinding
 * the same host or app with a different flag at each step. initData starts on the empty view with
 * the add button shown.
 */
package org.soldalio.playshild.mvvm.viewmodel.hint

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import org.soldalio.playshild.db.model.Host
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.mvvm.viewmodel.recycler.AppItemViewModel
import org.soldalio.playshild.mvvm.viewmodel.recycler.HostItemViewModel
import org.soldalio.playshild.util.AppUtils

class HintWLViewModel : BaseViewModel() {

    var isEmpty = MutableLiveData<Boolean>()
    var hostVisibility = MutableLiveData<Boolean>()
    var appVisibility = MutableLiveData<Boolean>()
    var addBtnVisibility = MutableLiveData<Boolean>()
    var hostViewModel = HostItemViewModel()
    var appViewModel = AppItemViewModel()
    private val host = Host(1, "example.com")
    /**
     * This is taken at construction, so AppUtils.apps must hold an entry by then.
     */
    private val app = AppUtils.apps[0]

    override fun initData(args: Bundle?) {
        super.initData(args)
        showEmptyView(true)
    }

    fun showEmptyView(isShow: Boolean) {
        addBtnVisibility.value = true
        isEmpty.value = isShow
    }

    fun showHost() {
        hostViewModel.bind(host, true)
        hostVisibility.value = true
    }

    fun disableHost() {
        hostViewModel.bind(host, false)
    }

    fun showApp(){
        // Hides the add button and the host row before showing the app row bound with false;
        // enableApp later rebinds it with true.
        addBtnVisibility.value = false
        hostVisibility.value = false
        appViewModel.bind(app, false)
        appVisibility.value = true
    }

    fun enableApp(){
        appViewModel.bind(app, true)
    }
}
