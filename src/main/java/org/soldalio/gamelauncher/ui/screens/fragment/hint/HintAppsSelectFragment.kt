/*
 * Walks through choosing an app on a mock selection list: two hints on the same second row, then a
 * hint on the toolbar's done action, after which it opens HintAppsFragment with 2 and the current
 * isClose flag. Steps run strictly in order because each one starts from the previous hint's
 * onDismiss.
 */
package org.soldalio.gamelauncher.ui.screens.fragment.hint

import android.view.View
import androidx.appcompat.widget.Toolbar
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentHintAppsSelectBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintAppsSelectViewModel
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseHintFragment
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintAppsSelectFragment : BaseHintFragment<HintAppsSelectViewModel, FragmentHintAppsSelectBinding>() {

    /**
     * Done action view captured by initToolbar; it is null until then or when the menu item has no
     * action view.
     */
    private var saveView: View? = null

    override fun getViewModelType(): Class<HintAppsSelectViewModel> = HintAppsSelectViewModel::class.java

    override fun getLayout(): Int = R.layout.fragment_hint_apps_select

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
        saveView = toolbar?.menu?.findItem(R.id.menuDone)?.actionView
    }

    private fun showAppHint() {
        showHint(R.string.apps_hint_list, requireView().findViewById(R.id.itemAppSelect2), object : GuideListener {
            override fun onDismiss(view: View) {
                showSelectHint()
            }
        })
    }

    private fun showSelectHint() {
        showHint(R.string.apps_hint_selected, requireView().findViewById(R.id.itemAppSelect2), object : GuideListener {
            override fun onDismiss(view: View) {
                // The view model's selectApp runs before the save hint, so its effect is already
                // in place when the done action is highlighted.
                viewModel.selectApp()
                showSaveHint()
            }
        })
    }

    private fun showSaveHint() {
        showHint(R.string.apps_hint_selected_save, saveView, object : GuideListener {
            override fun onDismiss(view: View) {
                openNextScreen(HintAppsFragment::class.java, 2, isClose = isClose)
            }
        })
    }


}
