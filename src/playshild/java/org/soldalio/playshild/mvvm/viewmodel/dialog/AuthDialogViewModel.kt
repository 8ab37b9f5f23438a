/*
 * Sends sign-up or sign-in credentials through the shared api and reports the outcome to an
 * OnSuccessListener. Both methods build an AuthUser from the fixed auth value plus the caller's
 * email and password. On success, saveData writes the session and licence details to the user and
 * app settings.
 */
package org.soldalio.playshild.mvvm.viewmodel.dialog

import io.reactivex.rxkotlin.subscribeBy
import org.soldalio.playshild.listener.OnSuccessListener
import org.soldalio.playshild.model.AuthResult
import org.soldalio.playshild.model.AuthUser
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.util.extensions.applyPrimarySchedulers
import java.util.concurrent.TimeUnit

class AuthDialogViewModel : BaseViewModel() {
    private val auth: String = "test"

    fun signUp(email: String, password: String, listener: OnSuccessListener) {
        api.signUp(AuthUser(auth, email, password))
            .delay(500, TimeUnit.MILLISECONDS)
            .applyPrimarySchedulers()
            .subscribeBy(
                onNext = {
                    if (it.status) {
                        listener.success()
                        // saveData runs after listener.success(), so a listener that reads
                        // settings synchronously still sees the previous values.
                        saveData(email, it)
                    } else {
                        listener.failure(it.error)
                    }
                },
                onError = { listener.failure(null) })
    }

    fun signIn(email: String, password: String, listener: OnSuccessListener) {
        api.signIn(AuthUser(auth, email, password))
            .delay(500, TimeUnit.MILLISECONDS)
            .applyPrimarySchedulers()
            .subscribeBy(
                onNext = {
                    if (it.status) {
                        listener.success()
                        saveData(email, it)
                    } else {
                        listener.failure(it.error)
                    }
                },
                onError = { listener.failure(null) })
    }

    private fun saveData(email: String, authResult: AuthResult) {
        userSetting.saveData(email, authResult.sessionId)
        if (authResult.isFullLicense) {
            // Scaled by 1000L so the stored value is a Long; a dateUnix of 1,500,000,000 becomes
            // 1,500,000,000,000, which is beyond Int range.
            setting.regularLicensingDate = authResult.dateUnix * 1000L
        } else {
            setting.trialLicensingDate = authResult.dateUnix * 1000L
        }
        setting.enableTrialLicense = authResult.enableTrialPeriod
        setting.saveAll()
    }
}
