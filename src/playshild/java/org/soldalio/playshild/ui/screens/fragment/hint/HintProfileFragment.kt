/*
 * Walks the user through the profile screen with a fixed chain of guide hints: the info block, the
 * e-mail text, the trial, activation and buy buttons, a license status block, and the exit action
 * in the toolbar menu. Each step is started from the previous hint's onDismiss. Dismissing the
 * buy-button hint fills in and reveals the status block before it is highlighted. The last step
 * either returns to the base screen or opens HintSettingsFragment, depending on isClose.
 */
package org.soldalio.playshild.ui.screens.fragment.hint

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentHintProfileBinding
import org.soldalio.playshild.mvvm.viewmodel.hint.HintProfileViewModel
import org.soldalio.playshild.ui.custom.CustomIconButton
import org.soldalio.playshild.ui.screens.fragment.base.BaseHintFragment
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintProfileFragment : BaseHintFragment<HintProfileViewModel, FragmentHintProfileBinding>(){
    override fun getViewModelType(): Class<HintProfileViewModel> = HintProfileViewModel::class.java

    override fun getLayout(): Int = R.layout.fragment_hint_profile

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        showInfoHint()
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_profile)
        toolbar?.inflateMenu(R.menu.hint_profile_menu)
        // The exit item's action view is kept here because the logout hint, the last in the chain,
        // needs it as its target. It stays null if the toolbar is null, the item is not found or
        // it has no action view, and that null is then passed to showHint.
        itemView = toolbar?.menu?.findItem(R.id.menuProfileExit)?.actionView
    }
    /**
     * Its null initializer runs at construction, before initToolbar assigns it, so it does not
     * overwrite the stored action view.
     */
    private var itemView: View? = null

    private fun showInfoHint() {
        showHint(R.string.profile_hint_info, requireView().findViewById(R.id.contentHint), true, object : GuideListener{
            override fun onDismiss(view: View?) {
                showEmailHint()
            }
        } )
    }
    private fun showEmailHint() {
        showHint(R.string.profile_hint_email, requireView().findViewById<TextView>(R.id.tvUserMail), object : GuideListener{
            override fun onDismiss(view: View?) {
                showBtnTrialHint()
            }
        } )
    }
    private fun showBtnTrialHint() {
        showHint(R.string.profile_hint_btn_trial, requireView().findViewById<CustomIconButton>(R.id.btnTrialActivate), object : GuideListener{
            override fun onDismiss(view: View?) {
                showBtnActivationHint()
            }
        } )
    }
    private fun showBtnActivationHint() {
        showHint(R.string.profile_hint_btn_activation, requireView().findViewById<CustomIconButton>(R.id.btnFullActivate), object : GuideListener{
            override fun onDismiss(view: View?) {
                showBtnByLicenseHint()
            }
        } )
    }
    private fun showBtnByLicenseHint() {
        showHint(R.string.profile_hint_btn_buy, requireView().findViewById<CustomIconButton>(R.id.btnBuyLicense), object : GuideListener{
            override fun onDismiss(view: View?) {
                // The valid-until date shown is one year after the current time. It is formatted
                // as a two-digit day, two-digit month and four-digit year separated by dots, using
                // the device's default locale.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.YEAR, 1)
                val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                val validDate = format.format(Date(calendar.timeInMillis))
                requireView().findViewById<View>(R.id.statusActivation).findViewById<TextView>(R.id.tvValidPeriod).text = getString(R.string.licensing_valid_until, validDate)
                // statusActivation is made visible only now, so it is on screen before
                // showStatusLicenseHint targets it.
                requireView().findViewById<View>(R.id.statusActivation).visibility = View.VISIBLE
                showStatusLicenseHint()
            }
        } )
    }
    private fun showStatusLicenseHint() {
        showHint(R.string.licensing_hint_status, requireView().findViewById(R.id.statusActivation), true, object : GuideListener{
            override fun onDismiss(view: View?) {
                showBtnLogoutHint()
            }
        } )
    }
    private fun showBtnLogoutHint() {
        showHint(R.string.profile_hint_logout, itemView, object : GuideListener{
            override fun onDismiss(view: View?) {
                if(isClose){
                    returnToBaseScreen()
                }else{
                    openNextScreen(HintSettingsFragment::class.java, null)
                }
            }
        })
    }
}
