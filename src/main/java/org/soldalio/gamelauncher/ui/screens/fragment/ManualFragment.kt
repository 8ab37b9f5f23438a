/*
 * Shows the manual menu: seven rows, each tied in onClick to a hint fragment class. initListeners
 * makes this fragment the one click listener for all rows. onClick picks the target by view id and
 * asks screenHandler to open it with a fixed argument bundle. The safe calls skip any row missing
 * from the layout, and such a row gets no listener.
 */
package org.soldalio.gamelauncher.ui.screens.fragment

import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf

import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentManualBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.ManualViewModel
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseFragment
import org.soldalio.gamelauncher.ui.screens.fragment.hint.HintAppsFragment
import org.soldalio.gamelauncher.ui.screens.fragment.hint.HintBlockFragment
import org.soldalio.gamelauncher.ui.screens.fragment.hint.HintFiltersFragment
import org.soldalio.gamelauncher.ui.screens.fragment.hint.HintMemoryInfoFragment
import org.soldalio.gamelauncher.ui.screens.fragment.hint.HintProfileFragment
import org.soldalio.gamelauncher.ui.screens.fragment.hint.HintSettingsFragment
import org.soldalio.gamelauncher.ui.screens.fragment.hint.HintWLFragment

class ManualFragment : BaseFragment<ManualViewModel, FragmentManualBinding>(), View.OnClickListener {


    override fun getLayout()= R.layout.fragment_manual

    override fun getViewModelType() =ManualViewModel::class.java

    override fun initListeners() {
        super.initListeners()
        requireView().findViewById<RelativeLayout>(R.id.manualAppsView)?.setOnClickListener (this)
        requireView().findViewById<RelativeLayout>(R.id.manualBlockView)?.setOnClickListener (this)
        requireView().findViewById<RelativeLayout>(R.id.manualFiltersView)?.setOnClickListener (this)
        requireView().findViewById<RelativeLayout>(R.id.manualWLView)?.setOnClickListener (this)
        requireView().findViewById<RelativeLayout>(R.id.manualMemoryView)?.setOnClickListener (this)
        requireView().findViewById<RelativeLayout>(R.id.manualProfileView)?.setOnClickListener (this)
        requireView().findViewById<RelativeLayout>(R.id.manualSettingsView)?.setOnClickListener (this)
    }
    override fun initToolbar(toolbar: Toolbar?) {
        // Sets the manual title on the toolbar and turns on its back button through the base
        // class.
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_manual)
        enableBackButton(toolbar)

    }
    override fun onClick(v: View?) {
        // Stays null for any id not listed below, and then nothing opens.
        var fragment: Class<out BaseFragment<*, *>>? = null
        when (v?.id) {
            R.id.manualAppsView -> {
                fragment = HintAppsFragment::class.java
            }
            R.id.manualBlockView -> {
                fragment = HintBlockFragment::class.java
            }
            R.id.manualFiltersView -> {
                fragment = HintFiltersFragment::class.java
            }
            R.id.manualMemoryView -> {
                fragment = HintMemoryInfoFragment::class.java
            }
            R.id.manualWLView -> {
                fragment = HintWLFragment::class.java
            }
            R.id.manualProfileView -> {
                fragment = HintProfileFragment::class.java
            }
            R.id.manualSettingsView -> {
                fragment = HintSettingsFragment::class.java
            }
        }
        if (fragment != null) {
            // Every hint gets the same arguments, state 1 and close true. For example, tapping
            // manualWLView opens HintWLFragment with this bundle.
            val args = bundleOf("state" to 1, "close" to true)
            // If screenHandler is null the click is dropped without any effect.
            screenHandler?.openFragment(fragment, args, true)
        }
    }
}
