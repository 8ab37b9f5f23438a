/*
 * Passes selected source strings to the list adapter, but only when that adapter is a
 * BaseSelectedListAdapter; otherwise setSelectedSources does nothing.
 */
package org.soldalio.gamelauncher.ui.screens.fragment.base

import androidx.databinding.ViewDataBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewListModel
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseSelectedListAdapter

abstract class BaseWhiteListFragment<T : Any, VM : BaseViewListModel<T>, B : ViewDataBinding> :
    BaseListFragment<T, VM, B>() {

    fun setSelectedSources(sources: MutableList<String>){
        (adapter as? BaseSelectedListAdapter)?.setSelectedSources(sources)
    }
}
