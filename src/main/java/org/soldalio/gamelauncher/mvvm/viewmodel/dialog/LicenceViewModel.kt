/*
 * Activates a full licence with a user key, or a trial with an empty key, through
 * `LicenceRepository`. Each request sends the stored session id, or an empty string when there is
 * none. The returned subscription is registered with `addSubscription`. A response with a true
 * `status` writes the licensing date and switches off the trial flag before calling `success()`. A
 * false `status` passes the response's `error` to `failure`, and `showError` passes its text
 * through unchanged.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.dialog

import org.soldalio.gamelauncher.listener.OnSuccessListener
import org.soldalio.gamelauncher.model.LicenseRequest
import org.soldalio.gamelauncher.model.LicenseResponse
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.net.manager.GetLicensingManager
import org.soldalio.gamelauncher.repository.LicenceRepository

class LicenceViewModel : BaseViewModel() {

    private val licenceRepository = LicenceRepository()

    private val auth = "test"

    /**
     * With no saved session the request still goes out, carrying an empty session id.
     */
    fun activateFull(key: String, listener: OnSuccessListener) {
        addSubscription(
            licenceRepository.activateFullLicence(
                LicenseRequest(
                    auth,
                    userSetting.getSessionId() ?: "",
                    key
                ),
                object : GetLicensingManager.ActivateLicenseListener {
                    override fun onActivateLicense(licence: LicenseResponse) {
                        if (licence.status) {
                            // Unlike the sign-in flow, settings are saved before `success()`, so
                            // the listener already sees the new date.
                            saveData(false, licence)
                            listener.success()
                        } else
                            listener.failure(licence.error)

                    }

                    // Both the repository's error text and a rejected response end in `failure`;
                    // only the message differs.
                    override fun showError(text: String) {
                        listener.failure(text)
                    }
                })
        )
    }

    /**
     * The trial request carries the same fields as the full one, with the key left empty.
     */
    fun activateTrial(listener: OnSuccessListener) {
        addSubscription(
            licenceRepository.activateTrialLicence(
                LicenseRequest(
                    auth,
                    userSetting.getSessionId() ?: "",
                    ""
                ),
                object : GetLicensingManager.ActivateLicenseListener {
                    override fun onActivateLicense(licence: LicenseResponse) {
                        if (licence.status) {
                            saveData(true, licence)
                            listener.success()
                        } else
                            listener.failure(licence.error)

                    }

                    override fun showError(text: String) {
                        listener.failure(text)
                    }
                })
        )
    }

    /**
     * Converts the response date from seconds to milliseconds. For example, 1700000000 becomes
     * 1700000000000.
     */
    private fun saveData(isTrial: Boolean, result: LicenseResponse) {
        // date is in seconds, settings store milliseconds
        if (isTrial.not())
            setting.setRegularLicensingDate(result.date * 1000L)
        else
            setting.setRegularLicensingDate(result.date * 1000L)
        // Any successful activation, full or trial, clears the trial-enabled flag.
        setting.setEnableTrialLicense(false)
        // Persists the staged date and flag in one call after both setters.
        setting.saveAll()
    }

}
