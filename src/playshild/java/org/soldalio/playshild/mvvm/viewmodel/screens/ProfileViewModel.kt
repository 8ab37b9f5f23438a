/*
 * Holds the signed-in user's profile for display and starts a trial licence through its own
 * LicenceViewModel while a loading state is shown. On logout it wipes both settings stores.
 */
package org.soldalio.playshild.mvvm.viewmodel.screens

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import org.soldalio.playshild.listener.OnSuccessListener
import org.soldalio.playshild.model.Profile
import org.soldalio.playshild.mvvm.event.base.ShowToastEvent
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.mvvm.viewmodel.dialog.LicenceViewModel
import org.soldalio.playshild.ui.screens.fragment.ProfileFragment

class ProfileViewModel : BaseViewModel() {

    var profile = MutableLiveData<Profile>()
    private val licenseViewModel = LicenceViewModel()

    override fun initData(args: Bundle?) {
        super.initData(args)
        // Only the email comes from userSetting, and a missing email becomes an empty string.
        profile.value = Profile(userSetting.Email.orEmpty(),"")
    }

    fun activateTrial(listener: ProfileFragment.OnLicenseActivateListener) {
        onStartLoading()
        licenseViewModel.activateTrial(object : OnSuccessListener {
            override fun success() {
                listener.onActivate()
                onFinishLoading()
            }

            override fun failure(msg: String) {
                onFinishLoading()
                sendEvent(ShowToastEvent(msg))
            }

        })
    }

    fun logout() {
        // Both stores are cleared before saveAll, so the emptied state is what gets persisted.
        setting.clear()
        userSetting.clear()
        setting.saveAll()
        userSetting.saveAll()
    }
}
