/*
 * Downloads each first-load filter source in turn as a foreground service and saves the results.
 * onStartCommand posts the notification, then onWork starts a chain: each source loads on an IO
 * thread, is saved on the main thread, and the save callback moves on to the next index. A source
 * whose load fails is skipped. All steps share filterPosition, and after the last index
 * filterStorage is initialised and the foreground state is dropped.
 */
package org.soldalio.gamelauncher.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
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

// Foreground service that downloads the first-load filter sources one by one and stores them
class DownloadFiltersService : Service() {

    private val filterStorage by App.kodein.instance<FilterStorage>()

    private var filterRepository = FilterRepository()

    /**
     * Index into UnZipFilterService.firstLoad, also used as the slot in filters that saveFilters
     * overwrites.
     */
    private var filterPosition = 0

    val filters = UnZipFilterService.allFilters
    companion object {
        const val CHANNEL = "GL_DOWNLOAD"
        private const val NOTIFICATION_ID = 1414
    }

    private fun showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT)
            // Silences every notification posted on this channel.
            notificationChannel.setSound(null,null);
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Starts with an empty source name; updateNotification fills it in later.
        startForeground(NOTIFICATION_ID, initNotification(this.getString(R.string.filters_filter_upload, "")))
    }

    private fun initNotification(status: String): Notification {
        val builder = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(status)
        return builder.build()
    }

    private fun updateNotification(name: String) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reusing NOTIFICATION_ID replaces the foreground notification in place instead of adding
        // another.
        notificationManager.notify(NOTIFICATION_ID, initNotification(this.getString(R.string.filters_filter_upload,name)))
    }


    override fun onBind(intent: Intent?): IBinder? = null


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        showNotification()
        onWork()

        // The system does not recreate the service if it is killed partway through the chain.
        return START_NOT_STICKY
    }


    private fun onWork(){
        // Resetting here makes a repeated start command begin again from the first source.
        filterPosition = 0;
        loadAndSaveFilters()
    }

    private fun loadAndSaveFilter() {
        // End of the chain, reached once every index has been saved or skipped;
        // stopForeground(true) also removes the notification.
        if (filterPosition >= UnZipFilterService.firstLoad.size){
            filterStorage.init(Consumer { success -> stopForeground(true) })
            return
        }
        val filterSource = UnZipFilterService.firstLoad[filterPosition]
        updateNotification(filterSource.name.orEmpty())
        // A null source compares as not true and takes loadData; only sources ending in .zip in
        // any letter case, e.g. "Hosts.ZIP", take loadBaseFilter.
        when(filterSource.source?.toLowerCase()?.endsWith(".zip") == true){
            false ->{
                // An error advances the index and recurses without saving, so one bad source does
                // not stop the rest.
                FilterLoader.loadData(filterSource)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onNext = { filters ->
                                    saveFilters(filterSource,filters)
                                },
                                onError = {
                                    filterPosition += 1
                                    loadAndSaveFilter()
                                }
                        )
            }
            else ->{
                FilterLoader.loadBaseFilter(this, filterSource)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onNext = { filters ->
                                    saveFilters(filterSource,filters)
                                },
                                onError = {
                                    filterPosition += 1
                                    loadAndSaveFilter()
                                }
                        )
            }
        }
    }

    private fun loadAndSaveFilters() {
        // With no sources the chain never starts, so filterStorage.init is not called on this
        // path.
        if (UnZipFilterService.firstLoad.isEmpty()){
            stopForeground(true)
            return
        }
        loadAndSaveFilter()
    }

    private fun saveFilters(filterSource: FilterSource, filters : List<FilterHost>){
        // Stores the host count and marks the source as selected before it is written.
        filterSource.size = filters.size;
        filterSource.selected = 1;
        this.filters[filterPosition] = filterSource
        // Hosts are saved only after the source list save calls back, and the next source starts
        // only after that, so saves never overlap.
        filterRepository.saveFilterSources(this.filters, Consumer { success ->
            filterRepository.saveFilterHosts(filters, Consumer {
                filterPosition += 1
                loadAndSaveFilter()
            })
        })

    }


}
