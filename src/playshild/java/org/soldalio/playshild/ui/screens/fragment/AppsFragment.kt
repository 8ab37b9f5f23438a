/*
 * Shows the user's apps in a searchable grid and launches a tapped app after a memory-clear step.
 * A tap shows a progress dialog and a shadow, stores the app's launch intent on the view model and
 * calls clearMemory. View-model events then drive the dialog: MemoryClearInfoEvent moves its
 * progress, and MemoryClearedEvent hides it and starts the stored intent. The toolbar's search
 * field filters the adapter as the text changes. A licence banner appears while the licence is
 * inactive, and its link opens tab 3 of MainActivity.
 */
package org.soldalio.playshild.ui.screens.fragment

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentAppsBinding
import org.soldalio.playshild.model.AppItem
import org.soldalio.playshild.mvvm.event.apps.MemoryClearInfoEvent
import org.soldalio.playshild.mvvm.event.apps.MemoryClearedEvent
import org.soldalio.playshild.mvvm.event.base.BaseEvent
import org.soldalio.playshild.mvvm.viewmodel.screens.AppsViewModel
import org.soldalio.playshild.mvvm.viewmodel.screens.MainViewModel
import org.soldalio.playshild.ui.recycler.adapter.AppRecyclerAdapter
import org.soldalio.playshild.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.playshild.ui.screens.activity.MainActivity
import org.soldalio.playshild.ui.screens.fragment.base.BaseListFragment
import org.soldalio.playshild.util.dialog.MemoryClearDialog

class AppsFragment : BaseListFragment<AppItem, AppsViewModel, FragmentAppsBinding>() {

    /**
     * Created in onBindView only when a context is available, so every use of it is null-checked.
     */
    private var progressDialog: MemoryClearDialog? = null
    private var searchView: SearchView? = null

    override fun getViewModelType(): Class<AppsViewModel> = AppsViewModel::class.java

    override fun initData() {
        super.initData()
        // The licence banner is re-evaluated each time data is initialised.
        updateLicenceView()
    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel

        context?.let {
            progressDialog = MemoryClearDialog(it)
        }
        // Reports this screen's tab, TAB = 0, to MainViewModel.
        MainViewModel.setSelectedTab(TAB)
    }

    override fun initAdapter(data: List<AppItem>) {
        super.initAdapter(data)
        // The first call creates the adapter, the click listener and the grid. Later calls only
        // swap the data and redraw everything.
        if (adapter == null) {
            adapter = AppRecyclerAdapter(data, object : BaseOnclickListener {
                override fun onClick(position: Int) {
                    // Taps are ignored until the view model holds data.
                    if (viewModel.data.value != null) {
                        progressDialog?.show()
                        showHideShadow(true)
                        view?.findViewById<RelativeLayout>(R.id.shadowView)?.visibility = View.GONE
                        // The intent is launched later, in onReceiveEvent. It is null for packages
                        // without a launch intent, and then nothing is started.
                        viewModel.appIntent = getAppIntent(adapter!!.getItem(position).packageName)
                        viewModel.clearMemory()
                    }

                }

            })
            // Stable ids are set before the adapter is attached, because RecyclerView rejects that
            // change once observers are registered.
            adapter?.setHasStableIds(true)
            // The span count comes from screenUtil.
            binding.recycler.layoutManager = GridLayoutManager(context, screenUtil.getSpanAppItemCount())
            binding.recycler.adapter = adapter
        } else {
            adapter?.setData(data)
            adapter?.notifyDataSetChanged()
        }
    }


    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_apps)
        toolbar?.inflateMenu(R.menu.search_menu)
        searchView = (toolbar?.menu?.findItem(R.id.menuSearch)?.actionView) as SearchView
        // Submit is consumed without any action. Each text change passes the query to the
        // adapter's filter.
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = true


            override fun onQueryTextChange(newText: String?): Boolean {

                (adapter as? AppRecyclerAdapter)?.filter?.filter(newText)

                return true
            }

        })

    }


    override fun initListeners() {
        super.initListeners()
        view?.findViewById<FloatingActionButton>(R.id.btnAdd)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Adds AppsSelectFragment on top of this screen and onto the back stack.
                screenHandler?.openFragment(AppsSelectFragment::class.java, null, true)
            }

        })
        // 3 is the tab index passed to MainActivity.openScreenByTab.
        view?.findViewById<View>(R.id.viewLicenceGoTo)?.findViewById<TextView>(R.id.activateText)?.setOnClickListener { (activity as? MainActivity)?.openScreenByTab(3) }
    }


    fun getAppIntent(appPackage: String): Intent? {
        val launchIntent = context?.packageManager?.getLaunchIntentForPackage(appPackage)
        // The assignment replaces any existing flags, so the app starts in its own task.
        launchIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return launchIntent
    }


    override fun onReceiveEvent(event: BaseEvent) {
        super.onReceiveEvent(event)
        if (event is MemoryClearInfoEvent) progressDialog?.updateProgress(event.progress)
        // Clearing has finished, so the dialog and shadow go away before the chosen app is
        // launched.
        if (event is MemoryClearedEvent) {
            progressDialog?.hide()
            showHideShadow(false)
            viewModel.appIntent?.let { startActivity(it) }
        }

    }


    fun showHideShadow(isShow: Boolean) {

        // The shadow view is looked up in the activity's layout, not in this fragment's.
        activity?.findViewById<View>(org.soldalio.playshildga.R.id.shadowView)?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun updateLicenceView() {
        // The banner is visible only while setting.isActiveLicence is false.
        view?.findViewById<View>(R.id.viewLicenceGoTo)?.visibility = if (!setting.isActiveLicence) View.VISIBLE else View.GONE

    }

    override fun getLayout(): Int = R.layout.fragment_apps

    companion object {
        /**
         * This screen's index, reported to MainViewModel in onBindView.
         */
        const val TAB = 0
    }
}
