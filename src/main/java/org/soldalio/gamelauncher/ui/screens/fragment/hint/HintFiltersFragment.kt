/*
 * Drives the hint tour on the filters list; every hint points at the view with id itemFilter or at
 * a child inside it. With state 1 the tour covers the item, its check icon in off, on and white
 * states, the hosts text, the source and clear menu entries and the add button, then opens
 * HintFilterAddFragment with 2. Any other state switches the view model to a custom filter and
 * shows the done, remove and edit hints, then opens HintFilterAddFragment with 1. Each step starts
 * from the previous step's onDismiss, and isClose is handed on to the next screen.
 */
package org.soldalio.gamelauncher.ui.screens.fragment.hint

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.floatingactionbutton.FloatingActionButton

import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentHintFiltersBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintFiltersViewModel
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseHintFragment

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintFiltersFragment : BaseHintFragment<HintFiltersViewModel, FragmentHintFiltersBinding>() {
    override fun getLayout(): Int = R.layout.fragment_hint_filters
    override fun getViewModelType(): Class<HintFiltersViewModel> = HintFiltersViewModel::class.java

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        // State 1 runs the full item walkthrough. HintFilterAddFragment opens this screen with 2
        // after its save hint, which leads to the else branch.
        if (state == 1) {
            showFilterHint()
        }else{
            // setCustomFilter runs before the first hint, so the item already reflects the custom
            // filter when itemFilter is highlighted.
            viewModel.setCustomFilter()
            showCustomHint()
        }
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_filters)
        enableBackButton(toolbar)
    }

    private fun showCustomHint(){
        showHint(R.string.filters_add_done,  view?.findViewById<View>(R.id.itemFilter),
            object : GuideListener{
                override fun onDismiss(view: View?) {
                    showMenuRemoveHint()
                }
            })
    }
    private fun showFilterHint(){
        showHint(R.string.filters_item,  view?.findViewById<View>(R.id.itemFilter),
            object : GuideListener{
                override fun onDismiss(view: View?) {
                    showFilterOffHint()
                }
            })
    }
    private fun showFilterOffHint(){
        // The icon is looked up inside the first itemFilter view found. If the fragment has no
        // view or either lookup fails, the ?. chain passes null to showHint as the target.
        showHint(R.string.filters_status_off,  view?.findViewById<View>(R.id.itemFilter)?.findViewById<ImageView>(R.id.ivCheck),
            object : GuideListener{
                override fun onDismiss(view: View?) {
                    showSizeHint()
                }
            })
    }
    private fun showSizeHint(){
        showHint(R.string.filters_status_load,  view?.findViewById<View>(R.id.itemFilter)?.findViewById<TextView>(R.id.txtHosts),
            object : GuideListener{
                override fun onDismiss(view: View?) {
                    // The same ivCheck icon is highlighted three times in a row. setEnableFilter
                    // here and setDisableFilter in the next step change the view-model state
                    // between hints, so the icon appears as off, then on, then white.
                    viewModel.setEnableFilter()
                    showFilterOnHint()
                }
            })
    }
    private fun showFilterOnHint(){
        showHint(R.string.filters_status_on,  view?.findViewById<View>(R.id.itemFilter)?.findViewById<ImageView>(R.id.ivCheck),
            object : GuideListener{
                override fun onDismiss(view: View?) {
                    viewModel.setDisableFilter()
                    // initBlockWhite is a hint step like the others: it shows the white-status
                    // text on the icon after the filter has been disabled again.
                    initBlockWhite()
                }
            })
    }

    private fun initBlockWhite(){
        showHint(R.string.filters_status_white,  view?.findViewById<View>(R.id.itemFilter)?.findViewById<ImageView>(R.id.ivCheck),
            object : GuideListener{
                override fun onDismiss(view: View?) {
                    showMenuSourceHint()
                }
            })
    }

    private fun showMenuSourceHint(){
        showHint(R.string.filters_menu_source,  view?.findViewById<View>(R.id.itemFilter)?.findViewById<RelativeLayout>(R.id.linkView),
            object : GuideListener{
                override fun onDismiss(view: View?) {
                    showMenuCleanHint()
                }
            })
    }
    private fun showMenuCleanHint(){
        showHint(R.string.filters_menu_clear,  view?.findViewById<View>(R.id.itemFilter)?.findViewById<RelativeLayout>(R.id.cleanView),
            object : GuideListener{
                override fun onDismiss(view: View?) {
                    // The clear hint ends the state-1 menu walk and moves to the floating add
                    // button outside the item.
                    showAddButtonHint()
                }
            })
    }

    /**
     * The remove and edit hints are reached only from showCustomHint, so they appear only on the
     * non-1 visit.
     */
    private fun showMenuRemoveHint(){
        showHint(R.string.filters_menu_remove,  view?.findViewById<View>(R.id.itemFilter)?.findViewById<RelativeLayout>(R.id.deleteView),
            object : GuideListener{
                override fun onDismiss(view: View?) {
                    showMenuEditHint()
                }
            })
    }
    private fun showMenuEditHint(){
        showHint(R.string.filters_menu_change,  view?.findViewById<View>(R.id.itemFilter)?.findViewById<RelativeLayout>(R.id.editView),
            object : GuideListener{
                override fun onDismiss(view: View?) {
                    // 1 is the value HintFilterAddFragment.initData checks before showing its
                    // edit/remove button hint.
                    openNextScreen(HintFilterAddFragment::class.java, 1, isClose)
                }
            })
    }

    private fun showAddButtonHint(){
        // This is the only step here that calls showHint with an extra true argument before the
        // listener.
        showHint(R.string.filters_add, view?.findViewById<FloatingActionButton>(R.id.addButton), true,
            object : GuideListener{
                override fun onDismiss(view: View?) {
                    // 2 sends HintFilterAddFragment into its name, URL, description and save
                    // walkthrough. That walkthrough in turn opens this screen again with 2,
                    // closing the loop to the custom branch.
                    openNextScreen(HintFilterAddFragment::class.java, 2, isClose)
                }
            })
    }
}
