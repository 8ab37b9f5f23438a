package org.soldalio.gamelauncher.net

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.model.FBack
import org.soldalio.gamelauncher.model.Feedback
import org.soldalio.gamelauncher.net.manager.GetFeedbackManager

class FeedbackTest : AppTest() {

    @Test
    fun feedbackIsSentAndTheAnswerHandedOn() {
        var answer: FBack? = null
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
}
