package org.soldalio.gamelauncher.net.manager

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.soldalio.gamelauncher.model.FBack
import org.soldalio.gamelauncher.model.Feedback
import org.soldalio.gamelauncher.net.ApiFeed
import org.soldalio.gamelauncher.net.manager.base.BaseListener
import org.soldalio.gamelauncher.util.extensions.applyPrimarySchedulers

class GetFeedbackManager(private val api: ApiFeed, var listener: LoadListener?) {
    fun sendMessage(body: Feedback): Disposable {
        // Only a successful response reaches the listener; errors and completion raise no
        // callback. Passing onError keeps failures out of RxJava's global error handler.
        return api.sendFeedback(body)
                .applyPrimarySchedulers()
                .subscribeBy(
                        onNext = {
                            listener?.onSend(it)
                        },
                        onError = {

                        },
                        onComplete = {

                        }
                )
    }

    interface LoadListener : BaseListener {
        fun onSend(result: FBack)
    }
}
