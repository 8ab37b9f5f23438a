/*
 * Sends user feedback through ApiFeed and reports either the server's reply or the error text to
 * an optional listener, on the schedulers set by applyPrimarySchedulers.
 */
package org.soldalio.gamelauncher.net.manager

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.soldalio.gamelauncher.model.FBack
import org.soldalio.gamelauncher.model.Feedback
import org.soldalio.gamelauncher.net.ApiFeed
import org.soldalio.gamelauncher.net.manager.base.BaseListener
import org.soldalio.gamelauncher.util.extensions.applyPrimarySchedulers

/**
 * The listener is mutable and nullable, and while it is null, replies and errors are silently
 * dropped.
 */
class GetFeedbackManager(private val api: ApiFeed, var listener: LoadListener?) {
    /**
     * The returned Disposable lets the caller cancel the request and stop any later callbacks.
     */
    fun sendMessage(body: Feedback): Disposable {
        // A response goes to onSend and an error to showError; completion raises no callback.
        return api.sendFeedback(body)
                .applyPrimarySchedulers()
                .subscribeBy(
                        onNext = {
                            listener?.onSend(it)
                        },
                        onError = {
                            listener?.showError(it.toString())
                        },
                        onComplete = {

                        }
                )
    }

    interface LoadListener : BaseListener {
        fun onSend(result: FBack)
    }
}
