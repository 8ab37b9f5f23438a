/*
 * Runs a scripted tour of the whitelist screen, where each hint's onDismiss changes the demo state
 * and starts the next hint. onBindView binds the view model, and initData adds the tabs and then
 * begins with the add-button hint. A sample host item is revealed, disabled and swiped open, and
 * its menu and delete action are explained. It is then swapped for a sample app item on the tab at
 * index 2, which is enabled before the tour ends. Below Lollipop the app part is skipped, and
 * onDone leaves the screen only when isClose is set.
 */
package org.soldalio.playshild.ui.screens.fragment.hint

import android.os.Build
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.daimajia.swipe.SwipeLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentHintWhiteListPagerBinding
import org.soldalio.playshild.mvvm.viewmodel.hint.HintWLViewModel
import org.soldalio.playshild.ui.screens.fragment.base.BaseHintFragment

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintWLFragment : BaseHintFragment<HintWLViewModel, FragmentHintWhiteListPagerBinding>() {
    private var searchView: View? = null

    override fun getLayout(): Int {
        return R.layout.fragment_hint_white_list_pager
    }

    override fun getViewModelType(): Class<HintWLViewModel> {
        return HintWLViewModel::class.java
    }

    private fun initTabs() {
        // Lollipop and above get the extended tab set. showAppHint selects tab index 2 under the
        // same version check, so that selection only happens with the extended array.
        val tabs: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getStringArray(R.array.whitelist_tabs_extended)
        } else {
            resources.getStringArray(R.array.whitelist_tabs_default)
        }
        tabs.forEach {
            // If tlMain is missing, the safe call short-circuits and the argument, which looks
            // tlMain up again without a safe call, is never evaluated.
            requireView().findViewById<TabLayout>(R.id.tlMain)?.addTab(
                requireView().findViewById<TabLayout>(
                    R.id.tlMain
                ).newTab().setText(it)
            )
        }
    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        initTabs()
        showAddBtnHint()
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_whitelist)
        toolbar?.inflateMenu(R.menu.search_menu)
        searchView = toolbar?.menu?.findItem(R.id.menuSearch)?.actionView
    }
        private fun showAddBtnHint(){
        showHint(R.string.white_list_add,requireView().findViewById<FloatingActionButton>(R.id.addButton),true,
                object : GuideListener{
                    override fun onDismiss(view: View?) {
                        // This reveals the sample host item, which stays visible through the next
                        // four hints until showRemoveHint hides it.
                        viewModel.showHost()
                        requireView().findViewById<View>(R.id.itHost)?.visibility= View.VISIBLE
                        showHostHint()
                    }

                })
    }

    private fun showHostHint(){
        showHint(R.string.white_list_item,requireView().findViewById<View>(R.id.itHost),
                object :GuideListener{
                    override fun onDismiss(view: View?) {
                        // The host is disabled before its checkbox is highlighted, so the next
                        // hint shows the state after disabling.
                        viewModel.disableHost()
                        showDisableHint()
                    }
                })
    }

    private fun showDisableHint(){
        showHint(R.string.white_list_item_mode,requireView().findViewById<View>(R.id.itHost)?.findViewById<CheckBox>(R.id.cbHostItem),
                object :GuideListener{
                    override fun onDismiss(view: View?) {
                        // Opening the swipe layout exposes bottom_wrapper and deleteView, the
                        // targets of the next two hints.
                        requireView().findViewById<View>(R.id.itHost)?.findViewById<SwipeLayout>(R.id.swipeLayout)?.open()
                        showSwipeHint()
                    }
                })
    }

    private fun showSwipeHint(){
        showHint(R.string.white_list_item_menu,requireView().findViewById<View>(R.id.itHost)?.findViewById<LinearLayout>(R.id.bottom_wrapper),
                object :GuideListener{
                    override fun onDismiss(view: View?) {
                        showRemoveHint()
                    }
                })
    }

    private fun showRemoveHint(){
        showHint(R.string.white_list_item_menu_remove,requireView().findViewById<View>(R.id.itHost)?.findViewById<LinearLayout>(R.id.deleteView),
                object :GuideListener{
                    override fun onDismiss(view: View?) {
                        // The sample items are swapped: the host is hidden as the app item
                        // appears.
                        requireView().findViewById<View>(R.id.itHost)?.visibility=View.GONE
                        requireView().findViewById<View>(R.id.itApp)?.visibility=View.VISIBLE
                        viewModel.showApp()
                        showAppHint()
                    }
                })
    }

    private fun showAppHint(){
        // Below Lollipop the app hints are skipped and the tour finishes at once, matching
        // initTabs loading the default tab array there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            onDone()
            return
        }
        requireView().findViewById<TabLayout>(R.id.tlMain)?.getTabAt(2)?.select()
        // showApp was already called in showRemoveHint; it runs again here after the tab switch.
        viewModel.showApp()
        showHint(R.string.white_list_item_app,requireView().findViewById<View>(R.id.itApp),
                object :GuideListener{
                    override fun onDismiss(view: View?) {
                        // The app is enabled before its checkbox is highlighted, just as
                        // disableHost ran before the host checkbox hint.
                        viewModel.enableApp()
                        showEnableAppHint()
                    }
                })

    }

    private fun showEnableAppHint(){
        showHint(R.string.white_list_app_remove,requireView().findViewById<View>(R.id.itApp)?.findViewById<CheckBox>(R.id.cbAppItem),
                object :GuideListener{
                    override fun onDismiss(view: View?) {
                        onDone()
                    }
                })
    }

    private fun onDone(){
        // When isClose is false nothing happens, so the user stays on this screen after the last
        // hint.
        if(isClose){
            returnToBaseScreen()
        }
    }
}
