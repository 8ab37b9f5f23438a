/*
 * Base fragment for filter-source lists. It builds a FilterSourceRecyclerAdapter whose callbacks
 * pass selection, delete, load, clean and edit actions to the FiltersViewModel or open links and
 * screens. On a FiltersUploadEvent it starts UpdateFiltersService with the selected ids and a
 * pending result created with 1313. onActivityResult reacts to a result code of 1313 by restarting
 * the VPN, then refreshing all filters a second later. Subclasses supply the list orientation and
 * the recycler setup.
 */
package org.soldalio.playshild.ui.screens.fragment.base

import android.content.Intent
import android.net.Uri
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import java.util.HashMap
import org.soldalio.playshild.R
import org.soldalio.playshild.db.model.FilterSource
import org.soldalio.playshild.mvvm.event.base.BaseEvent
import org.soldalio.playshild.mvvm.event.filter.FiltersUploadEvent
import org.soldalio.playshild.mvvm.viewmodel.screens.FiltersViewModel
import org.soldalio.playshild.service.UpdateFiltersService
import org.soldalio.playshild.ui.recycler.adapter.FilterSourceRecyclerAdapter
import org.soldalio.playshild.ui.screens.fragment.FilterAddFragment

abstract class BaseFiltersListFragment<VM : FiltersViewModel, B : ViewDataBinding> :
    BaseListFragment<FilterSource, VM, B>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 1313) {
            screenHandler?.restartVpn()
            // Handler() binds to the calling thread's looper, so updateAll runs there about 1000
            // ms after the restart request.
            Handler().postDelayed(Runnable { viewModel.updateAll() }, 1000)
        }
    }

    override fun onReceiveEvent(event: BaseEvent) {
        super.onReceiveEvent(event)
        // Other events are left to the base class; only this one triggers an upload.
        if (event is FiltersUploadEvent)
            uploadFilters()
    }


    override fun initAdapter(data: MutableList<FilterSource>) {
        super.initAdapter(data)
        // create the adapter once, afterwards refresh its data and sync the selection state
        if (adapter == null) {
            adapter = FilterSourceRecyclerAdapter(
                getListOrientation(),
                data,
                object : FilterSourceRecyclerAdapter.OnFilterListener {
                    override fun onClick(position: Int) {
                        // Clicks are ignored until the view model holds data, and offline clicks
                        // show a toast instead of changing the selection.
                        if (viewModel.data.value != null) {
                            if (!isNetworkOnline) {
                                showToastMessage(R.string.not_found_lan)
                            } else {
                                viewModel.onSelected(position)
                            }
                        }
                    }

                    override fun onDelete(position: Int) {
                        viewModel.deleteFilter(position)
                    }

                    override fun onLoad(position: Int) {
                        viewModel.onLoad(position)
                    }

                    override fun onEdit(position: Int) {
                        // The edit screen gets the FilterSource at this position from the
                        // fragment's own list, under the key "extraModel".
                        val bundle = bundleOf(
                            "extraModel" to this@BaseFiltersListFragment.data[position]
                        )
                        screenHandler?.openFragment(FilterAddFragment::class.java, bundle, true)
                    }

                    override fun onClean(position: Int) {
                        viewModel.cleanCacheByFilter(position)
                    }

                    override fun onOpenSource(position: Int) {
                        data[position].source?.let {
                            openSource(it)
                        }
                    }

                    override fun onOpenAutorSource(position: Int) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = data[position].licenseSource?.let { Uri.parse(it) }
                        startActivity(intent)
                    }


                }
            )
            // The first load creates the adapter and calls initRecycler once; later loads take the
            // else branch.
            adapter?.setHasStableIds(true)
            initRecycler()
        } else {
            adapter?.setData(data)
            adapter?.notifyDataSetChanged()

            // After each refresh, the adapter's selection states go to the view model, or an empty
            // map if the adapter is another type.
            val stateHashMap = (adapter as? FilterSourceRecyclerAdapter)?.getStateHashMap()
            viewModel.setSelected(stateHashMap ?: HashMap())
        }
    }

    abstract fun initRecycler()

    abstract fun getListOrientation(): Int

    protected fun openSource(source: String) {
        source.let { urlString ->
            if (urlString.isNotEmpty()) {
                val uri = Uri.parse(urlString)
                val intent = Intent(
                    Intent.ACTION_VIEW, uri
                )
                // FLAG_ACTIVITY_NEW_TASK starts the browsing activity in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    private fun startUpload(withCheck: Boolean) {
        val upload =
            (adapter as? FilterSourceRecyclerAdapter)?.getSelectedIgnoreIds()
        // With nothing selected, no service starts: the filters are cleared and the VPN restarted
        // instead.
        if (upload.isNullOrEmpty()) {
            viewModel.clearFilters()
            screenHandler?.restartVpn()
            return
        }
        // The view model gets the selected ids before the service starts with the same ids.
        viewModel.loadSize(upload)
        val startIntent = Intent(activity, UpdateFiltersService::class.java)
        startIntent.putExtras(
            bundleOf(
                "GL_UPLOAD" to upload,
                "withCheck" to withCheck
            )
        )
        // The service can send its result through this pending result, which delivers it to
        // onActivityResult with request code 1313.
        startIntent.putExtra("pIntent", activity?.createPendingResult(1313, startIntent, 0))
        activity?.startService(startIntent)
    }

    private fun uploadFilters() {
        // If the fragment has no activity, nothing runs; otherwise startUpload runs on the UI
        // thread with checking on.
        activity?.runOnUiThread {
            startUpload(true)
        }
    }

    override fun updateScreen() {
        super.updateScreen()
        // The view model is told loading has finished only after the base class updates the
        // screen.
        viewModel.onFinishLoading()
    }
}
