/*
 * Downloads and stores host lists for a chosen set of filter sources while running as a foreground
 * service with a progress notification. A start intent carries a completion PendingIntent, the
 * source ids and a check flag. The ids are resolved through FilterRepository, and the sources are
 * then processed one at a time by position. Each step continues from the callback of the previous
 * load or save, so only one source is in flight at once. When the position passes the end of the
 * list, UPDATE_COMPLETE is sent through the PendingIntent and the notification is removed.
 */
package org.soldalio.playshild.service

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
import org.soldalio.playshild.App
import org.soldalio.playshild.R
import org.soldalio.playshild.db.model.FilterHost
import org.soldalio.playshild.db.model.FilterSource
import org.soldalio.playshild.repository.FilterRepository
import org.soldalio.playshild.util.FilterLoader
import org.soldalio.playshild.util.FilterStorage

class UpdateFiltersService : Service(){


    private val filterStorage: FilterStorage by App.kodein.instance<FilterStorage>()

    /**
     * Completion target from the start intent, used only once the last source is handled.
     */
    private var pi: PendingIntent? = null

    private var filtersRepository = FilterRepository()

    /**
     * Shared by every step of the chain, which reads it by position index.
     */
    private var filters: List<FilterSource> = mutableListOf()

    private fun showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT)
            // Passing null turns off the channel sound, so progress updates stay silent.
            notificationChannel.setSound(null, null)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Runs before the extras are read, with an empty source name in the text.
        startForeground(NOTIFICATION_ID, initNotification(null))
    }

    /**
     * A null name becomes an empty string in the formatted progress text.
     */
    private fun initNotification(name: String?): Notification = NotificationCompat.Builder(this, CHANNEL)
        .setSmallIcon(R.mipmap.ic_app)
        .setAutoCancel(true)
        .setContentTitle(getString(R.string.app_name))
        .setContentText(getString(R.string.filters_filter_upload, name ?: "")).build()

    private fun updateNotification(name: String?) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reusing the foreground notification id replaces its text in place.
        notificationManager.notify(NOTIFICATION_ID, initNotification(name))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification()
        pi = intent?.getParcelableExtra<PendingIntent>(PARAM_INTENT) as? PendingIntent
        // Without a completion target, nothing is loaded.
        if (pi == null) return Service.START_NOT_STICKY
        val withCheck =  intent?.extras?.getBoolean(WITH_CHECK, false) ?: false
        // The id list is read from the extra whose key is the channel name.
        val filterIds =  intent?.extras?.get(CHANNEL) as MutableList<String>
        filtersRepository.loadFilterSourcesByIds(
            filterIds,
            Consumer { filtersList ->
                if (filtersList.isNotEmpty()) {
                    filters = filtersList;
                    onWorkWithCheck(withCheck)
                } else {
                    // No matching sources means no chain runs and no completion is sent.
                    stopForeground(true)
                }
            })
        return Service.START_NOT_STICKY
    }

    private fun onWorkWithCheck(withCheck:Boolean) {
        loadAndSaveFiltersWithCheck(0, withCheck)
    }

    internal fun loadAndSaveFiltersWithCheck(filterPosition: Int, withCheck:Boolean) {
        // Ends the chain. With three sources, position 3 gives 2 < 3, so the completion is sent.
        if(filters.size - 1 < filterPosition) {
            pi?.send(this, UPDATE_COMPLETE, null)
            stopForeground(true)
            return
        }
        val filter = filters.get(filterPosition)
        // Sources already in FilterStorage are skipped without updating the notification.
        if(filterStorage.isContainSource(filter.uuid)){
            loadAndSaveFiltersWithCheck(filterPosition + 1, withCheck)
            return
        }
        updateNotification(filter.name)
        if(withCheck){
            // With the check on, a source is downloaded only when the repository reports that it
            // has no stored hosts.
            filtersRepository.isEmptyFilterHost(filter, Consumer { isEmpty ->
               if(isEmpty) {
                   loadData(filter, filterPosition, withCheck)
               }
               else {
                   loadAndSaveFiltersWithCheck(filterPosition + 1, withCheck)
               }
            })
        }else{
            loadData(filter, filterPosition, withCheck)
        }
    }

    private fun loadData(filter: FilterSource, filterPosition: Int, withCheck: Boolean) {
        // Zip archives are loaded as base filters, everything else as plain data
        if(filter.source?.toLowerCase()?.endsWith(".zip") ?: false) {
            FilterLoader.loadBaseFilter(this, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    saveHostsWithCheck(filterPosition, it, withCheck)
                }, onError = {
                    loadAndSaveFiltersWithCheck(filterPosition + 1, withCheck)
                })
        }else{
            FilterLoader.loadData(filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    saveHostsWithCheck(filterPosition, it, withCheck)
                }, onError = {
                    loadAndSaveFiltersWithCheck(filterPosition + 1, withCheck)
                })
        }
    }

    private fun saveHostsWithCheck(filterPosition: Int, models: List<FilterHost>, withCheck:Boolean) {
        // The size is stored first, then the hosts. The next position starts only after both
        // callbacks have run.
        filtersRepository.updateSize(filters[filterPosition], models.size, Consumer {
            filtersRepository.updateFilterHost(models, Consumer {
                loadAndSaveFiltersWithCheck(filterPosition + 1, withCheck)
            })
        })
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val CHANNEL = "GL_UPLOAD"
        const val UPDATE_COMPLETE = 1313
        private const val NOTIFICATION_ID = 1212
        const val PARAM_INTENT = "pIntent"
        const val WITH_CHECK = "withCheck"
    }
}
