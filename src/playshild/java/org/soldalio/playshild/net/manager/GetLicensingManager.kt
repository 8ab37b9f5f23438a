/*
 * Activates a full or trial licence through Api and passes each reply to the listener. Both
 * methods run the request on the io scheduler and deliver results on the Android main thread.
 * Errors go to the consumerError handler and completion to the complete handler, both inherited
 * from BaseNetManager. The reply reaches onActivateLicense only when the listener also implements
 * ActivateLicenseListener.
 */
package org.soldalio.playshild.net.manager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.soldalio.playshild.model.LicenseRequest
import org.soldalio.playshild.model.LicenseResponse
import org.soldalio.playshild.net.Api
import org.soldalio.playshild.net.manager.base.BaseListener
import org.soldalio.playshild.net.manager.base.BaseNetManager

class GetLicensingManager(api: Api, listener: BaseListener) : BaseNetManager(api, listener){

    /**
     * @param request license request data
     * @return subscription of the observer for license activation result
     */
    fun activateRegularPeriod(request:LicenseRequest): Disposable {

        // api!! throws NullPointerException at call time if the inherited api is null, before any
        // subscription is made.
        return api!!.activateFullLicence(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    (listener as? ActivateLicenseListener)?.onActivateLicense(license = it)
                },
                onError = consumerError,
                onComplete = complete
            )
    }

    /**
     * Follows the same flow as activateRegularPeriod, but calls the trial endpoint.
     */
    fun activateTrialPeriod(request:LicenseRequest): Disposable {

        return api!!.activateTrialLicence(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    (listener as? ActivateLicenseListener)?.onActivateLicense(license = it)
                },
                onError = consumerError,
                onComplete = complete
            )
    }

    /**
     * [BaseListener] for [GetLicensingManager] class
     */
    interface ActivateLicenseListener : BaseListener {
        /**
         * Method which called when license activation result is gotten
         *
         * @param license result of activation (ok or error)
         */
        fun onActivateLicense(license: LicenseResponse)
    }
}
