/*
 * Forwards the selected source names to the adapter when it is a BaseSelectedListAdapter, and does
 * nothing otherwise, including when it is null.
 */
package org.soldalio.playshild.ui.screens.fragment.base

import androidx.databinding.ViewDataBinding
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewListModel
import org.soldalio.playshild.ui.recycler.adapter.base.BaseSelectedListAdapter

abstract class BaseWhiteListFragment<T, VM : BaseViewListModel<T>, B : ViewDataBinding> :
        BaseListFragment<T, VM, B>() {

    fun setSelectedSources(sources: List<String>) {
        (adapter as? BaseSelectedListAdapter)?.setSelectedSources(sources)
    }
}
