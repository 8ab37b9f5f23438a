/*
 * Declares the single feedback endpoint, which POSTs a Feedback body and emits the parsed FBack
 * reply.
 */
package org.soldalio.playshild.net

import io.reactivex.Observable
import org.soldalio.playshild.model.FBack
import org.soldalio.playshild.model.Feedback
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiFeed {
    @POST("sendFeedback.php")
    fun sendFeedback(@Body body: Feedback): Observable<FBack>
}
