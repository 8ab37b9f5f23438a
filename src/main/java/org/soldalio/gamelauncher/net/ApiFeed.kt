/*
 * Declares the one Retrofit call that posts a Feedback body and emits the server's FBack reply.
 */
package org.soldalio.gamelauncher.net

import io.reactivex.Observable
import org.soldalio.gamelauncher.model.FBack
import org.soldalio.gamelauncher.model.Feedback
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiFeed {
    @POST("sendFeedback.php")
    fun sendFeedback(@Body feedback: Feedback): Observable<FBack>
}
