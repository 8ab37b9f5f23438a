/*
 * Demonstrates the white-list screen with a chain of hints, each next step started from the
 * previous hint's onDismiss. It builds the tabs and points at the add button. It then reveals a
 * sample host row (itHost) and walks through the row's checkbox, the swipe menu it opens and the
 * delete action, calling the view model (showHost, disableHost) to change what the row shows. The
 * host row is then swapped for a sample app row (itApp), whose hints run only on Lollipop or
 * later. onDone ends the tour through returnToBaseScreen when isClose is set and otherwise does
 * nothing.
 */
package org.soldalio.gamelauncher.ui.screens.fragment.hint

import android.os.Build
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.daimajia.swipe.SwipeLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentHintWhiteListPagerBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintWLViewModel
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseHintFragment
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintWLFragment : BaseHintFragment<HintWLViewModel, FragmentHintWhiteListPagerBinding>() {
    override fun getLayout(): Int = R.layout.fragment_hint_white_list_pager
    override fun getViewModelType(): Class<HintWLViewModel> = HintWLViewModel::class.java

    private fun initTabs() {
        // The tab title array depends on the API level; later, getTabAt(2) returns null and the
        // selection is skipped if the chosen array has fewer than three titles.
        val tabTitles = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            resources.getStringArray(R.array.whitelist_tabs_extended)
        else
            resources.getStringArray(R.array.whitelist_tabs_default)
        for (title in tabTitles) {
            requireView().findViewById<TabLayout>(R.id.tlMain)?.addTab(requireView().findViewById<TabLayout>(R.id.tlMain).newTab().setText(title))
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
        // Holds the search action view, or null if the item or its action view is absent.
        searchView = toolbar?.menu?.findItem(R.id.menuSearch)?.actionView
    }

    private var searchView: View? = null

    private fun showAddBtnHint() {
        showHint(R.string.white_list_add, requireView().findViewById<FloatingActionButton>(R.id.addButton), true, object : GuideListener {
            override fun onDismiss(view: View?) {
                viewModel.showHost()
                // The sample host row is made visible here so the next hint has an on-screen
                // target.
                requireView().findViewById<View>(R.id.itHost)?.visibility = View.VISIBLE
                showHostHint()
            }
        })
    }

    private fun showHostHint() {
        showHint(R.string.white_list_item, requireView().findViewById(R.id.itHost), object : GuideListener {
            override fun onDismiss(view: View?) {
                // The view model switches the host to its disabled state before the hint on the
                // row's checkbox appears.
                viewModel.disableHost()
                showDisableHint()
            }
        })
    }

    private fun showDisableHint() {
        showHint(R.string.white_list_item_mode, requireView().findViewById<View?>(R.id.itHost)?.findViewById(R.id.cbHostItem), object : GuideListener {
            override fun onDismiss(view: View?) {
                // Opens the row's SwipeLayout so the bottom_wrapper menu targeted by the next hint
                // is exposed; the safe calls skip this silently if the row or the layout is
                // missing.
                requireView().findViewById<View?>(R.id.itHost)?.findViewById<SwipeLayout?>(R.id.swipeLayout)?.open()
                showSwipeHint()

            }
        })
    }

    private fun showSwipeHint() {
        showHint(R.string.white_list_item_menu, requireView().findViewById<View?>(R.id.itHost)?.findViewById(R.id.bottom_wrapper), object : GuideListener {
            override fun onDismiss(view: View?) {
                showRemoveHint()
            }
        })
    }

    private fun showRemoveHint() {
        showHint(R.string.white_list_item_menu_remove, requireView().findViewById<View?>(R.id.itHost)?.findViewById(R.id.deleteView), object : GuideListener {
            override fun onDismiss(v: View?) {
                // The host row is hidden and the app row is shown before the app hints, so both
                // sample rows are never visible at once.
                requireView().findViewById<View>(R.id.itHost)?.visibility = View.GONE
                requireView().findViewById<View>(R.id.itApp)?.visibility = View.VISIBLE
                viewModel.showApp()
                showAppHint()
            }
        })
    }

    private fun showAppHint() {

        // Below Lollipop the app hints are skipped and the tour ends straight away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            onDone()
        } else {
            // Selects the third tab (index 2); if there are fewer tabs, the safe call does
            // nothing.
            requireView().findViewById<TabLayout>(R.id.tlMain)?.getTabAt(2)?.select()
            // showApp was already called in showRemoveHint, so on this path it runs twice before
            // the app hint.
            viewModel.showApp()
            showHint(R.string.white_list_item_app, requireView().findViewById(R.id.itApp), object : GuideListener {
                override fun onDismiss(view: View?) {
                    viewModel.enableApp()
                    showEnableAppHint()
                }
            })
        }

    }

    private fun showEnableAppHint() {
        showHint(R.string.white_list_app_remove, requireView().findViewById<View?>(R.id.itApp)?.findViewById(R.id.cbAppItem), object : GuideListener {
            override fun onDismiss(view: View?) {
                onDone()

            }
        })
    }

    private fun onDone() {
        // When isClose is false the fragment stays where it is; no further screen follows the
        // white-list tour.
        if (isClose) {
            returnToBaseScreen()
        }
    }

}
