/*
 * Guides the user through the DNS settings screen in three hints: the first row, the radio button
 * inside the second row and the whitelist icon inside the third row. Each hint starts from the
 * previous hint's onDismiss. After the last hint, isClose returns straight to the base screen;
 * otherwise a finishing dialog is shown, and its button returns there. The toolbar gets the DNS
 * title and a back button.
 */
package org.soldalio.playshild.ui.screens.fragment.hint

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.Toolbar
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentHintDnsBinding
import org.soldalio.playshild.mvvm.viewmodel.hint.HintDnsViewModel
import org.soldalio.playshild.ui.screens.fragment.base.BaseHintFragment
import org.soldalio.playshild.util.dialog.DialogUtil
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintDnsFragment :
    BaseHintFragment<HintDnsViewModel, FragmentHintDnsBinding>() {

    override fun getViewModelType(): Class<HintDnsViewModel> {
        return HintDnsViewModel::class.java
    }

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
        requireView().let {
            showHint(
                R.string.dns_hint,
                it.findViewById(R.id.itFirst),
                object : GuideListener {
                    override fun onDismiss(view: View?) {
                        showBlockMode()
                    }
                }
            )
        }
    }

    private fun showBlockMode() {
        requireView().let {
            showHint(
                R.string.dns_check_hint,
                it.findViewById<View>(R.id.itSecond)?.findViewById(R.id.dnsRadioButton),
                object : GuideListener {
                    override fun onDismiss(view: View?) {
                        showBlockWhiteList()
                    }
                }
            )
        }
    }

    private fun showBlockWhiteList() {
        requireView().let {
            showHint(
                R.string.dns_white_hint,
                it.findViewById<View>(R.id.itThird).findViewById(R.id.ivSupportedWL),
                object : GuideListener {
                    override fun onDismiss(view: View?) {
                        if (isClose) {
                            returnToBaseScreen()
                        } else {
                            // Without an attached context, no dialog is shown and the screen stays
                            // where it is; the dialog's click first dismisses it and then returns
                            // to the base screen.
                            context?.let {
                                DialogUtil.showFinishManualDialog(it, DialogInterface.OnClickListener { di, _ ->
                                    di.dismiss()
                                    returnToBaseScreen()
                                })
                            }
                        }
                    }
                }
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_hint_dns
    }
}
