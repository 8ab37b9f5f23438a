/*
 * Shows a grid of apps from the view model, filtered live by the toolbar search. Tapping an app
 * shows a memory-clear dialog, stores the app's launch intent in the view model and starts
 * clearMemory. MemoryClearInfoEvent then advances the dialog, and MemoryClearedEvent hides it and
 * launches the stored intent. A licence banner appears while setting.isActiveLicence is false, and
 * the add button pushes AppsSelectFragment.
 */
package org.soldalio.gamelauncher.ui.screens.fragment

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.floatingactionbutton.FloatingActionButton

import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentAppsBinding
import org.soldalio.gamelauncher.model.AppItem
import org.soldalio.gamelauncher.mvvm.event.apps.MemoryClearInfoEvent
import org.soldalio.gamelauncher.mvvm.event.apps.MemoryClearedEvent
import org.soldalio.gamelauncher.mvvm.event.base.BaseEvent
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.AppsViewModel
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.MainViewModel
import org.soldalio.gamelauncher.ui.recycler.adapter.AppRecyclerAdapter
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.gamelauncher.ui.screens.activity.MainActivity
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseListFragment
import org.soldalio.gamelauncher.util.dialog.MemoryClearDialog

class AppsFragment : BaseListFragment<AppItem, AppsViewModel, FragmentAppsBinding>() {
    companion object {
        /**
         * Tab index written to MainViewModel.selectedTab whenever this screen binds.
         */
        const val TAB = 0
    }

    private var progressDialog: MemoryClearDialog? = null
    private var searchView: SearchView? = null

    override fun getViewModelType(): Class<AppsViewModel> {
        return AppsViewModel::class.java;
    }

    override fun initData() {
        super.initData()
        updateLicenceView()
    }

    override fun onBindView() {
        super.onBindView()
        binding!!.viewModel = viewModel
        // Without a context the dialog stays null, and every later progressDialog call is skipped.
        context?.let { progressDialog = MemoryClearDialog(it) }
        MainViewModel.selectedTab = TAB
    }

    override fun initAdapter(data: MutableList<AppItem>) {
        super.initAdapter(data)
        // The adapter and layout manager are built once. Later data loads only swap the list and
        // refresh the whole adapter.
        if (adapter == null) {
            adapter = AppRecyclerAdapter(data, object : BaseOnclickListener {

                override fun onClick(position: Int) {
                    // Taps are ignored until the view model's data has been loaded.
                    if (viewModel.data.value != null) {
                        progressDialog?.show()
                        showHideShadow(true)
                        requireView().findViewById<RelativeLayout>(R.id.shadowView)?.visibility = View.GONE;
                        // The intent may be null when the package has no launch activity. Memory
                        // is still cleared, but nothing is started afterwards.
                        viewModel.appIntent = getAppIntent(adapter!!.getItem(position).packageName)
                        viewModel.clearMemory()
                    }
                }

            })
            adapter?.setHasStableIds(true)
            // The span count comes from screenUtil, so the number of columns follows the screen.
            binding!!.recycler.layoutManager = GridLayoutManager(context, screenUtil.getSpanAppItemCount())
            binding!!.recycler.adapter = adapter
        } else {
            adapter?.setData(data)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_apps)
        toolbar?.inflateMenu(R.menu.search_menu)
        searchView = toolbar?.menu?.findItem(R.id.menuSearch)?.actionView as SearchView
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                (adapter as? AppRecyclerAdapter)?.getFilter()?.filter(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning true marks the submit as handled, so SearchView takes no default
                // action. Results already follow the typed text.
                return true
            }
        })
    }

    override fun initListeners() {
        super.initListeners()
        val button = requireView().findViewById<FloatingActionButton>(R.id.btnAdd)
        button?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The selection screen is added on top with a back-stack entry, so back returns
                // here.
                screenHandler?.openFragment(AppsSelectFragment::class.java, null, true)
            }
        })

        // The banner's activate text switches MainActivity to tab 3 and does nothing under any
        // other activity.
        val viewLicence = requireView().findViewById<View>(R.id.viewLicenceGoTo)
        viewLicence?.findViewById<TextView>(R.id.activateText)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                (activity as? MainActivity)?.openScreenByTab(3)
            }
        })
    }

    fun getAppIntent(appPackage: String): Intent? {
        val intent = context?.getPackageManager()?.getLaunchIntentForPackage(appPackage)
        // Assignment replaces any flags the intent already had with FLAG_ACTIVITY_NEW_TASK alone.
        intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    override fun onReceiveEvent(event: BaseEvent) {
        super.onReceiveEvent(event)
        // The two event checks are independent, and other event types fall through to the base
        // handling only.
        if (event is MemoryClearInfoEvent) {
            progressDialog?.updateProgress(event.progress)
        }
        if (event is MemoryClearedEvent) {
            progressDialog?.hide()
            showHideShadow(false)
            // The intent set at tap time is used here, after clearing has finished.
            viewModel.appIntent?.let { startActivity(it) }
        }
    }

    fun showHideShadow(isShow: Boolean){
        // The lookup runs on the activity's view tree, not only this fragment's view.
        activity?.findViewById<View>(R.id.shadowView)?.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    private fun updateLicenceView(){
        val view = requireView().findViewById<View>(R.id.viewLicenceGoTo)
        // The banner is visible only while the licence is inactive.
        view.visibility = if(!setting.isActiveLicence) View.VISIBLE else View.GONE
    }

    override fun getLayout(): Int = R.layout.fragment_apps
}
