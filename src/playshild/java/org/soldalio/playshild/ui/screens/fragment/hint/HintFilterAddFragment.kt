/*
 * Walks the user through the add-filter form as a chain of guide hints, where each hint's
 * onDismiss callback starts the next, so the order is fixed by nesting and not by a loop. initData
 * picks one of two chains from the inherited state. When state is 1, only the hint on
 * addFilterButton is shown. Any other value runs the name, URL, content and save hints, calling a
 * viewModel setter after each field hint before moving on. The chain ends by opening
 * HintFiltersFragment with 2. In the state-1 branch it instead either returns to the base screen
 * or opens HintBlockFragment with 2.
 */
package org.soldalio.playshild.ui.screens.fragment.hint

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentHintAddFilterBinding
import org.soldalio.playshild.mvvm.viewmodel.hint.HintFilterAddViewModel
import org.soldalio.playshild.ui.screens.fragment.base.BaseHintFragment
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintFilterAddFragment : BaseHintFragment<HintFilterAddViewModel, FragmentHintAddFilterBinding>() {
    override fun getViewModelType(): Class<HintFilterAddViewModel> = HintFilterAddViewModel::class.java

    override fun getLayout(): Int = R.layout.fragment_hint_add_filter

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        // 1 is also the value HintFiltersFragment passes when it opens this screen after its
        // edit-menu hint, and it passes 2 after its add-button hint.
        if (state == 1) {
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
        showHint(R.string.filters_add_change_or_remove, requireView().findViewById<Button>(R.id.addFilterButton), object : GuideListener{
            override fun onDismiss(view: View?) {
                if(isClose){
                    returnToBaseScreen()
                }else{
                    openNextScreen(HintBlockFragment::class.java, 2)
                }
            }
        })
    }

    private fun showNameHint() {
        showHint(R.string.filters_add_name, requireView().findViewById<TextInputEditText>(R.id.edtName), object : GuideListener{
            override fun onDismiss(view: View?) {
                viewModel.setName()
                showUrlHint()
            }
        })
    }
    private fun showUrlHint() {
        showHint(R.string.filters_add_url, requireView().findViewById<TextInputEditText>(R.id.edtUrl), object : GuideListener{
            override fun onDismiss(view: View?) {
                viewModel.setUrl()
                showContentHint()
            }
        })
    }
    private fun showContentHint() {
        showHint(R.string.filters_add_content, requireView().findViewById<TextInputEditText>(R.id.edtDescription), object : GuideListener{
            override fun onDismiss(view: View?) {
                viewModel.setDescription()
                // setEnableActionButton runs before showActionButtonHint, so whatever it changes
                // is already in place when addFilterButton is highlighted.
                viewModel.setEnableActionButton()
                showActionButtonHint()
            }
        })
    }
    private fun showActionButtonHint() {
        showHint(R.string.filters_add_save, requireView().findViewById<Button>(R.id.addFilterButton), object : GuideListener{
            override fun onDismiss(view: View?) {
                openNextScreen(HintFiltersFragment::class.java, 2, isClose)
            }
        })
    }
}
