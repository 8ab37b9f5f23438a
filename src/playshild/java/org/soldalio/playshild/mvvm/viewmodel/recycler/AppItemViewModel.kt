/*
 * Holds one app row's name, package name, icon and check state as LiveData for a list item to
 * observe, overwritten from an AppItem on each bind.
 */
package org.soldalio.playshild.mvvm.viewmodel.recycler

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import org.soldalio.playshild.model.AppItem
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel

class AppItemViewModel : BaseViewModel() {

    val name = MutableLiveData<String>()
    val packageName = MutableLiveData<String>()
    val logo = MutableLiveData<Drawable>()
    val checked = MutableLiveData<Boolean>()

    fun bind(app: AppItem) {
        name.value = app.name
        packageName.value = app.packageName
        logo.value = app.icon
    }

    /**
     * Unlike the one-argument bind, which leaves checked as it was, this overload also sets the
     * check state.
     */
    fun bind(app: AppItem, isChecked: Boolean) {
        bind(app)
        checked.value = isChecked
    }
}
