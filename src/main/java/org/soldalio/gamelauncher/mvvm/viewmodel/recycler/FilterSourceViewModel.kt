/*
 * Turns a FilterSource into LiveData for one filter row. This covers the texts, a status icon
 * picked from the selection code, and flags for which row actions to show. updateCheckLogo lets
 * the icon change later without calling bind again.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.recycler

import android.content.Context
import androidx.lifecycle.MutableLiveData
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel

class FilterSourceViewModel(val context: Context) : BaseViewModel() {

    val name = MutableLiveData<String>()
    val content = MutableLiveData<String>()
    val logoCheck = MutableLiveData<Int>()
    val isCustom = MutableLiveData<Boolean>()
    val hosts = MutableLiveData<String>()
    val author = MutableLiveData<String>()
    val isExistAuthor = MutableLiveData<Boolean>()

    val isActionClean = MutableLiveData<Boolean>()
    val isActionDelete = MutableLiveData<Boolean>()
    val isActionEdit = MutableLiveData<Boolean>()

    fun bind(source: FilterSource) {

        name.value = source.name
        content.value = source.contain
        isCustom.value = source.isCustom
        logoCheck.value = getStatusIcon(source.selected)
        author.value = source.autor
        // The author line is shown only for sources that are not custom.
        isExistAuthor.value = !source.isCustom
        // The host-count text needs the Context passed to the constructor.
        hosts.value = getHosts(context, source.size)

        // Clean is offered only when the source holds at least one host. Delete and edit are
        // offered only for custom sources.
        isActionClean.value = source.size > 0
        isActionDelete.value = source.isCustom
        isActionEdit.value = source.isCustom
    }

    /**
     * Returns null when context is null. A size of 0 gives the not-uploaded text. Any other size,
     * for example 120, is formatted into the hosts-size string.
     */
    private fun getHosts(context: Context?, size: Int): String? {
        return if (size == 0)
            context?.getString(R.string.filters_filter_not_upload)
        else
            context?.getString(R.string.filters_hosts_size, size)
    }

    /**
     * Takes the raw selection code, not a drawable id, and maps it through getStatusIcon.
     */
    fun updateCheckLogo(logo: Int) {
        logoCheck.value = getStatusIcon(logo)
    }

    // 0 -> disabled, 1 -> on, anything else -> off
    private fun getStatusIcon(selected: Int): Int {
        return when (selected) {
            0 -> R.drawable.ic_vpn_disable
            1 -> R.drawable.ic_vpn_on
            else -> R.drawable.ic_vpn_off
        }
    }
}
