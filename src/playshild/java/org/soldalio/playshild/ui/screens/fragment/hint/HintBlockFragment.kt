/*
 * Runs the guided tour of the blocking screen as a chain of hints, where each
 * GuideListener.onDismiss starts the next one. With state 1, the chain covers the VPN button, the
 * statistics view, the filter list, the whitelist action, the more button and three entries of the
 * filters menu dialog. Any other state opens that dialog and starts at its add-filter entry. The
 * tour branches on isClose twice: first it either stays here or moves to HintFiltersFragment, and
 * at the end it either returns to the base screen or opens HintMemoryInfoFragment. Filter items
 * from the view model fill a horizontal list that one step highlights.
 */
package org.soldalio.playshild.ui.screens.fragment.hint

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentHintBlockBinding
import org.soldalio.playshild.db.model.FilterSource
import org.soldalio.playshild.mvvm.viewmodel.hint.HintBlockViewModel
import org.soldalio.playshild.ui.recycler.adapter.FilterSourceRecyclerAdapter
import org.soldalio.playshild.ui.screens.fragment.base.BaseHintFragment
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintBlockFragment :
    BaseHintFragment<HintBlockViewModel, FragmentHintBlockBinding>() {

    /**
     * Action view of the menuWL item, set in initToolbar and read by the whitelist step; it is
     * null if the toolbar, menu or item is missing.
     */
    private var menuView: View? = null

    override fun getViewModelType(): Class<HintBlockViewModel> {
        return HintBlockViewModel::class.java
    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        if (state == 1) {
            showVPNHint()
        } else {
            // The add-filter entry lives inside filtersMoreDialog, which the first chain only
            // reveals in showFiltersMenuHint, so this branch shows the dialog itself before
            // jumping to that step.
            requireView().findViewById<View>(R.id.filtersMoreDialog)?.visibility = View.VISIBLE
            showAddFilterMenuHint()
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Observed with the fragment as lifecycle owner; each emitted list rebuilds the list
        // through initRecycler.
        viewModel.filterItems.observe(this,
            Observer<List<FilterSource?>> { data ->
                initRecycler(data)
            }
        )
    }

    /**
     * Sets both the layout manager and the adapter again on every call, so each emission starts
     * the list over; the list may be null or hold null entries, and both cases go to the adapter
     * unchanged.
     */
    private fun initRecycler(data: List<FilterSource?>?) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler)
        // If the layout has no recycler, both assignments are skipped through the safe calls.
        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        requireView().findViewById<RecyclerView>(R.id.recycler)?.adapter =
            FilterSourceRecyclerAdapter(0, data, null)
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_blocking)
        toolbar?.inflateMenu(R.menu.hint_block_menu)

        menuView = toolbar?.run {
            menu?.findItem(R.id.menuWL)?.actionView
        }
    }

    private fun showVPNHint() {
        showHint(
            R.string.block_hint_icon,
            requireView().findViewById<RelativeLayout>(R.id.onVpnButton),
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    showStatisticsHint()
                }
            }
        )
    }

    private fun showStatisticsHint() {
        showHint(
            R.string.block_hint_statistic,
            requireView().findViewById<LinearLayout>(R.id.viewStat),
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    showPopularFiltersHint()
                }
            }
        )
    }

    private fun showPopularFiltersHint() {
        showHint(
            R.string.block_hint_filters,
            requireView().findViewById<RecyclerView>(R.id.recycler),
            true,
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    showWLsButtonHint()
                }
            }
        )
    }

    private fun showWLsButtonHint() {
        showHint(
            R.string.block_hint_wl,
            menuView,
            false,
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    showFiltersButtonHint()
                }
            }
        )
    }

    private fun showFiltersButtonHint() {
        showHint(
            R.string.block_hint_filters_more,
            requireView().findViewById<ImageButton>(R.id.ivMenuMore),
            false,
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    showFiltersMenuHint()
                }
            }
        )
    }

    private fun showFiltersMenuHint() {
        requireView().run {
            // The dialog is made visible before it is highlighted, and it stays visible for the
            // next steps, which target its child rows.
            findViewById<View>(R.id.filtersMoreDialog)?.visibility = View.VISIBLE
            showHint(
                R.string.block_hint_filters_menu,
                findViewById(R.id.filtersMoreDialog),
                false,
                object : GuideListener {
                    override fun onDismiss(view: View?) {
                        openFiltersScreenHint()
                    }
                }
            )
        }
    }

    private fun openFiltersScreenHint() {
        requireView().run {
            // A missing dialog or viewAllFilters row gives a null target, which is handed to
            // showHint unchanged.
            val child = findViewById<View>(R.id.filtersMoreDialog)?.findViewById<LinearLayout>(R.id.viewAllFilters)
            showHint(
                R.string.block_hint_filters_menu_1,
                child,
                false,
                object : GuideListener {
                    override fun onDismiss(view: View?) {
                        // With isClose set, the tour skips opening the filters screen and moves on
                        // to the add-filter entry here; otherwise it leaves for
                        // HintFiltersFragment with no extra value.
                        if (isClose) {
                            showAddFilterMenuHint()
                        } else {
                            openNextScreen(HintFiltersFragment::class.java, null)
                        }
                    }
                }
            )
        }
    }

    private fun showAddFilterMenuHint() {
        requireView().run {
            val child = findViewById<View>(R.id.filtersMoreDialog)?.findViewById<LinearLayout>(R.id.viewAddFilter)
            showHint(
                R.string.block_hint_filters_menu_2,
                child,
                false,
                object : GuideListener {
                    override fun onDismiss(view: View?) {
                        openMemoryScreenHint()
                    }
                }
            )
        }
    }

    private fun openMemoryScreenHint() {
        requireView().run {
            val child = findViewById<View>(R.id.filtersMoreDialog)?.findViewById<LinearLayout>(R.id.viewEnableFilters)
            showHint(
                R.string.block_hint_filters_menu_3,
                child,
                false,
                object : GuideListener {
                    override fun onDismiss(view: View?) {
                        // At the last step, isClose ends the tour at the base screen; otherwise it
                        // continues to HintMemoryInfoFragment with no extra value.
                        if (isClose) {
                            returnToBaseScreen()

                        } else {
                            openNextScreen(HintMemoryInfoFragment::class.java, null)
                        }
                    }
                }
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_hint_block
    }


}
