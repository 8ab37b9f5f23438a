/*
 * Shows the apps saved in the database and runs a memory cleanup with a timed progress animation.
 * clearMemory starts a tick stream and the cleanup together; the isDeleteFinished flag links the
 * two. The animation climbs to a hold point, waits for cleanup to finish, then runs to 100 and
 * sends MemoryClearedEvent.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import android.content.Intent
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import org.soldalio.gamelauncher.db.model.App
import org.soldalio.gamelauncher.db.service.AppDbService
import org.soldalio.gamelauncher.model.AppItem
import org.soldalio.gamelauncher.mvvm.event.apps.MemoryClearInfoEvent
import org.soldalio.gamelauncher.mvvm.event.apps.MemoryClearedEvent
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewListModel
import org.soldalio.gamelauncher.util.AppUtils
import org.soldalio.gamelauncher.util.MemoryUtil
import org.soldalio.gamelauncher.util.extensions.applyPrimarySchedulers

class AppsViewModel : BaseViewListModel<AppItem>() {

    var appIntent: Intent? = null
    private var isDeleteFinished: Boolean = false
    private var progress: Int = 0

    private val appDbService: AppDbService = AppDbService(db)

    /**
     * With these values, progress rises by 4 every 50 ms: 4, 8, …, 88, 92. That takes 23 ticks,
     * about 1.15 s. It stays at 92 until cleanup finishes, then goes to 96 and 100.
     */
    private val DELETE_DELAY: Long = 50
    private val PROGRESS_RANGE: Long = 90
    private val PROGRESS_STEP: Int = 4

    override fun firstLoad() {
        appDbService.readAll(Consumer {
            onLoadedSuccess(convert(it))
        })
    }

    /**
     * Stored entries for which AppUtils.getApp returns null are skipped, so the result can be
     * shorter than the stored list.
     */
    private fun convert(data: List<App>): List<AppItem> {
        val list = ArrayList<AppItem>()
        data.forEach {
            val app = AppUtils.getApp(it.packageName)
            if (app != null)
                list.add(app)
        }
        return list
    }

    fun clearMemory() {
        // Reset so that a second call starts again from 0 and waits for its own cleanup.
        isDeleteFinished = false
        progress = 0
        addSubscription(
            Observable.interval(DELETE_DELAY, TimeUnit.MILLISECONDS)
                .takeWhile {
                    // The stream ends on the first tick after progress reaches 100, which triggers
                    // onComplete.
                    progress != 100
                }
                .applyPrimarySchedulers()
                .subscribeBy(
                    onNext = {
                        // hold progress at PROGRESS_RANGE until the memory cleanup has finished
                        progress += if (progress < PROGRESS_RANGE || isDeleteFinished) PROGRESS_STEP else 0
                        progress = if (progress <= 100) progress else 100
                        sendEvent(MemoryClearInfoEvent(progress))
                    },
                    onComplete = {
                        sendEvent(MemoryClearedEvent())
                    }
                )
        )
        // Starts right after the tick stream is set up. Its callback sets isDeleteFinished, which
        // lets onNext move past the hold point.
        MemoryUtil.clearMemory(Consumer {
            isDeleteFinished = true
        })
    }
}
