/*
 * Runs as a foreground service that downloads the first-load filter sources one at a time and
 * stores each with its hosts. A start command shows a silent notification, resets filterPosition
 * and begins the chain. Each source is fetched on an IO thread and handled on the main thread.
 * filterPosition is the cursor shared by these callbacks, so each step begins only from the
 * previous step's callback. Once the cursor passes the end, the filter storage is initialised and
 * the notification is removed.
 */
package org.soldalio.playshild.service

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
import org.soldalio.playshild.App
import org.soldalio.playshild.R
import org.soldalio.playshild.db.model.FilterHost
import org.soldalio.playshild.db.model.FilterSource
import org.soldalio.playshild.repository.FilterRepository
import org.soldalio.playshild.util.FilterLoader
import org.soldalio.playshild.util.FilterStorage

class DownloadFiltersService : Service() {

    private val filterStorage: FilterStorage by App.kodein.instance()
    internal var filterRepository: FilterRepository = FilterRepository()
    /**
     * Read once when the service object is built; saveFilters writes into this list and saves all
     * of it each time.
     */
    val filters = UnZipFilterService.getAllFilters()
    internal var filterPosition = 0

    private fun showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel =
                NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT)
            // No sound is set, so the progress updates posted on this channel stay silent.
            notificationChannel.setSound(null, null)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Shows the upload status with an empty name until the first source starts.
        startForeground(NOTIFICATION_ID, initNotification(getString(R.string.filters_filter_upload, "")))

    }

    private fun initNotification(status: String): Notification {
        return NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.mipmap.ic_app)
            .setAutoCancel(true)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(status)
            .build()
    }

    private fun updateNotification(name: String) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(
            NOTIFICATION_ID,
            initNotification(
                getString(R.string.filters_filter_upload, name)
            )
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification()
        onWork()
        // If the process is killed, the system does not restart the service, so an interrupted
        // download is not resumed.
        return Service.START_NOT_STICKY
    }

    private fun onWork() {
        filterPosition = 0
        loadAndSaveFilters()
    }

    // Loads the first-load filters one after another; on error the current one is skipped.
     internal fun loadAndSaveFilter() {
            // End of the chain: with three first-load sources, positions 0, 1 and 2 are loaded and
            // position 3 lands here.
            if (filterPosition >= UnZipFilterService.getFirstLoad().size) {
                filterStorage.init(Consumer {
                    stopForeground(true)
                })
                return
            }
            val filterSource = UnZipFilterService.getFirstLoad()[filterPosition]
            updateNotification(filterSource.name)
            // Sources whose path ends in .zip, in any letter case, go through the base-filter
            // loader; all others, including a null source, use loadData.
            if(filterSource.source?.toLowerCase()?.endsWith(".zip") == true){
                FilterLoader.loadBaseFilter(this, filterSource).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { filterList ->
                        saveFilters(filterSource, filterList)
                    }, onError = {
                        filterPosition++
                        loadAndSaveFilter()
                    })
            }else{
                FilterLoader.loadData(filterSource).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { filterList ->
                        saveFilters(filterSource, filterList)
                    }, onError = {
                        filterPosition++
                        loadAndSaveFilter()
                    })
            }
    }

    private fun loadAndSaveFilters() {
        // With nothing to load, the storage init step is never reached.
        if (UnZipFilterService.getFirstLoad().isEmpty()) {
            stopForeground(true)
            return
        }
        loadAndSaveFilter()
    }


    private fun saveFilters(filterSource: FilterSource, hostList: List<FilterHost>) {
        filterSource.size = hostList.size
        filterSource.selected = 1
        // The entry replaced is the one whose index in filters matches the source's index in the
        // first-load list.
        this.filters[filterPosition] = filterSource
        // Hosts are saved only after the sources finish, and the cursor advances only after the
        // hosts finish, so the steps stay in order.
        filterRepository.saveFilterSources(filters, Consumer {
            filterRepository.saveFilterHosts(hostList, Consumer {
                filterPosition++
                loadAndSaveFilter()
            })

        })
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        const val CHANNEL = "GL_DOWNLOAD"
        private const val NOTIFICATION_ID = 1414
    }
}
