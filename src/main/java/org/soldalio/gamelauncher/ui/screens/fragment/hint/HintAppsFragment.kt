/*
 * Runs one of two guided walkthroughs over a mock apps screen, chosen by the inherited state. With
 * state 1 it chains hints over the first app row, the toolbar search action and the add button,
 * then opens HintAppsSelectFragment with 1. Any other state highlights a second app row, fills a
 * progress dialog and then either returns to the base screen or opens HintBlockFragment. Each step
 * starts the next from its GuideListener.onDismiss, so hints appear strictly one after another.
 */
package org.soldalio.gamelauncher.ui.screens.fragment.hint

import android.view.View
import androidx.appcompat.widget.Toolbar
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentHintAppsBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintAppsViewModel
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseHintFragment
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintAppsFragment : BaseHintFragment<HintAppsViewModel, FragmentHintAppsBinding>() {

    /**
     * Action view of the search menu item, filled by initToolbar; it stays null until then or when
     * the item has no action view, and showSearchHint passes whatever it holds.
     */
    private var searchView: View? = null

    override fun getViewModelType(): Class<HintAppsViewModel> = HintAppsViewModel::class.java

    override fun getLayout(): Int = R.layout.fragment_hint_apps

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        // 1 starts the list, search and add-button chain; any other value starts the
        // selection-result chain.
        if (state == 1) {
            showAppHint()
        } else {
            showDataSaveHint()
        }
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_apps)
        toolbar?.inflateMenu(R.menu.search_menu)
        searchView = toolbar?.menu?.findItem(R.id.menuSearch)?.actionView
    }

    private fun showAppHint() {
        showHint(R.string.apps_hint_list, requireView().findViewById(R.id.itemApp1), object : GuideListener {
            override fun onDismiss(view: View) {
                showSearchHint()
            }
        })
    }

    private fun showSearchHint() {
        showHint(R.string.apps_hint_search, searchView, object : GuideListener {
            override fun onDismiss(view: View) {
                showEditHint()
            }
        })
    }

    private fun showEditHint() {
        showHint(
            R.string.apps_hint_edit,
            requireView().findViewById<FloatingActionButton>(R.id.btnAdd),
            true,
            object : GuideListener {
                override fun onDismiss(view: View) {
                    // Passes 1 as the second argument and forwards the current isClose flag
                    // unchanged.
                    openNextScreen(HintAppsSelectFragment::class.java, 1, isClose = isClose)
                }
            })
    }

    private fun showDataSaveHint() {
        // The second row is made visible first so the highlighted target is shown rather than
        // hidden.
        val item = requireView().findViewById<View>(R.id.itemApp2)
        item.visibility = View.VISIBLE
        showHint(R.string.apps_hint_selected_result, requireView().findViewById(R.id.itemApp2), object : GuideListener {
            override fun onDismiss(view: View) {
                // Sets the dialog's indicator to 10 of a maximum 100 before showDialogHint reveals
                // the dialog; every lookup is null-safe, so a missing dialog or indicator silently
                // skips this step.
                requireView().findViewById<View?>(R.id.itemDialog)?.apply {
                    findViewById<CircularProgressIndicator?>(R.id.progress)?.apply {
                        setProgress(10.0, 100.0)
                    }
                }
                requireView().findViewById<View?>(R.id.itemDialog)?.apply {
                    findViewById<CircularProgressIndicator?>(R.id.progress)?.apply {
                        setProgressTextAdapter(object : CircularProgressIndicator.ProgressTextAdapter {
                            // toInt truncates toward zero, so 10.0 shows as "10%" and 9.7 as "9%".
                            override fun formatText(d: Double): String {
                                return "${d.toInt()}%"
                            }
                        })
                    }
                }
                showDialogHint()
            }
        })
    }

    private fun showDialogHint() {
        // Revealed before showHint so the dialog itself can be highlighted.
        requireView().findViewById<View>(R.id.itemDialog)?.apply {
            visibility = View.VISIBLE
        }
        showHint(R.string.apps_hint_dialog, requireView().findViewById(R.id.itemDialog), true, object : GuideListener {
            override fun onDismiss(view: View) {
                // With isClose set the walkthrough ends here; otherwise it continues on the
                // blocking screen with no state value.
                if (isClose) {
                    returnToBaseScreen()
                } else {
                    openNextScreen(HintBlockFragment::class.java, null)
                }
            }
        })
    }
}
