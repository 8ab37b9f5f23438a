/*
 * Lists the stored apps and runs a memory-clean with a simulated progress bar. clearMemory starts
 * a ticker and the real clean at the same time. The ticker advances progress until it reaches a
 * hold point, waits there for the clean's callback, then finishes at 100. Progress updates and the
 * final cleared event are sent as events. The ticker and the clean share progress and
 * isDeleteFinished.
 */
package org.soldalio.playshild.mvvm.viewmodel.screens

import android.content.Intent
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import org.soldalio.playshild.db.model.App
import org.soldalio.playshild.db.service.AppDbService
import org.soldalio.playshild.model.AppItem
import org.soldalio.playshild.mvvm.event.apps.MemoryClearInfoEvent
import org.soldalio.playshild.mvvm.event.apps.MemoryClearedEvent
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewListModel
import org.soldalio.playshild.util.AppUtils
import org.soldalio.playshild.util.MemoryUtil
import org.soldalio.playshild.util.extensions.applyPrimarySchedulers

class AppsViewModel : BaseViewListModel<AppItem>() {

    private val appDbService = AppDbService(db)

    /**
     * Runs from 0 to 100; the ticker completes once it equals exactly 100.
     */
    private var progress: Int = 0

    private val DELETE_DELAY = 50L
    /**
     * Hold point for progress. In steps of 4, progress goes 0, 4, …, 88, then 92, since 88 is
     * still below 90; it stays at 92 until the clean finishes.
     */
    private val PROGRESS_RANGE = 90L

    private val PROGRESS_STEP = 4

    private var isDeleteFinished: Boolean = false

    var appIntent: Intent?= null

    override fun firstLoad() {
        appDbService.readAll(Consumer { apps ->
            onLoadedSuccess(convert(apps))
        })
    }

    private fun convert(apps: List<App>): List<AppItem> {
        val items = mutableListOf<AppItem>()
        apps.forEach {
            // Stored apps for which getApp returns null are dropped from the list.
            val applicationInfo = AppUtils.getApp(it.packageName)
            if (applicationInfo != null) {
                items.add(applicationInfo)
            }

        }
        return items
    }

    /**
     * Both fields are reset before the ticker starts, so a repeated call begins again from 0 and
     * waits for its own clean.
     */
    fun clearMemory() {
        isDeleteFinished = false
        progress = 0

        // Every 50 ms a tick adds 4 or holds. Reaching 92 takes 23 ticks, about 1150 ms at least.
        // After the clean, 96 and then 100 follow. The next tick fails takeWhile, which completes
        // the stream and sends the cleared event.
        addSubscription(
                Observable.interval(DELETE_DELAY, TimeUnit.MILLISECONDS)
                        .takeWhile { progress != 100 }
                        .applyPrimarySchedulers()
                        .subscribeBy(
                                onNext = {
                                    // progress stops at PROGRESS_RANGE until the memory cleaning has finished
                                    val step =
                                            if (progress >= PROGRESS_RANGE && !isDeleteFinished) 0 else PROGRESS_STEP
                                    progress = progress.plus(step)
                                    progress = if (progress <= 100) progress else 100
                                    sendEvent(MemoryClearInfoEvent(progress))
                                },
                                onComplete = {
                                    sendEvent(MemoryClearedEvent())
                                }
                        )
        )

        // Runs alongside the ticker; its callback releases the hold at the hold point.
        MemoryUtil.clearMemory(Consumer {
            isDeleteFinished = true
        })
    }
}
