/*
 * Shows the settings screen: it binds SettingsViewModel, fills the autostart, DNS, autoload,
 * language, tips and manual rows from it, and routes taps on every row to onClick. initData asks
 * the view model to load languages and tips, then updateScreen writes all texts and the checkbox
 * state. Taps either change view-model state and call updateScreen again, or open another fragment
 * through screenHandler. A flag plus a one-second timer keeps repeated DNS taps from opening the
 * DNS screen twice, and the autoload row appears only when some intent from PacketUtil resolves to
 * an activity.
 */
package org.soldalio.playshild.ui.screens.fragment

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.crashlytics.android.Crashlytics
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Timer
import java.util.TimerTask
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentSettingsBinding
import org.soldalio.playshild.mvvm.viewmodel.screens.MainViewModel
import org.soldalio.playshild.mvvm.viewmodel.screens.SettingsViewModel
import org.soldalio.playshild.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.playshild.ui.screens.activity.MainActivity
import org.soldalio.playshild.ui.screens.fragment.base.BaseFragment
import org.soldalio.playshild.util.PacketUtil
import org.soldalio.playshild.util.dialog.DialogUtil

class SettingsFragment : BaseFragment<SettingsViewModel, FragmentSettingsBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Written into MainViewModel.selectedTab each time this fragment binds its view.
         */
        const val TAB = 4
    }

    /**
     * Set by a DNS tap and cleared by the timer callback on the main thread; while it is true,
     * further dnsView taps do nothing.
     */
    private var isOpenDns = false
    /**
     * Latest pending timer; updateTimerDns compares against it by identity so that only the newest
     * timer clears isOpenDns.
     */
    private var timerDns: Timer? = null

    override fun getViewModelType(): Class<SettingsViewModel> {
        return SettingsViewModel::class.java
    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
        MainViewModel.selectedTab = TAB
    }

    override fun initData() {
        super.initData()
        // With no context, languages and tips are not loaded, but updateScreen still runs below.
        context?.let {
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
        // Every row tap goes to this fragment's onClick, which switches on the view id.
        requireView().findViewById<RelativeLayout>(R.id.dnsView)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.autostartView)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.languageView)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlAutoLoad)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.tipsView)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.manualView)?.setOnClickListener(this)

        requireView().findViewById<CheckBox>(R.id.autoStartCheckBox)?.setOnCheckedChangeListener(
            object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton?, z: Boolean) {
                    // The checkbox is the single writer of isAutoStart; tapping the autostart row
                    // toggles the checkbox and lands here too.
                    viewModel.isAutoStart = z
                }
            })
    }

    override fun updateScreen() {
        super.updateScreen()

        context?.let {
            // Languages are reloaded on every refresh so the name shown below matches the language
            // saved in the language dialog.
            viewModel.initLanguages(it)
        }

        // checkAutoVisible runs twice, once per view, and each call resolves the intents again.
        requireView().findViewById<View>(R.id.vAutoLoad)?.visibility =
            if (checkAutoVisible()) View.VISIBLE else View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rlAutoLoad)?.visibility =
            if (checkAutoVisible()) View.VISIBLE else View.GONE

        requireView().findViewById<TextView>(R.id.autoStartTitleText)?.setText(R.string.settings_autostart_title)
        requireView().findViewById<TextView>(R.id.autoStartContentText)?.setText(R.string.settings_autostart_description)
        // Setting isChecked fires the listener above, which writes the same value back to the view
        // model.
        requireView().findViewById<CheckBox>(R.id.autoStartCheckBox)?.isChecked =
            viewModel.isAutoStart

        requireView().findViewById<TextView>(R.id.dnsTitleText)?.setText(R.string.settings_dns_title)
        requireView().findViewById<TextView>(R.id.dnsNameText)?.text = viewModel.currentDns.name

        requireView().findViewById<TextView>(R.id.txtTitleAutoLoad)?.setText(R.string.settings_autoload_title)
        requireView().findViewById<TextView>(R.id.txtAutoLoad)?.setText(R.string.settings_autoload_description)

        requireView().findViewById<TextView>(R.id.languageTitleText)?.setText(R.string.settings_language_title)
        requireView().findViewById<TextView>(R.id.languageContentText)?.text =
            viewModel.currentLanguage?.name

        requireView().findViewById<TextView>(R.id.tipsTitleText)?.setText(R.string.setting_help_tile)
        // tipResMsg is passed to setText as a string resource id.
        requireView().findViewById<TextView>(R.id.tipsContentText)?.setText(viewModel.tipResMsg)

        requireView().findViewById<TextView>(R.id.manualTitleText)?.setText(R.string.setting_manual_title)
        requireView().findViewById<TextView>(R.id.manualContentText)?.setText(R.string.setting_manual_content)

        (activity as? MainActivity?)?.findViewById<BottomNavigationView>(R.id.navigation)?.menu?.clear()
        (activity as? MainActivity?)?.findViewById<BottomNavigationView>(R.id.navigation)
            ?.inflateMenu(R.menu.bottom_menu)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_settings
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            org.soldalio.playshildga.R.id.dnsView -> {
                // Ignores the tap while an earlier DNS open is within its one-second window.
                if (!isOpenDns) {

                    screenHandler?.openFragment(DnsFragment::class.java, null, true)

                    isOpenDns = true
                    // Starts the window that later resets isOpenDns.
                    updateTimerDns()
                }
            }
            org.soldalio.playshildga.R.id.autostartView -> {
                val checkBox = requireView().findViewById<CheckBox>(R.id.autoStartCheckBox)
                // Flipping the checkbox triggers its change listener, so the view model gets
                // updated without further code here.
                checkBox.isChecked = !checkBox.isChecked
            }
            org.soldalio.playshildga.R.id.languageView -> {
                context?.let {
                    DialogUtil.showLanguageDialog(it, object : BaseOnclickListener {
                        override fun onClick(position: Int) {
                            // position is used directly as an index into viewModel.languages, so
                            // the dialog's list order must match that list.
                            val language = viewModel.languages[position]
                            viewModel.saveLanguage(language.code)
                            // Locale is applied before updateScreen so the setText calls there
                            // resolve strings in the new language.
                            setLocale()
                            updateScreen()
                        }
                    })
                }
            }
            org.soldalio.playshildga.R.id.rlAutoLoad -> {
                checkAuto()
            }
            org.soldalio.playshildga.R.id.tipsView -> {
                context?.let {
                    DialogUtil.showTipsDialog(it, object : BaseOnclickListener {
                        override fun onClick(position: Int) {
                            // The chosen tip index is stored, then updateScreen shows the matching
                            // tipResMsg.
                            viewModel.setTip(position)
                            updateScreen()
                        }
                    })
                }
            }
            org.soldalio.playshildga.R.id.manualView -> {
                screenHandler?.openFragment(ManualFragment::class.java, null, true)
            }
        }
    }

    // Blocks reopening the DNS screen for one second after it was opened
    private fun updateTimerDns() {
        // Cancels any earlier timer so at most one reset is pending.
        timerDns?.cancel()
        val timer = Timer()
        timerDns = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Timer runs on its own thread; posting to the main looper keeps isOpenDns and
                // timerDns changes on the same thread as onClick.
                Handler(Looper.getMainLooper()).post {
                    // A newer tap may have replaced timerDns; only the timer still current clears
                    // the flag, after 1000 ms.
                    if (timerDns === timer) {
                        isOpenDns = false
                        timerDns = null
                    }
                }
            }
        }, 1000)
    }

    /**
     * Returns true as soon as the first intent from PacketUtil resolves to a default activity; if
     * none resolve, or an exception is logged, it returns false.
     */
    private fun checkAutoVisible(): Boolean {
        try {
            PacketUtil.getIntents().forEach {
                activity?.packageManager?.resolveActivity(
                    it,
                    PackageManager.MATCH_DEFAULT_ONLY
                )?.let { resolveInfo ->
                    return true

                }
            }
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
        return false
    }

    private fun checkAuto() {
        try {
            // Walks the same intents as checkAutoVisible; if none resolve, the tap does nothing.
            PacketUtil.getIntents().forEach {
                activity?.packageManager?.resolveActivity(
                    it,
                    PackageManager.MATCH_DEFAULT_ONLY
                )?.let { resolveInfo ->
                    DialogUtil.showWarningErrorDialog(activity!!,
                        getString(R.string.settings_autoload_description),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(di: DialogInterface?, i: Int) {
                                // Starts the particular intent that resolved, captured by the
                                // enclosing loop.
                                activity?.startActivity(it)
                                di?.dismiss()
                            }
                        })
                    // Leaves after the first resolvable intent, so only one dialog is shown per
                    // tap.
                    return
                }
            }
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
    }

}
