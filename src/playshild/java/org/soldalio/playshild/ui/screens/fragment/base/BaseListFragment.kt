/*
 * Base for list screens: the view model's data feeds initAdapter, and a swipe on R.id.sRefresh
 * clears the adapter and view model and reloads from the first page.
 */
package org.soldalio.playshild.ui.screens.fragment.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.soldalio.playshild.R
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewListModel
import org.soldalio.playshild.ui.recycler.adapter.base.BaseRecyclerAdapter

abstract class BaseListFragment<T, V : BaseViewListModel<T>, B : ViewDataBinding> :
    BaseFragment<V, B>() {

    var adapter: BaseRecyclerAdapter<T>? = null
        protected set


    override fun initData() {
        super.initData()
        initSwipeRefresh()
    }

    override fun initObservers() {
        super.initObservers()
        // Null values are ignored, so clearing the data does not rebuild the adapter.
        viewModel.data.observe(this, Observer {
            if (it != null)
                initAdapter(it)
        })
    }

    open protected fun initAdapter(data: MutableList<T>) {}

    open protected fun refresh(isShow: Boolean) {
        // view!! throws if this is called while the fragment has no view.
        view!!.findViewById<SwipeRefreshLayout>(R.id.sRefresh).isRefreshing = isShow
    }

    open protected fun initSwipeRefresh() {
        view?.findViewById<SwipeRefreshLayout>(R.id.sRefresh)?.apply {
            setOnRefreshListener {
                // The spinner is hidden at once rather than when loading ends.
                refresh(false)
                onUpdateScreen()
            }
        }
    }

    protected fun getNewData() {
        viewModel.clearData()
        viewModel.firstLoad()
    }

    protected fun onUpdateScreen() {
        adapter?.clearData()
        getNewData()
    }

    open protected fun getData(): MutableList<T> {
        return viewModel.data.value ?: mutableListOf()
    }
}
