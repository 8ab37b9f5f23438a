/*
 * Sends sign-up and sign-in requests built from the email, password and the fixed `auth` value,
 * and reports the outcome to an `OnSuccessListener`. A reply with a true `status` calls
 * `success()` and then saves the session and licence data. A false `status` passes the server's
 * `error` to `failure`, and a stream error passes null.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.dialog

import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import org.soldalio.gamelauncher.listener.OnSuccessListener
import org.soldalio.gamelauncher.model.AuthResult
import org.soldalio.gamelauncher.model.AuthUser
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.util.extensions.applyPrimarySchedulers

class AuthDialogViewModel : BaseViewModel() {

    private val auth = "test"

    fun signUp(email: String, password: String, listener: OnSuccessListener) {
        // Every reply reaches the subscriber only after an added 500 ms delay.
        val observable = api.signUp(
            AuthUser(
                auth,
                email,
                password
            )
        ).delay(500, TimeUnit.MILLISECONDS)
        // The listener and the stored settings are only touched in `onNext` and `onError`, after
        // `applyPrimarySchedulers` has set the threads.
        observable.applyPrimarySchedulers().subscribeBy(
            onNext = {
                if (it.status) {
                    // `success()` runs before `saveData`, so a listener that reads settings inside
                    // it still sees the old session and dates.
                    listener.success()
                    saveData(email, it)
                } else
                    listener.failure(it.error)
            },
            onError = { listener.failure(null) }
        )
    }

    fun signIn(email: String, password: String, listener: OnSuccessListener) {
        val observable = api.signIn(
            AuthUser(
                auth,
                email,
                password
            )
        ).delay(500, TimeUnit.MILLISECONDS)
        observable.applyPrimarySchedulers().subscribeBy(
            onNext = {
                if (it.status) {
                    listener.success()
                    saveData(email, it)
                } else
                    listener.failure(it.error)
            },
            onError = { listener.failure(null) }
        )
    }


    /**
     * Stores the email and session id, then one licensing date chosen by `isFullLicense`. For
     * example, a `dateUnix` of 1700000000 is stored as 1700000000000.
     */
    private fun saveData(email: String, authResult: AuthResult) {
        userSetting.saveData(
            email = email,
            sessionId = authResult.sessionId
        )
        // dateUnix is in seconds, settings store milliseconds
        if (authResult.isFullLicense)
            // The `1000L` literal makes the product a Long, so the millisecond value is computed
            // in 64 bits.
            setting.setRegularLicensingDate(authResult.dateUnix * 1000L)
        else
            setting.setTrialLicensingDate(authResult.dateUnix * 1000L)
        setting.setEnableTrialLicense(authResult.enableTrialPeriod)
        // Each setter above only stages its value; `saveAll` persists them together, so it must
        // come last.
        setting.saveAll()
    }

}
