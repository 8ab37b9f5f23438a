/*
 * Walks the user through a fixed chain of hints on the settings screen and then opens the DNS hint
 * screen. initData fills the language and tips labels from the view model and shows or hides the
 * auto-load row, then starts the chain. Each hint's onDismiss starts the next one, so only one
 * hint is on screen at a time. The order is autostart, auto-load (only when checkAutoVisible finds
 * a resolvable screen), language, tips, manual and DNS.
 */
package org.soldalio.playshild.ui.screens.fragment.hint

import android.content.pm.PackageManager
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import com.crashlytics.android.Crashlytics

import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentHintSettingsBinding
import org.soldalio.playshild.mvvm.viewmodel.hint.HintSettingsViewModel
import org.soldalio.playshild.ui.screens.fragment.base.BaseHintFragment
import org.soldalio.playshild.util.PacketUtil

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintSettingsFragment : BaseHintFragment<HintSettingsViewModel,FragmentHintSettingsBinding>() {
    override fun getLayout(): Int {
        return R.layout.fragment_hint_settings
    }

    override fun getViewModelType(): Class<HintSettingsViewModel> {
        return HintSettingsViewModel::class.java
    }

    override fun initData() {
        super.initData()
        // vAutoLoad and rlAutoLoad share one condition, so they appear or vanish together; each
        // checkAutoVisible call repeats the package manager queries.
        requireView().findViewById<View>(R.id.vAutoLoad)?.visibility = if (checkAutoVisible()) View.VISIBLE else View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rlAutoLoad)?.visibility = if (checkAutoVisible()) View.VISIBLE else View.GONE
        // If the view model has no current language, the safe call sets the text to null, which
        // clears the label.
        requireView().findViewById<TextView>(R.id.languageContentText)?.text=viewModel.getCurrentLanguage()?.name
        requireView().findViewById<TextView>(R.id.tipsContentText)?.text=viewModel.getTipResMsg()
        showAutoStart()
    }

    private fun showAutoStart(){
        // The autostart checkbox is ticked before its hint is shown, so the highlighted row
        // appears checked.
        requireView().findViewById<CheckBox>(R.id.autoStartCheckBox)?.isChecked=true
        showHint(R.string.setting_auto_title,requireView().findViewById<RelativeLayout>(R.id.autostartView),
                object :GuideListener{
                    override fun onDismiss(view: View?) {
                        // This is the same test that hid or showed rlAutoLoad in initData, so the
                        // auto-load hint never targets a hidden row.
                        if(checkAutoVisible()){
                            showAutoRun()
                        }else{
                            showLanguage()
                        }

                    }
                }
        )
    }

    private fun showAutoRun(){
        showHint(R.string.setting_auto_extra_title,requireView().findViewById<RelativeLayout>(R.id.rlAutoLoad),
                object :GuideListener{
                    override fun onDismiss(view: View?) {
                        showLanguage()
                    }
                }
        )
    }

    private fun showDns(){
        showHint(R.string.setting_auto_dns_title,requireView().findViewById<RelativeLayout>(R.id.dnsView),
                object :GuideListener{
                    override fun onDismiss(view: View?) {
                        // This is the last hint on this screen; dismissing it moves on to the DNS
                        // hint screen.
                        openChooseDns()
                    }
                }
        )
    }

    private fun showLanguage(){
        showHint(R.string.setting_auto_lang_title,requireView().findViewById<RelativeLayout>(R.id.languageView),
                object :GuideListener{
                    override fun onDismiss(view: View?) {
                        showTips()
                    }
                }
        )
    }

    private fun showTips(){
        showHint(R.string.setting_auto_hint_title,requireView().findViewById<RelativeLayout>(R.id.tipsView),
                object :GuideListener{
                    override fun onDismiss(view: View?) {
                        showManual()
                    }
                }
        )
    }

    private fun showManual(){
        showHint(R.string.setting_auto_manual_title,requireView().findViewById<RelativeLayout>(R.id.manualView),
                object :GuideListener{
                    override fun onDismiss(view: View?) {
                        showDns()
                    }
                }
        )
    }

    private fun openChooseDns() {
        openNextScreen(HintDnsFragment::class.java, 1, isClose)
    }

    // True if any of the known autostart settings screens can be resolved on this device
    private fun checkAutoVisible(): Boolean {
        try {
            // The loop stops at the first intent that resolves. An empty list, or a null activity
            // (which makes info null), ends in false.
            for (intent in PacketUtil.getIntents()) {
                // The !! throws on a null entry, and the catch below turns that into a logged
                // false.
                val info = activity?.packageManager?.resolveActivity(intent!!, PackageManager.MATCH_DEFAULT_ONLY)
                if (info != null) {
                    return true
                }
            }
        } catch (e: Exception) {
            // Any failure is treated as not available, which hides the auto-load row and skips its
            // hint.
            Crashlytics.logException(e)
        }
        return false
    }


}
