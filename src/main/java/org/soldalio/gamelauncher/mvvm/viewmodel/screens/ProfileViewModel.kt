/*
 * Exposes the signed-in profile, runs trial activation and wipes saved settings on logout. Trial
 * activation wraps a call on its own LicenceViewModel between onStartLoading and onFinishLoading.
 * Success goes to the fragment's listener; failure is shown as a toast event.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import org.soldalio.gamelauncher.listener.OnSuccessListener
import org.soldalio.gamelauncher.model.Profile
import org.soldalio.gamelauncher.mvvm.event.base.ShowToastEvent
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.mvvm.viewmodel.dialog.LicenceViewModel
import org.soldalio.gamelauncher.ui.screens.fragment.ProfileFragment

class ProfileViewModel : BaseViewModel() {

    var profile = MutableLiveData<Profile>()

    private val licenseViewModel = LicenceViewModel()

    override fun initData(args: Bundle?) {
        super.initData(args)
        // A missing stored email becomes an empty string; the second Profile field is always empty
        // here.
        profile.value = Profile(userSetting.getEmail() ?: "", "")
    }

    fun activateTrial(listener: ProfileFragment.OnLicenseActivateListener) {
        onStartLoading()
        licenseViewModel.activateTrial(object : OnSuccessListener {
            override fun success() {
                listener.onActivate()
                onFinishLoading()
            }

            override fun failure(msg: String?) {
                onFinishLoading()
                sendEvent(ShowToastEvent(msg))
            }
        })
    }

    fun logout() {
        // Both stores are cleared before saving, so the emptied state is what gets persisted.
        setting.clear()
        userSetting.clear()

        setting.saveAll()
        userSetting.saveAll()
    }
}
