/*
 * Shows the user profile and licence state and offers full activation through a dialog, trial
 * activation through the view model, a web link and logout. licenseListener is handed to both
 * activation paths and calls updateScreen afterwards, so the licence views refresh from setting
 * without reopening the screen. The dialog is created when the view binds and shown later from a
 * click, so binding must come before the listeners fire. Profile LiveData is pushed straight into
 * the binding, and the screen records itself as tab 3 in MainViewModel's selectedTab.
 */
package org.soldalio.gamelauncher.ui.screens.fragment

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentProfileBinding
import org.soldalio.gamelauncher.model.Profile
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.MainViewModel
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.ProfileViewModel
import org.soldalio.gamelauncher.ui.custom.CustomIconButton
import org.soldalio.gamelauncher.ui.screens.activity.AuthActivity
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseFragment
import org.soldalio.gamelauncher.util.dialog.LicenceActivateDialog

class ProfileFragment : BaseFragment<ProfileViewModel, FragmentProfileBinding>() {

    override fun getViewModelType() = ProfileViewModel::class.java
    override fun getLayout() = R.layout.fragment_profile
    /**
     * Null until onBindView runs; the click handler's ?. makes a click before that do nothing.
     */
    private var licenceDialog: LicenceActivateDialog? = null
    /**
     * One shared callback for the dialog and the trial path; on success it re-reads licence flags
     * through updateScreen.
     */
    private val licenseListener = object : OnLicenseActivateListener {
        override fun onActivate() {
            updateScreen()
        }
    }
    override fun initData() {
        super.initData()
        updateScreen()
    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
        // context!! throws if the fragment is not attached when binding.
        licenceDialog = LicenceActivateDialog(context!!)
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.profile.observe(this, object : Observer<Profile> {
            override fun onChanged(profile: Profile) {
                // Assigning to the binding lets the layout refresh its profile fields.
                binding.profile = profile
            }
        })
        // The tab index is set here during observer setup, not at bind time as in the memory
        // screen.
        MainViewModel.selectedTab = TAB
    }

    override fun initListeners() {
        super.initListeners()

        requireView().findViewById<CustomIconButton>(R.id.btnFullActivate)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // The dialog is shown only while the fragment has a context.
                context?.let { licenceDialog?.show(licenseListener) }
            }
        })
        requireView().findViewById<CustomIconButton>(R.id.btnTrialActivate)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                viewModel.activateTrial(licenseListener)
            }
        })
        requireView().findViewById<CustomIconButton>(R.id.btnBuyLicense)?.setOnClickListener (object : View.OnClickListener{
            override fun onClick(v: View) {
                openWeb()
            }
        })
    }

    /**
     * Reads isActiveLicence once, so the not-activated and success views are exactly one shown and
     * one gone; the trial button is hidden unless trial licensing is enabled.
     */
    override fun updateScreen() {
        super.updateScreen()
        val activeLicence = setting.isActiveLicence
        val enableTrialLicense = setting.isEnableTrialLicense()
        requireView().findViewById<View>(R.id.viewNotActivation)?.visibility = if (!activeLicence) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.viewActivationSuccess)?.visibility = if (activeLicence) View.VISIBLE else View.GONE
        // The date is built and set even while the licence is inactive, since its view is then
        // simply hidden.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        // licensingDate is passed to Date(long), so it is treated as epoch milliseconds and
        // rendered as day.month.year.
        val date: String = dateFormat.format(Date(setting.licensingDate))
        requireView().findViewById<View>(R.id.viewActivationSuccess)
            ?.findViewById<TextView>(R.id.tvValidPeriod)
            ?.setText(getString(R.string.licensing_valid_until,date))
        requireView().findViewById<CustomIconButton>(R.id.btnTrialActivate)?.visibility = if (enableTrialLicense) View.VISIBLE else View.GONE
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_profile)
        toolbar?.inflateMenu(R.menu.profile_menu)
        // Logout clears state through the view model, opens AuthActivity and finishes the host, so
        // back does not return here; returning true marks the click handled.
        toolbar?.menu?.findItem(R.id.menuProfileExit)?.setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener{
            override fun onMenuItemClick(item: MenuItem): Boolean {
                viewModel.logout()
                activity?.startActivity(Intent(activity, AuthActivity::class.java))
                activity?.finish()
                return true
            }

        })
    }
    private fun openWeb() {
        // The action string is the standard view action, so the site URL from resources opens in
        // whatever app handles it.
        val i = Intent("android.intent.action.VIEW")
        val uri: Uri = Uri.parse(getString(R.string.app_web_site))
        i.data = uri
        startActivity(i)
    }
    companion object{
        /**
         * Tab index this screen stores into MainViewModel.selectedTab.
         */
        const val TAB = 3
    }
    /**
     * Callback fired after a successful licence activation.
     */
    interface OnLicenseActivateListener {
        fun onActivate()
    }
}
