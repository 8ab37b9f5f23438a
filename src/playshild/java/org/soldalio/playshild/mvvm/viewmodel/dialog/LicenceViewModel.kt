/*
 * Activates a full or trial licence through LicenceRepository and notifies an OnSuccessListener.
 * On success it first writes the licence date to the app settings. Each request pairs the fixed
 * auth value with the stored session id; the full path carries the user's key and the trial path
 * an empty key. Each returned subscription is passed to addSubscription from BaseViewModel.
 */
package org.soldalio.playshild.mvvm.viewmodel.dialog

import org.soldalio.playshild.listener.OnSuccessListener
import org.soldalio.playshild.model.LicenseRequest
import org.soldalio.playshild.model.LicenseResponse
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.net.manager.GetLicensingManager
import org.soldalio.playshild.repository.LicenceRepository

class LicenceViewModel : BaseViewModel() {
    private val auth: String = "test"
    private val licenceRepository: LicenceRepository = LicenceRepository()

    fun activateFull(key: String, listener: OnSuccessListener) {
        // With no stored session id, the request still goes out and carries an empty id.
        val request = LicenseRequest(auth, userSetting.sessionId ?: "", key)
        addSubscription(licenceRepository.activateFullLicence(request, object :
            GetLicensingManager.ActivateLicenseListener {
            override fun onActivateLicense(license: LicenseResponse) {
                if (license.status) {
                    // Settings are written before success is reported, so the listener can read
                    // the new date at once.
                    saveData(false, license)
                    listener.success()
                } else {
                    listener.failure(license.error)
                }
            }

            // Errors reported through showError reach the same failure callback as a response
            // whose status is false.
            override fun showError(text: String) {
                listener.failure(text)
            }
        }))
    }

    fun activateTrial(listener: OnSuccessListener) {
        val request = LicenseRequest(auth, userSetting.sessionId ?: "", "")
        addSubscription(licenceRepository.activateTrialLicence(request, object :
            GetLicensingManager.ActivateLicenseListener {
            override fun onActivateLicense(license: LicenseResponse) {
                if (license.status) {
                    saveData(true, license)
                    listener.success()
                } else {
                    listener.failure(license.error)
                }
            }

            override fun showError(text: String) {
                listener.failure(text)
            }
        }))
    }

    private fun saveData(isTrial: Boolean, result: LicenseResponse) {
        if (!isTrial) {
            setting.regularLicensingDate = result.date * 1000L
        } else {
            setting.trialLicensingDate = result.date * 1000L
        }
        // Cleared after either kind of activation, whatever the response held.
        setting.enableTrialLicense = false
        setting.saveAll()
    }
}
