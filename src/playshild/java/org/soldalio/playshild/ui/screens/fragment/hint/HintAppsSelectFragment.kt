/*
 * Guides the user through picking an app on the selection screen. It highlights the list item,
 * then the same item again as selected, then the toolbar's done action, and each step starts from
 * the previous hint's onDismiss. Dismissing the second hint calls viewModel.selectApp before the
 * save hint appears. The last step opens HintAppsFragment with 2 and the current isClose flag, and
 * any value other than 1 sends that screen down its saved-result branch.
 */
package org.soldalio.playshild.ui.screens.fragment.hint

import android.view.View
import androidx.appcompat.widget.Toolbar
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentHintAppsSelectBinding
import org.soldalio.playshild.mvvm.viewmodel.hint.HintAppsSelectViewModel
import org.soldalio.playshild.ui.screens.fragment.base.BaseHintFragment
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintAppsSelectFragment :
    BaseHintFragment<HintAppsSelectViewModel, FragmentHintAppsSelectBinding>() {

    /**
     * Action view of the menuDone item, filled in initToolbar and read by the save step; it is
     * null when the toolbar, menu or item is absent.
     */
    private var saveView: View? = null

    override fun getViewModelType(): Class<HintAppsSelectViewModel> {
        return HintAppsSelectViewModel::class.java
    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        showAppHint()
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_apps)
        toolbar?.inflateMenu(R.menu.hint_app_select_menu)

        saveView = toolbar?.menu?.run {
            findItem(R.id.menuDone)?.actionView
        }
    }

    private fun showAppHint() {
        requireView().let {
            showHint(
                R.string.apps_hint_list,
                it.findViewById(R.id.itemAppSelect2),
                object : GuideListener {
                    override fun onDismiss(view: View?) {
                        showSelectHint()
                    }
                }
            )
        }
    }

    private fun showSelectHint() {
        requireView().let {
            showHint(
                R.string.apps_hint_selected,
                it.findViewById(R.id.itemAppSelect2),
                object : GuideListener {
                    override fun onDismiss(view: View?) {
                        // selectApp runs before showSaveHint, so whatever it changes is already in
                        // place when the save action is highlighted.
                        viewModel.selectApp()
                        showSaveHint()
                    }
                }
            )
        }
    }

    private fun showSaveHint() {
        showHint(
            R.string.apps_hint_selected_save,
            saveView,
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    openNextScreen(HintAppsFragment::class.java, 2, isClose)
                }
            }
        )
    }

    override fun getLayout(): Int {
        return R.layout.fragment_hint_apps_select
    }
}
