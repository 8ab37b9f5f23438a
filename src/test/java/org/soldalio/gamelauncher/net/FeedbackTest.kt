/*
 * Tests GetFeedbackManager against a local feedback server. sendMessage works asynchronously and
 * reports through LoadListener: onSend gets the server's answer and showError gets a text. Each
 * test stores the callback's result in a local and waits until it is set.
 */
package org.soldalio.gamelauncher.net

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.model.FBack
import org.soldalio.gamelauncher.model.Feedback
import org.soldalio.gamelauncher.net.manager.GetFeedbackManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandIns

class FeedbackTest : AppTest() {

    @Test
    fun feedbackIsSentAndTheAnswerHandedOn() {
        var answer: FBack? = null
        // FeedbackRest.apiFeed is the app's own client, aimed at the local server, whose reply is
        // asserted below.
        GetFeedbackManager(FeedbackRest.apiFeed, object : GetFeedbackManager.LoadListener {
            override fun onSend(result: FBack) {
                answer = result
            }

            override fun showError(text: String) {}
        }).sendMessage(Feedback("user@example.org", "The launcher starts my games quickly."))

        waitUntil { answer != null }
        assertTrue(answer!!.result!!)
        assertEquals("Thank you for your feedback.", answer!!.message)
    }

    @Test
    fun aFeedbackThatIsNotReceivedIsReported() {
        // The converter and call adapter match the app client's, but the base path is one the
        // local server does not serve.
        val noFeedbackServer = Retrofit.Builder().baseUrl(System.getProperty(StandIns.FEEDBACK_PROPERTY) + "/missing/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiFeed::class.java)
        var error: String? = null
        GetFeedbackManager(noFeedbackServer, object : GetFeedbackManager.LoadListener {
            override fun onSend(result: FBack) {}

            override fun showError(text: String) {
                error = text
            }
        }).sendMessage(Feedback("user@example.org", "The launcher starts my games quickly."))

        waitUntil { error != null }
        // The error text handed to showError includes the HTTP status.
        assertTrue(error!!.contains("404"))
    }
}
