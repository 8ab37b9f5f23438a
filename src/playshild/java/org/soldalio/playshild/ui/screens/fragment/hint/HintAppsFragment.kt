/*
 * Walks the user through a guided tour of the app list, one highlighted view at a time. Each
 * hint's GuideListener.onDismiss starts the next hint, so the steps only advance in the written
 * order. initData picks between two chains by state. For 1, it highlights the list item, the
 * search action and the add button, then opens HintAppsSelectFragment. For any other value, it
 * shows the saved-result item and the progress dialog, then either returns to the base screen or
 * opens HintBlockFragment. searchView is filled by initToolbar and read later by the search step.
 */
package org.soldalio.playshild.ui.screens.fragment.hint

import android.view.View
import androidx.appcompat.widget.Toolbar
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentHintAppsBinding
import org.soldalio.playshild.mvvm.viewmodel.hint.HintAppsViewModel
import org.soldalio.playshild.ui.screens.fragment.base.BaseHintFragment
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintAppsFragment :
    BaseHintFragment<HintAppsViewModel, FragmentHintAppsBinding>() {

    /**
     * Filled in initToolbar from the search item's action view; it is null until then, or when the
     * toolbar, menu or item is missing, and is handed to showHint as it stands.
     */
    private var searchView: View? = null

    override fun getViewModelType(): Class<HintAppsViewModel> {
        return HintAppsViewModel::class.java
    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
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

        searchView = toolbar?.menu?.run {
            findItem(R.id.menuSearch)?.actionView
        }
    }

    private fun showAppHint() {
        requireView().let {
            showHint(
                R.string.apps_hint_list,
                it.findViewById(R.id.itemApp1),
                object : GuideListener {
                    override fun onDismiss(view: View?) {
                        showSearchHint()
                    }
                }
            )
        }
    }

    private fun showSearchHint() {
        showHint(
            R.string.apps_hint_search,
            searchView,
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    showEditHint()
                }
            }
        )
    }

    private fun showEditHint() {
        requireView().let {
            showHint(
                R.string.apps_hint_edit,
                it.findViewById(R.id.btnAdd),
                true,
                object : GuideListener {
                    override fun onDismiss(view: View?) {
                        // The selection screen is opened with 1 and the current isClose flag.
                        openNextScreen(HintAppsSelectFragment::class.java, 1, isClose)
                    }
                }
            )
        }
    }


    private fun showDataSaveHint() {
        requireView().let {
            // itemApp2 is made visible first, so the hint points at a shown view.
            it.findViewById<View>(R.id.itemApp2).visibility = View.VISIBLE
            showHint(
                R.string.apps_hint_selected_result,
                it.findViewById(R.id.itemApp2),
                object : GuideListener {
                    override fun onDismiss(view: View?) {
                        // Before the dialog is revealed, its progress ring is set to 10 of a
                        // maximum of 100; a null lookup of the dialog or the ring skips this step
                        // without error.
                        requireView().findViewById<View>(R.id.itemDialog)?.run {
                            findViewById<CircularProgressIndicator>(R.id.progress)?.run {
                                setProgress(10.0, 100.0)
                            }
                        }
                        requireView().findViewById<View>(R.id.itemDialog)?.run {
                            findViewById<CircularProgressIndicator>(R.id.progress)?.run {
                                // The label truncates the value to a whole percent, so 10.0 shows
                                // as "10%" and 99.9 as "99%".
                                progressTextAdapter = CircularProgressIndicator.ProgressTextAdapter { value ->
                                    "${value.toInt()}%"
                                }
                            }
                        }

                        showDialogHint()
                    }
                }
            )
        }
    }

    private fun showDialogHint() {
        // The dialog appears only here, right before it is highlighted.
        requireView().findViewById<View>(R.id.itemDialog)?.visibility = View.VISIBLE
        showHint(
            R.string.apps_hint_dialog,
            requireView().findViewById<View>(R.id.itemDialog),
            true,
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    // With isClose set, the tour ends at the base screen; otherwise it goes on to
                    // HintBlockFragment with no extra value.
                    if (isClose) {
                        returnToBaseScreen()
                    } else {
                        openNextScreen(HintBlockFragment::class.java, null)
                    }
                }
            }
        )
    }

    override fun getLayout(): Int {
        return R.layout.fragment_hint_apps
    }

}
