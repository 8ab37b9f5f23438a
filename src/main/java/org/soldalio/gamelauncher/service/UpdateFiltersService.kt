/*
 * Runs a foreground service that downloads filter sources one at a time, saves their hosts, and
 * reports completion through a PendingIntent supplied by the caller. onStartCommand reads that
 * PendingIntent, a withCheck flag and a list of ids, loads the matching FilterSource records, and
 * starts a walk at position 0. Each step skips sources that FilterStorage already holds. With
 * withCheck, it also skips sources whose hosts are not empty. It then downloads zip or plain data,
 * stores the size and then the hosts, and moves to the next position. A failed download also moves
 * on. The walk ends by sending UPDATE_COMPLETE and leaving the foreground.
 */
package org.soldalio.gamelauncher.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.db.model.FilterHost
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.repository.FilterRepository
import org.soldalio.gamelauncher.util.FilterLoader
import org.soldalio.gamelauncher.util.FilterStorage

class UpdateFiltersService : Service() {
    private val filterStorage: FilterStorage by App.kodein.instance()
    /**
     * If this is null, no loading starts and the service only shows its notification.
     */
    private var pi: PendingIntent? = null
    private var filtersRepository = FilterRepository()
    /**
     * Replaced by the loaded sources. The position passed through the walk indexes this list.
     */
    private var filters: List<FilterSource> = mutableListOf()

    private fun showNotification() {
        // Notification channels exist only from API 26. The channel has no sound, so each progress
        // update stays silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val mChannel = NotificationChannel(
                CHANNEL,
                CHANNEL, NotificationManager.IMPORTANCE_DEFAULT
            )
            mChannel.setSound(null, null)
            notificationManager.createNotificationChannel(mChannel)
        }

        // The service enters the foreground before any loading, with an empty source name in the
        // text.
        startForeground(
            NOTIFICATION_ID,
            initNotification(null)
        )
    }

    private fun initNotification(name: String?): Notification =
        NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.filters_filter_upload, name ?: ""))
            .build()

    private fun updateNotification(name: String?) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posting again under the same NOTIFICATION_ID replaces the foreground notification
        // instead of adding a second one.
        notificationManager.notify(
            NOTIFICATION_ID,
            initNotification(name)
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification()
        pi = intent?.getParcelableExtra(PARAM_INTENT)
        if (pi == null) {
            return Service.START_NOT_STICKY
        } else {
            // If the extras or the flag are missing, this defaults to false, so the empty-host
            // check is skipped.
            val withCheck = intent?.extras?.getBoolean(WITH_CHECK, false) ?: false
            filtersRepository.loadFilterSourcesByIds(
                intent?.extras?.get(CHANNEL) as MutableList<String>,
                Consumer { response ->
                    if (response.isNotEmpty()) {
                        filters = response
                        onWorkWithCheck(withCheck)
                    } else
                        this@UpdateFiltersService.stopForeground(true)
                }
            )
        }
        return Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun onWorkWithCheck(withCheck: Boolean) {
        loadAndSaveFiltersWithCheck(0, withCheck)
    }

    // Handles the sources one after another, skipping those already stored
    private fun loadAndSaveFiltersWithCheck(position: Int, withCheck: Boolean) {
        // For example, with 3 sources, position 3 gives 2 < 3, so completion is sent once, after
        // the last source. An empty list ends at once.
        if (filters.size - 1 < position) {
            pi?.send(this@UpdateFiltersService, UPDATE_COMPLETE, null)
            this@UpdateFiltersService.stopForeground(true)
            return
        }
        val filterSource =
            filters[position]
        // A stored source advances straight to the next one, without a notification update.
        if (filterStorage.isContainSource(filterSource.uuid)) {
            loadAndSaveFiltersWithCheck(position + 1, withCheck)
            return
        }
        this@UpdateFiltersService.updateNotification(filterSource.name)

        if (withCheck) {
            // A false result moves on to the next source, and a true result downloads this one.
            filtersRepository.isEmptyFilterHost(filterSource, Consumer {
                if (!it)
                    loadAndSaveFiltersWithCheck(position + 1, withCheck)
                else
                    loadData(filterSource, position, withCheck)
            })
        } else {
            loadData(filterSource, position, withCheck)
        }
    }

    private fun loadData(
        filterSource: FilterSource,
        position: Int,
        withCheck: Boolean
    ) {
        // A null source takes the plain branch. The check ignores case, so "LIST.ZIP" counts as a
        // zip.
        if (filterSource.source?.toLowerCase()?.endsWith(".zip") == true) {
            // Loading runs on the io scheduler and results arrive on the main thread. An error
            // advances the walk, so one bad source does not stop the rest.
            FilterLoader.loadBaseFilter(this, filterSource).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onNext = { mListFilterHost ->
                        saveHostsWithCheck(position, mListFilterHost, withCheck)
                    },
                    onError = {
                        loadAndSaveFiltersWithCheck(position + 1, withCheck)
                    }
                )
        } else {
            FilterLoader.loadData(filterSource).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { mListFilterHost ->
                        saveHostsWithCheck(position, mListFilterHost, withCheck)
                    },
                    onError = {
                        loadAndSaveFiltersWithCheck(position + 1, withCheck)
                    }
                )
        }
    }

    private fun saveHostsWithCheck(position: Int, models: List<FilterHost>, withCheck: Boolean) {
        // The size is stored first, then the hosts. The next position starts only inside the
        // second callback, so only one source is in progress at a time.
        filtersRepository.updateSize(
            filters[position],
            models.size,
            Consumer {
                filtersRepository.updateFilterHost(
                    models,
                    Consumer {
                        loadAndSaveFiltersWithCheck(position + 1, withCheck)
                    }
                )
            }
        )
    }

    companion object {
        private const val NOTIFICATION_ID = 1212
        /**
         * Sent as the result code of the caller's PendingIntent when the walk finishes.
         */
        const val UPDATE_COMPLETE = 1313
        const val PARAM_INTENT = "pIntent"
        const val WITH_CHECK = "withCheck"
        const val CHANNEL = "GL_UPLOAD"
    }
}
