/*
 * Runs the guided tour over the add-filter form. Each showHint call highlights one view, and its
 * GuideListener starts the next hint when that one is dismissed, so the steps run strictly in
 * order. When state is 1, only the action button is highlighted; then it either returns through
 * returnToBaseScreen or opens HintBlockFragment, depending on isClose. With any other state it
 * walks through the name, URL, description and save button, then opens HintFiltersFragment.
 */
package org.soldalio.gamelauncher.ui.screens.fragment.hint

import android.view.View
import android.widget.Button

import androidx.appcompat.widget.Toolbar

import com.google.android.material.textfield.TextInputEditText

import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentHintAddFilterBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintFilterAddViewModel
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseHintFragment

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintFilterAddFragment : BaseHintFragment<HintFilterAddViewModel, FragmentHintAddFilterBinding>() {
    override fun getLayout(): Int = R.layout.fragment_hint_add_filter
    override fun getViewModelType(): Class<HintFilterAddViewModel> = HintFilterAddViewModel::class.java

    override fun onBindView() {
        super.onBindView()
        // Giving the binding the view model lets the layout read the values that setName, setUrl
        // and the other view-model calls below change during the tour.
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        // HintFiltersFragment passes 1 to openNextScreen after its edit hint and 2 after its
        // add-button hint, so this check picks between those two entry points.
        if (state == 1) {
            // The mode switch runs before the first hint, so whatever it changes is already in
            // place when the button is highlighted.
            viewModel.setEditRemoveMode()
            showEditButtonHint()
        } else {
            showNameHint()
        }
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.menu_filters_add_filter)
    }

    private fun showEditButtonHint() {
        showHint(R.string.filters_add_change_or_remove, view?.findViewById<Button>(R.id.addFilterButton),
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    if (isClose) {
                        returnToBaseScreen()
                    } else {
                        openNextScreen(HintBlockFragment::class.java, 2)
                    }
                }
            })
    }

    private fun showNameHint() {
        showHint(R.string.filters_add_name, view?.findViewById<TextInputEditText>(R.id.edtName),
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    // Each field's view-model update runs on dismissal and before the next hint,
                    // so the form fills in one field at a time as the user taps through.
                    viewModel.setName()
                    showUrlHint()
                }
            })
    }

    private fun showUrlHint() {
        showHint(R.string.filters_add_url, view?.findViewById<TextInputEditText>(R.id.edtUrl),
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    viewModel.setUrl()
                    showContentHint()
                }
            })
    }

    private fun showContentHint() {
        showHint(R.string.filters_add_content, view?.findViewById<TextInputEditText>(R.id.edtDescription),
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    viewModel.setDescription()
                    // The action button is enabled only after all three fields have been set, just
                    // before it is highlighted.
                    viewModel.setEnableActionButton()
                    showActionButtonHint()
                }
            })
    }

    private fun showActionButtonHint() {
        showHint(R.string.filters_add_save, view?.findViewById<Button>(R.id.addFilterButton),
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    // isClose is forwarded to the next screen. The 2 is the non-1 value that
                    // HintFiltersFragment.initData routes to its custom-filter branch.
                    openNextScreen(HintFiltersFragment::class.java, 2, isClose)
                }
            })
    }
}
