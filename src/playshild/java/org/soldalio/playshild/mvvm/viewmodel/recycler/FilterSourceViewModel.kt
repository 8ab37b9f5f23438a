/*
 * Turns a FilterSource into display state for one list row: text fields, a status icon, a
 * host-count label and flags for which actions to show. Custom sources get delete and edit actions
 * but no author line. Only non-empty sources get the clean action. updateCheckLogo lets the caller
 * change the icon later without rebinding the whole row.
 */
package org.soldalio.playshild.mvvm.viewmodel.recycler

import android.content.Context
import androidx.lifecycle.MutableLiveData
import org.soldalio.playshild.R
import org.soldalio.playshild.db.model.FilterSource
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel

class FilterSourceViewModel(val context: Context) : BaseViewModel() {

    val name = MutableLiveData<String?>()
    val content = MutableLiveData<String>()
    val logoCheck = MutableLiveData<Int>()
    val isCustom = MutableLiveData<Boolean>()
    val hosts = MutableLiveData<String?>()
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
        hosts.value = getHosts(context, source.size)
        // For example, a size of 0 hides the clean action and shows the not-uploaded text instead
        // of a host count.
        isActionClean.value = source.size > 0
        isActionDelete.value = source.isCustom
        isActionEdit.value = source.isCustom
    }

    /**
     * Returns the not-uploaded string for size 0, otherwise the formatted host-count string; a
     * null context gives null text.
     */
    private fun getHosts(context: Context?, size: Int): String? {
        if (size == 0)
            return context?.getString(R.string.filters_filter_not_upload)
        else
            return context?.getString(R.string.filters_hosts_size, size)
    }

    /**
     * Takes the same raw selected code as bind, not a drawable id; the mapping is done here.
     */
    fun updateCheckLogo(logo: Int) {
        logoCheck.value = getStatusIcon(logo)
    }

    // 0 - not selected, 1 - enabled, anything else - disabled
    private fun getStatusIcon(selected: Int): Int {
        // For example, a selected value of 2 falls through to else and shows ic_vpn_off.
        return when (selected) {
            0 -> R.drawable.ic_vpn_disable
            1 -> R.drawable.ic_vpn_on
            else -> R.drawable.ic_vpn_off
        }
    }
}
