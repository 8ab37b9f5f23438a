/*
 * Sends licence activation requests over the network. Each call creates a new GetLicensingManager
 * and returns a Disposable that can cancel the request.
 */
package org.soldalio.playshild.repository

import io.reactivex.disposables.Disposable
import org.soldalio.playshild.model.LicenseRequest
import org.soldalio.playshild.net.manager.GetLicensingManager

class LicenceRepository : BaseRepository() {

    fun activateFullLicence(body: LicenseRequest, listener: GetLicensingManager.ActivateLicenseListener): Disposable? {
        netManager = GetLicensingManager(api, listener)
        return (netManager as? GetLicensingManager)?.activateRegularPeriod(body)
    }

    /**
     * Same as activateFullLicence except that it calls activateTrialPeriod; either call replaces
     * the previous netManager.
     */
    fun activateTrialLicence(body: LicenseRequest, listener: GetLicensingManager.ActivateLicenseListener): Disposable? {
        netManager = GetLicensingManager(api, listener)
        return (netManager as? GetLicensingManager)?.activateTrialPeriod(body)
    }

}
