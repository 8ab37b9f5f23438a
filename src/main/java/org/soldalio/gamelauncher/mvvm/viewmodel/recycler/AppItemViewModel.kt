/*
 * Holds the display state of one app row as LiveData that a list item observes. bind copies the
 * name, package name and icon from an AppItem.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.recycler

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import org.soldalio.gamelauncher.model.AppItem
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel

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
     * Calls the one-argument bind first, so the row also gets its checked flag. The one-argument
     * form leaves checked as it was.
     */
    fun bind(app: AppItem,isChecked : Boolean) {
        bind(app)
        checked.value = isChecked
    }
}
