/*
 * Runs the settings-screen walkthrough: initData first prepares the visible rows and their texts,
 * then a chain of hints follows, each step launched from the previous hint's onDismiss. The order
 * is auto-start, auto-run (only when checkAutoVisible finds a matching activity), language, tips,
 * manual and DNS, after which HintDnsFragment is opened with isClose passed along.
 * checkAutoVisible is evaluated separately for each auto-load view and again after the auto-start
 * hint, each time resolving the PacketUtil intents through the package manager.
 */
package org.soldalio.gamelauncher.ui.screens.fragment.hint

import android.content.pm.PackageManager
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.crashlytics.android.Crashlytics
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentHintSettingsBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintSettingsViewModel
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseHintFragment
import org.soldalio.gamelauncher.util.PacketUtil
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintSettingsFragment : BaseHintFragment<HintSettingsViewModel, FragmentHintSettingsBinding>() {

    override fun getViewModelType(): Class<HintSettingsViewModel> = HintSettingsViewModel::class.java

    override fun getLayout(): Int = R.layout.fragment_hint_settings

    override fun initData() {
        super.initData()
        // Both auto-load views use the same check, so the auto-run hint later targets rlAutoLoad
        // only when that row is visible.
        requireView().findViewById<View>(R.id.vAutoLoad)?.visibility = if (checkAutoVisible()) View.VISIBLE else View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rlAutoLoad)?.visibility = if (checkAutoVisible()) View.VISIBLE else View.GONE
        // If there is no current language, the safe call passes null and the text is left empty.
        requireView().findViewById<TextView>(R.id.languageContentText)?.text = viewModel.getCurrentLanguage()?.name
        requireView().findViewById<TextView>(R.id.tipsContentText)?.setText(viewModel.getTipResMsg())
        showAutoStart()
    }

    private fun showAutoStart() {
        // The checkbox is ticked for the demonstration before its hint appears.
        requireView().findViewById<CheckBox>(R.id.autoStartCheckBox)?.isChecked = true
        showHint(R.string.setting_auto_title,requireView().findViewById(R.id.autostartView), object : GuideListener {
            override fun onDismiss(view: View?) {

                // When no intent resolves, the auto-run row is hidden, so that step is skipped and
                // the tour goes straight to language.
                if (checkAutoVisible()) {
                    showAutoRun()
                } else {
                    showLanguage()
                }
            }
        })
    }

    private fun showAutoRun() {
        showHint(R.string.setting_auto_extra_title,requireView().findViewById(R.id.rlAutoLoad), object : GuideListener {
            override fun onDismiss(view: View?) {
                showLanguage()
            }
        })
    }



    /**
     * Last hint of the chain, reached from showManual even though it is declared earlier; its
     * dismissal leaves this screen.
     */
    private fun showDns() {
        showHint(R.string.setting_auto_dns_title,requireView().findViewById(R.id.dnsView), object : GuideListener {
            override fun onDismiss(view: View?) {
                openChooseDns()
            }
        })
    }

    private fun showLanguage() {
        showHint(R.string.setting_auto_lang_title,requireView().findViewById(R.id.languageView), object : GuideListener {
            override fun onDismiss(view: View?) {
                showTips()
            }
        })
    }

    private fun showTips() {
        showHint(R.string.setting_auto_hint_title,requireView().findViewById(R.id.tipsView), object : GuideListener {
            override fun onDismiss(view: View?) {
                showManual()
            }
        })
    }

    private fun showManual() {
        showHint(R.string.setting_auto_manual_title,requireView().findViewById(R.id.manualView), object : GuideListener {
            override fun onDismiss(view: View?) {
                showDns()
            }
        })
    }

    private fun openChooseDns() {
        // Hands 1 and the current isClose to the next screen, so the closing choice carries
        // through the whole tour.
        openNextScreen(HintDnsFragment::class.java, 1,isClose)
    }


    /**
     * Returns true at the first intent in PacketUtil.intents that some activity handles with
     * MATCH_DEFAULT_ONLY. An empty list, a null activity or no match all give false, and any
     * exception is logged to Crashlytics and also gives false.
     */
    private fun checkAutoVisible(): Boolean {
        try {
            for (intent in PacketUtil.intents) {
                val resolveInfo = activity?.packageManager?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (resolveInfo != null) {
                    return true
                }
            }
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
        return false
    }

}
