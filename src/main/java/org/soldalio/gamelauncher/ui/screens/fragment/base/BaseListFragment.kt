/*
 * Supports list screens built on a BaseViewListModel: each non-null value of the view model's data
 * goes to initAdapter, which subclasses override to fill the adapter. Pull-to-refresh on sRefresh
 * stops the spinner at once, empties the adapter and the view model's data, then calls firstLoad
 * to fetch again.
 */
package org.soldalio.gamelauncher.ui.screens.fragment.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewListModel
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseRecyclerAdapter

abstract class BaseListFragment<T : Any, V : BaseViewListModel<T>, B : ViewDataBinding> : BaseFragment<V, B>() {

    var adapter: BaseRecyclerAdapter<T> ?= null
        protected set

    override fun initData() {
        super.initData()
        initSwipeRefresh()
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.data.observe(this, Observer {
            if(it != null){
                initAdapter(it)
            }
        })
    }

    protected open fun refresh(isShow: Boolean){
        // The layout must contain a SwipeRefreshLayout with id sRefresh; requireView throws when
        // no view exists.
        val refreshView = requireView().findViewById<SwipeRefreshLayout>(R.id.sRefresh)
        refreshView.isRefreshing = isShow
    }

    protected open fun initSwipeRefresh(){
        val refreshView = requireView().findViewById<SwipeRefreshLayout>(R.id.sRefresh)
        refreshView?.setOnRefreshListener {
            refresh(false)
            onUpdateScreen()
        }
    }

    protected fun getNewData(){
        viewModel.clearData()
        viewModel.firstLoad()
    }

    protected fun onUpdateScreen(){
        adapter?.clearData()
        getNewData()
    }

    protected open fun getData(): List<T>{
        // Gives a new empty list while data has no value yet.
        return viewModel.data.value ?: mutableListOf<T>()
    }

    protected open fun initAdapter(data: MutableList<T>){ }
}
