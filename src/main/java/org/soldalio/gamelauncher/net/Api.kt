/*
 * Declares the Retrofit endpoints for full and trial licence activation and for sign-in and
 * sign-up, each posting a JSON body and returning an RxJava Observable of the parsed reply.
 */
package org.soldalio.gamelauncher.net

import io.reactivex.Observable
import org.soldalio.gamelauncher.model.AuthResult
import org.soldalio.gamelauncher.model.AuthUser
import org.soldalio.gamelauncher.model.LicenseRequest
import org.soldalio.gamelauncher.model.LicenseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {
    /**
     * These paths carry no leading slash, so they resolve under the base URL path set in ApiRest
     * rather than at the host root.
     */
    @POST("license/")
    fun activateFullLicence(@Body request: LicenseRequest): Observable<LicenseResponse>
    @POST("trial/")
    fun activateTrialLicence(@Body request: LicenseRequest): Observable<LicenseResponse>
    @POST("authorization/")
    fun signIn(@Body user: AuthUser): Observable<AuthResult>
    @POST("registration/")
    fun signUp(@Body authUser: AuthUser): Observable<AuthResult>
}
