/*
 * Guides the user over a mock blocking screen with a chain of showcase hints, each started from
 * the previous one's onDismiss. State 1 runs the full tour: VPN button, statistics, the filter
 * list, the toolbar WL action, the more button and the options dialog it reveals, then leaves for
 * HintFiltersFragment unless isClose is set, in which case it continues in place. Any other state
 * opens the options dialog straight away and covers only its last two rows before returning to the
 * base screen or opening HintMemoryInfoFragment. A LiveData observer fills the horizontal filter
 * list apart from the hints.
 */
package org.soldalio.gamelauncher.ui.screens.fragment.hint

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentHintBlockBinding
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintBlockViewModel
import org.soldalio.gamelauncher.ui.recycler.adapter.FilterSourceRecyclerAdapter
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseHintFragment
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintBlockFragment : BaseHintFragment<HintBlockViewModel, FragmentHintBlockBinding>() {

    /**
     * Action view of the WL menu item, set in initToolbar and passed to showWLsButtonHint even if
     * it is null.
     */
    private var menuView: View? = null

    override fun getViewModelType(): Class<HintBlockViewModel> = HintBlockViewModel::class.java

    override fun getLayout(): Int = R.layout.fragment_hint_block

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        if (state == 1) {
            showVPNHint()
        } else {
            // The dialog must be made visible here because showFiltersMenuHint, which reveals it
            // on the state-1 path, is skipped, and the next hint targets a row inside it.
            requireView().findViewById<View?>(R.id.filtersMoreDialog)?.apply {
                visibility = View.VISIBLE
            }
            showAddFilterMenuHint()
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Uses the fragment as lifecycle owner; every emission builds a new layout manager and
        // adapter rather than updating the old adapter.
        viewModel.filterItems.observe(this) { initRecycler(it) }
    }

    private fun initRecycler(data: List<FilterSource>) {
        requireView().findViewById<RecyclerView?>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(this@HintBlockFragment.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // toMutableList hands the adapter a new list, so it does not hold the view model's list
        // itself.
        val adapter = FilterSourceRecyclerAdapter(0, data.toMutableList(), null)
        requireView().findViewById<RecyclerView?>(R.id.recycler)?.apply {
            this.adapter = adapter
        }
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_blocking)
        toolbar?.inflateMenu(R.menu.hint_block_menu)
        menuView = toolbar?.menu?.findItem(R.id.menuWL)?.actionView
    }

    private fun showVPNHint() {
        showHint(R.string.block_hint_icon, requireView().findViewById<RelativeLayout>(R.id.onVpnButton), object : GuideListener {
            override fun onDismiss(view: View) {
                showStatisticsHint()
            }
        })
    }

    private fun showStatisticsHint() {
        showHint(R.string.block_hint_statistic, requireView().findViewById<LinearLayout>(R.id.viewStat), object : GuideListener {
            override fun onDismiss(view: View) {
                showPopularFiltersHint()
            }
        })
    }

    private fun showPopularFiltersHint() {
        showHint(R.string.block_hint_filters, requireView().findViewById(R.id.recycler), true, object : GuideListener {
            override fun onDismiss(view: View) {
                showWLsButtonHint()
            }
        })
    }

    private fun showWLsButtonHint() {
        showHint(R.string.block_hint_wl, menuView, false, object : GuideListener {
            override fun onDismiss(view: View) {
                showFiltersButtonHint()
            }
        })
    }

    private fun showFiltersButtonHint() {
        showHint(R.string.block_hint_filters_more, requireView().findViewById<ImageButton>(R.id.ivMenuMore), false, object : GuideListener {
            override fun onDismiss(view: View) {
                showFiltersMenuHint()
            }
        })
    }

    private fun showFiltersMenuHint() {
        // Revealed first so the dialog and, in the next steps, its rows can be highlighted.
        requireView().findViewById<View?>(R.id.filtersMoreDialog)?.apply {
            visibility = View.VISIBLE
        }
        showHint(R.string.block_hint_filters_menu, requireView().findViewById(R.id.filtersMoreDialog), false, object : GuideListener {
            override fun onDismiss(view: View) {
                openFiltersScreenHint()
            }
        })
    }

    private fun openFiltersScreenHint() {
        showHint(
            R.string.block_hint_filters_menu_1,
            requireView().findViewById<View?>(R.id.filtersMoreDialog)?.findViewById<LinearLayout>(R.id.viewAllFilters),
            false,
            object : GuideListener {
                override fun onDismiss(view: View) {
                    // With isClose the tour skips HintFiltersFragment and goes on to the dialog's
                    // next row on this screen.
                    if (isClose) {
                        showAddFilterMenuHint()
                    } else {
                        openNextScreen(HintFiltersFragment::class.java, null)
                    }
                }
            })
    }

    private fun showAddFilterMenuHint() {
        showHint(R.string.block_hint_filters_menu_2, requireView().findViewById<View?>(R.id.filtersMoreDialog)
            ?.findViewById<LinearLayout>(R.id.viewAddFilter), false, object : GuideListener {
            override fun onDismiss(view: View) {
                openMemoryScreenHint()
            }
        })
    }

    private fun openMemoryScreenHint() {
        showHint(
            R.string.block_hint_filters_menu_3,
            requireView().findViewById<View?>(R.id.filtersMoreDialog)?.findViewById<LinearLayout>(R.id.viewEnableFilters),
            false,
            object : GuideListener {
                override fun onDismiss(view: View) {
                    // Both entry paths end here: isClose returns to the base screen, otherwise the
                    // walkthrough moves to the memory info hints with no state value.
                    if (isClose) {
                        returnToBaseScreen()
                    } else {
                        openNextScreen(HintMemoryInfoFragment::class.java, null)
                    }
                }
            })
    }

}
