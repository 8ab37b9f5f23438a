/*
 * Activates a full or trial licence through Api and passes the server's LicenseResponse to the
 * listener. Both calls run on the IO scheduler and deliver results on the Android main thread,
 * with errors and completion going to the base manager's handlers.
 */
package org.soldalio.gamelauncher.net.manager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.soldalio.gamelauncher.model.LicenseRequest
import org.soldalio.gamelauncher.model.LicenseResponse
import org.soldalio.gamelauncher.net.Api
import org.soldalio.gamelauncher.net.manager.base.BaseListener
import org.soldalio.gamelauncher.net.manager.base.BaseNetManager

/**
 * The listener is typed as BaseListener, so only a listener that also implements
 * ActivateLicenseListener receives responses; errors and completion still go to the base handlers.
 */
class GetLicensingManager(api: Api, listener: BaseListener) : BaseNetManager(api, listener) {

    fun activateRegularPeriod(request: LicenseRequest): Disposable {
        return api.activateFullLicence(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            (listener as? ActivateLicenseListener)?.onActivateLicense(it)
                        },
                        onError = getConsumerError(),
                        onComplete = getComplete()
                )
    }


    /**
     * Follows the same flow as activateRegularPeriod but posts to the trial endpoint.
     */
    fun activateTrialPeriod(request: LicenseRequest): Disposable {
        return api.activateTrialLicence(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            (listener as? ActivateLicenseListener)?.onActivateLicense(it)
                        },
                        onError = getConsumerError(),
                        onComplete = getComplete()
                )
    }
    interface ActivateLicenseListener: BaseListener{
        fun onActivateLicense(license: LicenseResponse)
    }
}
