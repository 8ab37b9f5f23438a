/*
 * Sends licence activation requests over the network; each call builds a fresh GetLicensingManager
 * bound to the given listener and returns a Disposable for the request.
 */
package org.soldalio.gamelauncher.repository

import io.reactivex.disposables.Disposable
import org.soldalio.gamelauncher.model.LicenseRequest
import org.soldalio.gamelauncher.net.manager.GetLicensingManager

class LicenceRepository : BaseRepository() {

    fun activateFullLicence(body: LicenseRequest, listener: GetLicensingManager.ActivateLicenseListener): Disposable? {
        netManager = GetLicensingManager(api, listener)
        return (netManager as? GetLicensingManager)?.activateRegularPeriod(body)
    }

    /**
     * Same flow as the full activation, but calls the trial method with the same request body.
     */
    fun activateTrialLicence(body: LicenseRequest, listener: GetLicensingManager.ActivateLicenseListener): Disposable? {
        netManager = GetLicensingManager(api, listener)
        return (netManager as? GetLicensingManager)?.activateTrialPeriod(body)
    }

}
