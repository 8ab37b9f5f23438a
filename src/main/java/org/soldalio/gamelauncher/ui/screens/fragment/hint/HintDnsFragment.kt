/*
 * Shows three hints over a mock DNS settings screen, each started from the previous hint's
 * onDismiss: the first item, the radio button inside the second item and the whitelist icon inside
 * the third. The toolbar gets a title and a back button. After the last hint the walkthrough
 * either returns to the base screen at once, when isClose is set, or first shows a finish dialog
 * whose click listener dismisses it and then returns.
 */
package org.soldalio.gamelauncher.ui.screens.fragment.hint

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentHintDnsBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintDnsViewModel
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseHintFragment
import org.soldalio.gamelauncher.util.dialog.DialogUtil
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintDnsFragment : BaseHintFragment<HintDnsViewModel, FragmentHintDnsBinding>() {

    override fun getViewModelType(): Class<HintDnsViewModel> = HintDnsViewModel::class.java

    override fun getLayout(): Int = R.layout.fragment_hint_dns

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        showBlock()
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.settings_dns_title)
        enableBackButton(toolbar)
    }

    private fun showBlock() {
        showHint(R.string.dns_hint, requireView().findViewById(R.id.itFirst), object : GuideListener {
            override fun onDismiss(view: View) {
                showBlockMode()
            }
        })
    }

    private fun showBlockMode() {
        showHint(
                R.string.dns_check_hint,
                requireView().findViewById<View?>(R.id.itSecond)?.findViewById<AppCompatRadioButton>(R.id.dnsRadioButton),
                object : GuideListener {
                    override fun onDismiss(view: View) {
                        showBlockWhiteList()
                    }
                })
    }

    private fun showBlockWhiteList() {
        showHint(R.string.dns_white_hint, requireView().findViewById<View>(R.id.itThird).findViewById<ImageView>(R.id.ivSupportedWL), object : GuideListener {
            override fun onDismiss(view: View) {
                if (isClose) {
                    returnToBaseScreen()
                } else {
                    // The dialog needs a Context; if the fragment has none at this point, nothing
                    // is shown and the screen stays where it is.
                    context?.let {
                        DialogUtil.showFinishManualDialog(it, object : DialogInterface.OnClickListener {
                            override fun onClick(di: DialogInterface, i: Int) {
                                // The dialog is closed before navigating, so it is not left open
                                // over the base screen.
                                di.dismiss()
                                returnToBaseScreen()
                            }
                        })
                    }

                }
            }
        })
    }
}
