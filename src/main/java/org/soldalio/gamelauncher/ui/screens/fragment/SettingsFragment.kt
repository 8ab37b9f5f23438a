/*
 * Builds the settings screen: it binds the view model, fills each row's title and current value
 * from it, and sends row taps to the DNS and manual screens, the language and tips dialogs, the
 * autostart checkbox or an auto-load dialog. initData loads languages and tips before the first
 * updateScreen. Each dialog choice calls updateScreen again, so labels and values are re-read. The
 * auto-load row is shown only when an intent from PacketUtil.intents resolves to an activity, and
 * tapping it offers to launch the first such intent. A one-second timer clears isOpenDns, so fast
 * repeated taps open the DNS screen once.
 */
package org.soldalio.gamelauncher.ui.screens.fragment

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.crashlytics.android.Crashlytics

import java.util.Timer
import java.util.TimerTask

import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentSettingsBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.MainViewModel
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.SettingsViewModel
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseFragment
import org.soldalio.gamelauncher.util.PacketUtil
import org.soldalio.gamelauncher.util.dialog.DialogUtil

class SettingsFragment : BaseFragment<SettingsViewModel, FragmentSettingsBinding>(),
        View.OnClickListener {


    companion object {
        /**
         * Written into MainViewModel.selectedTab on every bind to mark this screen's tab.
         */
        const val TAB = 4
    }

    /**
     * Holds the pending reset of isOpenDns; it is null and the flag false when no DNS screen was
     * opened in the last second.
     */
    private var timerDns: Timer? = null
    private var isOpenDns = false

    override fun getViewModelType(): Class<SettingsViewModel> = SettingsViewModel::class.java

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
        MainViewModel.selectedTab = TAB
    }

    override fun initData() {
        super.initData()
        context?.let {
            // Languages and tips load only while the fragment has a context; updateScreen still
            // runs either way.
            viewModel.initLanguages(it)
            viewModel.initTips(it)
        }
        updateScreen()
    }


    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_settings)
    }

    override fun initListeners() {
        super.initListeners()
        requireView().findViewById<RelativeLayout>(R.id.dnsView)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.autostartView)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.languageView)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlAutoLoad)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.tipsView)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.manualView)?.setOnClickListener(this)
        // Every change of the checkbox is saved, including changes made by updateScreen setting
        // isChecked and by taps on the autostart row.
        requireView().findViewById<CheckBox>(R.id.autoStartCheckBox)?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAutoStart(isChecked)
        }
    }

    override fun updateScreen() {
        super.updateScreen()
        context?.let {
            // Languages are read again so the language name reflects one that was just saved.
            viewModel.initLanguages(it)
        }
        // The divider and the auto-load row share the same visibility test, so they appear or
        // vanish together.
        requireView().findViewById<View>(R.id.vAutoLoad)?.visibility = if (checkAutoVisible()) View.VISIBLE else View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rlAutoLoad)?.visibility = if (checkAutoVisible()) View.VISIBLE else View.GONE
        // Titles are set from resources on each refresh so they follow the locale applied by
        // setLocale after a language change.
        requireView().findViewById<TextView>(R.id.autoStartTitleText)?.setText(R.string.settings_autostart_title)
        requireView().findViewById<TextView>(R.id.autoStartContentText)?.setText(R.string.settings_autostart_description)
        requireView().findViewById<CheckBox>(R.id.autoStartCheckBox)?.isChecked = viewModel.isAutoStart()
        requireView().findViewById<TextView>(R.id.dnsTitleText)?.setText(R.string.settings_dns_title)
        requireView().findViewById<TextView>(R.id.dnsNameText)?.text = viewModel.getCurrentDns().name
        requireView().findViewById<TextView>(R.id.txtTitleAutoLoad)?.setText(R.string.settings_autoload_title)
        requireView().findViewById<TextView>(R.id.txtAutoLoad)?.setText(R.string.settings_autoload_description)
        requireView().findViewById<TextView>(R.id.languageTitleText)?.setText(R.string.settings_language_title)
        // The text is cleared when getCurrentLanguage returns null.
        requireView().findViewById<TextView>(R.id.languageContentText)?.text = viewModel.getCurrentLanguage()?.name
        requireView().findViewById<TextView>(R.id.tipsTitleText)?.setText(R.string.setting_help_tile)
        requireView().findViewById<TextView>(R.id.tipsContentText)?.setText(viewModel.getTipResMsg())
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.dnsView -> {
                // The flag is set right after opening, so a second tap within a second does
                // nothing until the timer resets it.
                if (!isOpenDns) {
                    screenHandler?.openFragment(DnsFragment::class.java, null, true)
                    isOpenDns = true
                    updateTimerDns()
                }
            }
            R.id.languageView -> {
                context?.let {
                    DialogUtil.showLanguageDialog(it, object : BaseOnclickListener {
                        override fun onClick(position: Int) {
                            // The dialog's position is used as an index into viewModel.languages,
                            // so both lists must share an order; the code is saved, the locale
                            // applied, then the texts are refreshed.
                            viewModel.saveLanguage(viewModel.languages[position].code)
                            setLocale()
                            updateScreen()
                        }
                    })
                }

            }
            R.id.autostartView -> {
                // Flipping the checkbox fires its change listener, which saves the new autostart
                // value.
                requireView().findViewById<CheckBox>(R.id.autoStartCheckBox).isChecked = !requireView().findViewById<CheckBox>(R.id.autoStartCheckBox).isChecked
            }
            R.id.rlAutoLoad -> {
                checkAuto()
            }
            R.id.tipsView -> {
                context?.let {
                    DialogUtil.showTipsDialog(it, object : BaseOnclickListener {
                        override fun onClick(position: Int) {
                            // After the tip position is saved, updateScreen shows the message from
                            // getTipResMsg.
                            viewModel.setTip(position)
                            updateScreen()
                        }
                    })
                }

            }
            R.id.manualView -> {
                screenHandler?.openFragment(ManualFragment::class.java, null, true)
            }
        }
    }

    // Blocks repeated opening of the DNS screen for one second
    private fun updateTimerDns() {
        // Cancelling ends the earlier timer before a new one replaces it, so only one reset stays
        // pending.
        timerDns?.let {
            timerDns?.cancel()
        }
        timerDns = Timer()
        // run executes on the Timer's own background thread 1000 ms later, not on the main thread.
        timerDns?.schedule(object : TimerTask() {
            override fun run() {
                isOpenDns = false
                timerDns = null
            }
        }, 1000)
    }

    /**
     * Returns true at the first intent that resolves to a default-category activity. Returns false
     * when none resolve, when there is no activity, or after an exception is logged to
     * Crashlytics.
     */
    private fun checkAutoVisible(): Boolean {
        try {
            for (intent in PacketUtil.intents) {
                val info: ResolveInfo? = activity?.packageManager?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (info != null) {
                    return true
                }
            }
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
        return false
    }

    /**
     * Uses the same lookup as checkAutoVisible, but shows a warning dialog for the first matching
     * intent; its button starts that intent and dismisses the dialog, and the break keeps it to
     * one dialog. On an exception it only logs to Crashlytics.
     */
    private fun checkAuto() {
        try {
            for (intent in PacketUtil.intents) {
                val info: ResolveInfo? = activity?.packageManager?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (info != null) {
                    DialogUtil.showWarningErrorDialog(requireActivity(), getString(R.string.settings_autoload_description),
                            DialogInterface.OnClickListener { di, _ ->
                                activity?.startActivity(intent)
                                di.dismiss()
                            })
                    break
                }
            }
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
    }
    override fun getLayout(): Int = R.layout.fragment_settings
}
