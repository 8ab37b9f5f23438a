/*
 * Base fragment for lists of FilterSource items that turns list actions into view model calls or
 * outside links, and starts filter uploads. The first data builds a FilterSourceRecyclerAdapter,
 * and later data refreshes it and passes its selection state back to the view model. A
 * FiltersUploadEvent starts an upload on the UI thread, which either clears the filters and
 * restarts the VPN or starts UpdateFiltersService with a pending result. When an activity result
 * with code 1313 arrives, the VPN is restarted and a full update follows one second later.
 */
package org.soldalio.gamelauncher.ui.screens.fragment.base

import android.content.Intent
import android.net.Uri
import android.os.Handler
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import java.util.HashMap
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.mvvm.event.base.BaseEvent
import org.soldalio.gamelauncher.mvvm.event.filter.FiltersUploadEvent
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.FiltersViewModel
import org.soldalio.gamelauncher.service.UpdateFiltersService
import org.soldalio.gamelauncher.ui.recycler.adapter.FilterSourceRecyclerAdapter
import org.soldalio.gamelauncher.ui.screens.ScreenHandler
import org.soldalio.gamelauncher.ui.screens.fragment.FilterAddFragment

/**
 * Subclasses provide the list orientation passed to the adapter and the recycler setup, which runs
 * once, right after the adapter is first built.
 */
abstract class BaseFiltersListFragment<VM : FiltersViewModel, B : ViewDataBinding> : BaseListFragment<FilterSource, VM, B>() {

    abstract fun initRecycler()

    abstract fun getListOrientation(): Int

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1313 is the result code sent back through the pending result given to UpdateFiltersService
        if (resultCode == 1313) {
            screenHandler?.restartVpn()
            // The full update runs one second after the VPN restart is requested, posted on a
            // Handler for the current thread's looper.
            Handler().postDelayed(Runnable { viewModel.updateAll() }, 1000)
        }
    }

    override fun onReceiveEvent(event: BaseEvent) {
        super.onReceiveEvent(event)
        if (event is FiltersUploadEvent)
            uploadFilters()
    }

    override fun initAdapter(data: MutableList<FilterSource>) {
        super.initAdapter(data)
        // The adapter is only built on the first call, so the listener, stable ids and
        // initRecycler are set up once; later calls just swap in the new data.
        if (adapter == null) {
            adapter = FilterSourceRecyclerAdapter(getListOrientation(), data, object : FilterSourceRecyclerAdapter.OnFilterListener {
                override fun onClick(position: Int) {
                    // Taps do nothing while the view model has no data, and without a network only
                    // a toast is shown.
                    if (viewModel.data.value != null) {
                        if (!isNetworkOnline()) {
                            showToastMessage(R.string.not_found_lan)
                            return
                        }
                        viewModel.onSelected(position)
                    }
                }

                override fun onDelete(position: Int) {
                    viewModel.deleteFilter(position)
                }

                override fun onLoad(position: Int) {
                    viewModel.onLoad(position)
                }

                override fun onEdit(position: Int) {
                    // Positions index getData() directly, so the adapter's order must match the
                    // fragment's list.
                    val bundle = bundleOf("extraModel" to this@BaseFiltersListFragment.getData()[position])
                    screenHandler?.openFragment(FilterAddFragment::class.java, bundle, true)
                }

                override fun onClean(position: Int) {
                    viewModel.cleanCacheByFilter(position)
                }

                override fun onOpenSource(position: Int) {
                    val source = this@BaseFiltersListFragment.getData()[position].source
                    if (source != null) {
                        this@BaseFiltersListFragment.openSource(source)
                    }
                }

                override fun onOpenAutorSource(position: Int) {
                    val mIntent = Intent(Intent.ACTION_VIEW)
                    val uri = this@BaseFiltersListFragment.getData()[position].licenseSource?.toUri()
                    mIntent.data = uri
                    startActivity(mIntent)
                }

            })
            adapter?.setHasStableIds(true)
            initRecycler()
        } else {
            adapter?.setData(data)
            adapter?.notifyDataSetChanged()
            // If the adapter is not a FilterSourceRecyclerAdapter, the view model gets an empty
            // map instead of the selection state.
            viewModel.setSelected((adapter as? FilterSourceRecyclerAdapter)?.getStateHashMap() ?: HashMap<String, Int>())
        }
    }

    protected fun openSource(source: String){
        // Empty sources are skipped, and FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task.
        if (source.length > 0) {
            val uri = Uri.parse(source)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    private fun startUpload(withCheck : Boolean){
        val selectedIds = (adapter as? FilterSourceRecyclerAdapter?)?.getSelectedIgnoreIds()
        // With no selected ids, the service is not started: filters are cleared and the VPN
        // restarts at once.
        if(selectedIds.isNullOrEmpty()){
            viewModel.clearFilters()
            screenHandler?.restartVpn()
        }else {
            viewModel.loadSize(selectedIds)
            val forwarderIntent = Intent(this@BaseFiltersListFragment.activity, UpdateFiltersService::class.java)
            val bundle = bundleOf("GL_UPLOAD" to selectedIds, "withCheck" to withCheck)
            forwarderIntent.putExtras(bundle)
            // The pending result carries request code 1313 back to this activity, so the service
            // can reach onActivityResult.
            forwarderIntent.putExtra("pIntent", activity?.createPendingResult(1313, forwarderIntent, 0))
            activity?.startService(forwarderIntent)
        }
    }

    private fun uploadFilters(){
        activity?.runOnUiThread { startUpload(true) }
    }

    override fun updateScreen() {
        super.updateScreen()
        // After the base refresh, the view model is told that loading has ended.
        viewModel.onFinishLoading()
    }

}
