/*
 * Declares the Retrofit endpoints for licence activation and for user sign-up and sign-in; each
 * call POSTs its argument as a JSON body and emits the parsed reply as an RxJava Observable.
 */
package org.soldalio.playshild.net

import io.reactivex.Observable
import org.soldalio.playshild.model.AuthResult
import org.soldalio.playshild.model.AuthUser
import org.soldalio.playshild.model.LicenseRequest
import org.soldalio.playshild.model.LicenseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {
    /**
     * A path without a leading slash is appended to the base URL's path, so this resolves under
     * /playshild/.
     */
    @POST("license/")
    fun activateFullLicence(@Body body: LicenseRequest): Observable<LicenseResponse>

    @POST("trial/")
    fun activateTrialLicence(@Body body: LicenseRequest): Observable<LicenseResponse>

    @POST("registration/")
    fun signUp(@Body user: AuthUser): Observable<AuthResult>

    @POST("authorization/")
    fun signIn(@Body user: AuthUser): Observable<AuthResult>

}
