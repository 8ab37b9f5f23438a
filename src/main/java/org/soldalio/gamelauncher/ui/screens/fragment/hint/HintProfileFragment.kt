/*
 * Walks the user through the profile screen as a chain of hints, each started from the previous
 * hint's onDismiss callback, so the order is fixed: info panel, user email, trial button, full
 * activation button, buy button, license status and finally the logout action in the toolbar.
 * Before the status hint, the status panel is filled with a validity date one year ahead and made
 * visible. The toolbar's logout action view is captured in initToolbar and kept in itemView for
 * the last hint. When the chain ends, isClose decides between returning to the base screen and
 * moving on to HintSettingsFragment.
 */
package org.soldalio.gamelauncher.ui.screens.fragment.hint

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentHintProfileBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintProfileViewModel
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseHintFragment
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintProfileFragment : BaseHintFragment<HintProfileViewModel, FragmentHintProfileBinding>() {
    override fun getLayout(): Int = R.layout.fragment_hint_profile
    override fun getViewModelType(): Class<HintProfileViewModel> = HintProfileViewModel::class.java

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        // Only the first hint is started here; every later step is reached through dismiss
        // callbacks, so dismissing one hint is what advances the tour.
        showInfoHint()
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_profile)
        toolbar?.inflateMenu(R.menu.hint_profile_menu)
        // Keeps the logout action view for showBtnLogoutHint; if the menu item or its action view
        // is missing, itemView stays null and that null is passed to the last hint.
        itemView = toolbar?.menu?.findItem(R.id.menuProfileExit)?.actionView
    }

    /**
     * Written only in initToolbar, so it holds a value only if that has run before the logout
     * hint.
     */
    private var itemView: View? = null

    private fun showInfoHint() {
        showHint(R.string.profile_hint_info, requireView().findViewById(R.id.contentHint), true, object : GuideListener {
            override fun onDismiss(view: View?) {
                showEmailHint()
            }
        })
    }

    private fun showEmailHint() {
        showHint(R.string.profile_hint_email, requireView().findViewById(R.id.tvUserMail), object : GuideListener {
            override fun onDismiss(view: View?) {
                showBtnTrialHint()
            }
        })
    }

    private fun showBtnTrialHint() {
        showHint(R.string.profile_hint_btn_trial, requireView().findViewById(R.id.btnTrialActivate), object : GuideListener {
            override fun onDismiss(view: View?) {
                showBtnActivationHint()
            }
        })
    }

    private fun showBtnActivationHint() {
        showHint(R.string.profile_hint_btn_activation, requireView().findViewById(R.id.btnFullActivate), object : GuideListener {
            override fun onDismiss(view: View?) {
                showBtnByLicenseHint()
            }
        })


    }

    private fun showBtnByLicenseHint() {
        showHint(R.string.profile_hint_btn_buy, requireView().findViewById(R.id.btnBuyLicense), object : GuideListener {
            override fun onDismiss(view: View?) {
                // Builds a sample expiry date: the current moment plus one calendar year,
                // formatted as day.month.year, so today's day and month are shown with the year
                // raised by one.
                val myCalendar = Calendar.getInstance()
                myCalendar.add(Calendar.YEAR, 1)
                val myFormat = "dd.MM.yyyy"
                val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
                val date = sdf.format(Date(myCalendar.timeInMillis))
                requireView().findViewById<View>(R.id.statusActivation).findViewById<TextView>(R.id.tvValidPeriod).text = getString(R.string.licensing_valid_until, date)
                // The panel is made visible only at this point, so it is on screen before
                // showStatusLicenseHint points at it.
                requireView().findViewById<View>(R.id.statusActivation).visibility = View.VISIBLE
                showStatusLicenseHint()
            }
        })
    }

    private fun showStatusLicenseHint() {
        showHint(R.string.licensing_hint_status, requireView().findViewById(R.id.statusActivation), true, object : GuideListener {
            override fun onDismiss(view: View?) {
                showBtnLogoutHint()
            }
        })
    }

    private fun showBtnLogoutHint() {
        showHint(R.string.profile_hint_logout, itemView, object : GuideListener {
            override fun onDismiss(view: View?) {
                // With isClose true the walkthrough ends here; otherwise it continues with the
                // settings hints.
                if (isClose) {
                    returnToBaseScreen()
                } else {
                    openNextScreen(HintSettingsFragment::class.java, null)

                }
            }
        })
    }



}
