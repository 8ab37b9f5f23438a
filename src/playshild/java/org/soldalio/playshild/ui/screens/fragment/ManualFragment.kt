/*
 * Shows a list of manual topics and opens a hint screen for the one the user taps. initListeners
 * registers this fragment as the click listener on seven topic rows. onClick maps the clicked
 * view's id to a hint fragment class and asks the screen handler to open it with a fixed argument
 * bundle. The toolbar gets the manual title and a back button.
 */
package org.soldalio.playshild.ui.screens.fragment

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentManualBinding
import org.soldalio.playshild.mvvm.viewmodel.screens.ManualViewModel
import org.soldalio.playshild.ui.screens.fragment.base.BaseFragment
import org.soldalio.playshild.ui.screens.fragment.hint.HintAppsFragment
import org.soldalio.playshild.ui.screens.fragment.hint.HintBlockFragment
import org.soldalio.playshild.ui.screens.fragment.hint.HintFiltersFragment
import org.soldalio.playshild.ui.screens.fragment.hint.HintMemoryInfoFragment
import org.soldalio.playshild.ui.screens.fragment.hint.HintProfileFragment
import org.soldalio.playshild.ui.screens.fragment.hint.HintSettingsFragment
import org.soldalio.playshild.ui.screens.fragment.hint.HintWLFragment

class ManualFragment :
    BaseFragment<ManualViewModel, FragmentManualBinding>(),
    View.OnClickListener {

    override val layout = R.layout.fragment_manual

    override fun getViewModelType(): Class<ManualViewModel> = ManualViewModel::class.java

    override fun initListeners() {
        super.initListeners()
        requireView().findViewById<RelativeLayout>(R.id.manualAppsView)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.manualBlockView)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.manualFiltersView)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.manualWLView)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.manualMemoryView)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.manualProfileView)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.manualSettingsView)?.setOnClickListener(this)
    }

    /**
     * Sets the title after the base toolbar setup and then enables back navigation.
     */
    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_manual)
        enableBackButton(toolbar)
    }

    override fun onClick(v: View?) {
        // Matches the view id against the seven topic row ids; a null view or any other id gives
        // null, so nothing is opened.
        val classFragment = when (v?.id) {
            org.soldalio.playshildga.R.id.manualAppsView -> HintAppsFragment::class.java
            org.soldalio.playshildga.R.id.manualBlockView -> HintBlockFragment::class.java
            org.soldalio.playshildga.R.id.manualFiltersView -> HintFiltersFragment::class.java
            org.soldalio.playshildga.R.id.manualMemoryView -> HintMemoryInfoFragment::class.java
            org.soldalio.playshildga.R.id.manualWLView -> HintWLFragment::class.java
            org.soldalio.playshildga.R.id.manualProfileView -> HintProfileFragment::class.java
            org.soldalio.playshildga.R.id.manualSettingsView -> HintSettingsFragment::class.java
            else -> null
        }
        classFragment?.let {
            // Every hint screen receives the same bundle, with "state" set to 1 and "close" set to
            // true.
            val args = bundleOf(
                "state" to 1,
                "close" to true
            )
            // Skipped silently when screenHandler is null.
            screenHandler?.openFragment(it, args, true)
        }
    }
}
