/*
 * Shows the user profile and licence state, and offers three actions: full activation through a
 * dialog, trial activation through the view model, and opening the product website. Both
 * activation paths receive licenseListener, and its onActivate re-runs updateScreen. updateScreen
 * reads the licence flags and date from setting and toggles views to match. The dialog is built in
 * onBindView, so a full-activation click before that does nothing. The toolbar exit item logs out,
 * starts AuthActivity and finishes the host.
 */
package org.soldalio.playshild.ui.screens.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentProfileBinding
import org.soldalio.playshild.mvvm.viewmodel.screens.MainViewModel
import org.soldalio.playshild.mvvm.viewmodel.screens.ProfileViewModel
import org.soldalio.playshild.ui.custom.CustomIconButton
import org.soldalio.playshild.ui.screens.activity.AuthActivity
import org.soldalio.playshild.ui.screens.fragment.base.BaseFragment
import org.soldalio.playshild.util.dialog.LicenceActivateDialog

class ProfileFragment : BaseFragment<ProfileViewModel, FragmentProfileBinding>() {

    /**
     * Null until onBindView, when a context is available.
     */
    private var licenceDialog: LicenceActivateDialog? = null

    override fun getViewModelType() = ProfileViewModel::class.java

    override fun getLayout(): Int {
        return R.layout.fragment_profile
    }

    override fun initData() {
        super.initData()
        updateScreen()

    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
        // requireContext throws if the fragment is not attached.
        licenceDialog = LicenceActivateDialog(requireContext())
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.profile.observe(this) {
            // Each emitted profile replaces the binding variable, so the layout redraws with the
            // new data.
            binding.profile = it
        }
        // Reports this screen's TAB value, 3, to MainViewModel.
        MainViewModel.setSelectedTab(TAB)
    }

    override fun initListeners() {
        super.initListeners()
        requireView().findViewById<CustomIconButton>(R.id.btnFullActivate)?.setOnClickListener {
            // The dialog is shown only while the fragment still has a context.
            if (context != null)
                licenceDialog?.show(licenseListener)
        }
        requireView().findViewById<CustomIconButton>(R.id.btnTrialActivate)?.setOnClickListener {
            viewModel.activateTrial(licenseListener)
        }
        requireView().findViewById<CustomIconButton>(R.id.btnBuyLicense)?.setOnClickListener {
            openWeb()
        }
    }

    /**
     * This one callback serves both full and trial activation. As a property initialised at
     * construction, it exists before initListeners attaches it.
     */
    private val licenseListener = object : OnLicenseActivateListener {
        override fun onActivate() {
            updateScreen()
        }
    }

    override fun updateScreen() {
        super.updateScreen()
        // The flags are read fresh on every call, so calling again after activation reflects the
        // new state.
        val isActivate = setting.isActiveLicence
        val isTrial = setting.isEnableTrialLicense

        // The not-activated and success views are opposites, so exactly one is visible.
        requireView().findViewById<View>(R.id.viewNotActivation)?.isVisible = !isActivate
        requireView().findViewById<View>(R.id.viewActivationSuccess)?.isVisible = isActivate
        // licensingDate is treated as milliseconds since the epoch and formatted as day.month.year
        // in the default locale. The date is computed and set even when no licence is active.
        val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            .format(Date(setting.licensingDate))
        requireView().findViewById<View>(R.id.viewActivationSuccess)?.findViewById<TextView>(R.id.tvValidPeriod)?.text = getString(R.string.licensing_valid_until, date)
        // Trial visibility depends only on isEnableTrialLicense, not on whether a licence is
        // active.
        requireView().findViewById<CustomIconButton>(R.id.btnTrialActivate)?.isVisible = isTrial
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_profile)
        toolbar?.inflateMenu(R.menu.profile_menu)
        // Returning true marks the menu click as handled.
        toolbar?.menu?.findItem(R.id.menuProfileExit)?.setOnMenuItemClickListener {
            viewModel.logout()
            activity?.let {
                it.startActivity(Intent(it, AuthActivity::class.java))
            }
            // Finishing the host removes the profile screen from the back stack after logout.
            activity?.finish()
            true
        }
    }

    private fun openWeb() {
        // The site address comes from a string resource. startActivity throws
        // ActivityNotFoundException if no app handles ACTION_VIEW for it.
        val siteIntent = Intent(Intent.ACTION_VIEW)
        siteIntent.data = Uri.parse(this.getString(R.string.app_web_site))
        startActivity(siteIntent)
    }

    /**
     * Callback that lets activation code signal success back to this fragment.
     */
    interface OnLicenseActivateListener {
        fun  onActivate()
    }

    companion object {
        /**
         * Screen index passed to MainViewModel.setSelectedTab.
         */
        const val TAB = 3
    }
}
