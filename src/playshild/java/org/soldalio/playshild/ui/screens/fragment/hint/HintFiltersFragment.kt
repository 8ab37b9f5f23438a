/*
 * Guides the user through the filter list screen as two chains of hints on the itemFilter card and
 * the add button, each step started from the previous hint's onDismiss. State 1 runs the longer
 * chain: the card, its ivCheck view three times (off, on and white-list strings), txtHosts, the
 * source and clean menu views, then the add button. After that, HintFilterAddFragment is opened
 * with 2. Any other state first calls setCustomFilter and then runs the short chain: the card, the
 * remove menu view and the edit menu view. It ends by opening HintFilterAddFragment with 1. The
 * viewModel calls between hints are the only thing that separates the three ivCheck steps.
 */
package org.soldalio.playshild.ui.screens.fragment.hint

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentHintFiltersBinding
import org.soldalio.playshild.mvvm.viewmodel.hint.HintFiltersViewModel
import org.soldalio.playshild.ui.screens.fragment.base.BaseHintFragment
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintFiltersFragment() :
    BaseHintFragment<HintFiltersViewModel, FragmentHintFiltersBinding>() {

    override fun getViewModelType(): Class<HintFiltersViewModel> = HintFiltersViewModel::class.java

    override fun getLayout(): Int = R.layout.fragment_hint_filters

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        if (state == 1) {
            showFilterHint()
        } else {
            viewModel.setCustomFilter()
            showCustomHint()
        }
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_filters)
        // Unlike HintFilterAddFragment, this screen also calls enableBackButton on the toolbar.
        enableBackButton(toolbar)
    }

    private fun showCustomHint() {
        showHint(R.string.filters_add_done, requireView().findViewById(R.id.itemFilter), object : GuideListener{
            override fun onDismiss(view: View?) {
                showMenuRemoveHint()
            }
        })
    }
    private fun showFilterHint() {
        showHint(R.string.filters_item, requireView().findViewById(R.id.itemFilter), object : GuideListener{
            override fun onDismiss(view: View?) {
                showFilterOffHint()
            }
        })
    }

    private fun showFilterOffHint() {
        // Every card-level step looks itemFilter up afresh and then searches inside it. If
        // itemFilter is not found, the ?. passes null on to showHint instead of throwing.
        val cardView = requireView().findViewById<View>(R.id.itemFilter)
        showHint(R.string.filters_status_off, cardView?.findViewById<ImageView>(R.id.ivCheck), object : GuideListener{
            override fun onDismiss(view: View?) {
                showSizeHint()
            }
        })
    }
    private fun showSizeHint() {
        val cardView = requireView().findViewById<View>(R.id.itemFilter)
        showHint(R.string.filters_status_load, cardView?.findViewById<TextView>(R.id.txtHosts), object : GuideListener{
            override fun onDismiss(view: View?) {
                // setEnableFilter runs between the size hint and the "on" hint, and
                // setDisableFilter runs after the "on" hint. So the "on" hint is the only ivCheck
                // step shown between the two calls.
                viewModel.setEnableFilter()
                showFilterOnHint()
            }
        })
    }

    private fun showFilterOnHint() {
        val cardView = requireView().findViewById<View>(R.id.itemFilter)
        showHint(R.string.filters_status_on, cardView?.findViewById<ImageView>(R.id.ivCheck), object : GuideListener{
            override fun onDismiss(view: View?) {
                viewModel.setDisableFilter()
                initBlockWhite()
            }
        })
    }
    private fun initBlockWhite() {
        val cardView = requireView().findViewById<View>(R.id.itemFilter)
        showHint(R.string.filters_status_white, cardView?.findViewById<ImageView>(R.id.ivCheck), object : GuideListener{
            override fun onDismiss(view: View?) {
                showMenuSourceHint()
            }
        })
    }

    private fun showMenuSourceHint() {
        val cardView = requireView().findViewById<View>(R.id.itemFilter)
        showHint(R.string.filters_menu_source, cardView?.findViewById<RelativeLayout>(R.id.linkView), object : GuideListener{
            override fun onDismiss(view: View?) {
                showMenuCleanHint()
            }
        })
    }

    private fun showMenuCleanHint() {
        val cardView = requireView().findViewById<View>(R.id.itemFilter)
        showHint(R.string.filters_menu_clear, cardView?.findViewById<RelativeLayout>(R.id.cleanView), object : GuideListener{
            override fun onDismiss(view: View?) {
                showAddButtonHint()
            }
        })
    }
    private fun showMenuRemoveHint() {
        val cardView = requireView().findViewById<View>(R.id.itemFilter)
        showHint(R.string.filters_menu_remove, cardView?.findViewById<RelativeLayout>(R.id.deleteView), object : GuideListener{
            override fun onDismiss(view: View?) {
                showMenuEditHint()
            }
        })
    }
    private fun showMenuEditHint() {
        val cardView = requireView().findViewById<View>(R.id.itemFilter)
        showHint(R.string.filters_menu_change, cardView?.findViewById<RelativeLayout>(R.id.editView), object : GuideListener{
            override fun onDismiss(view: View?) {
                // Passes 1, the value HintFilterAddFragment.initData checks for its edit-button
                // branch, and forwards isClose as well.
                openNextScreen(HintFilterAddFragment::class.java, 1, isClose)
            }
        })
    }

    private fun showAddButtonHint() {
        // This is the only hint on this screen that uses the showHint overload with an extra
        // Boolean argument, here true.
        showHint(R.string.filters_add, requireView().findViewById<FloatingActionButton>(R.id.addButton), true, object : GuideListener{
            override fun onDismiss(view: View?) {
                // Passes 2, which HintFilterAddFragment.initData treats like any value other than
                // 1, so it starts the name, URL, content and save chain.
                openNextScreen(HintFilterAddFragment::class.java, 2, isClose)
            }
        })
    }
}
