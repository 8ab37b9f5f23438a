package org.soldalio.playshild.net.manager

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.soldalio.playshild.model.FBack
import org.soldalio.playshild.model.Feedback
import org.soldalio.playshild.net.ApiFeed
import org.soldalio.playshild.net.manager.base.BaseListener
import org.soldalio.playshild.util.extensions.applyPrimarySchedulers

/**
 * listener may be set to null or replaced at any time; a result goes to whichever listener is
 * current when it arrives.
 */
class GetFeedbackManager(private val api: ApiFeed,
                         var listener: LoadListener?) {

    interface LoadListener : BaseListener {
        fun onSend(result: FBack)
    }

    /**
     * A response goes to onSend and an error to showError; completion is ignored, and a null
     * listener drops the result.
     */
    fun sendMessage(body: Feedback): Disposable{
        return api.sendFeedback(body)
            .applyPrimarySchedulers()
            .subscribeBy(
                onNext = {
                    (listener?.onSend(result = it))
                },
                onError = { listener?.showError(it.toString()) },
                onComplete = { }
            )
    }
}
