/*
 * Runs as a foreground service that loads the bundled filter sources one by one and stores their
 * host lists in the ObjectBox store. A start command shows the notification, passes the whole
 * `filters` list to `filterSourceDbService.reSave`, and only in that call's callback begins
 * `saveBaseFilters` at index 0. Each index loads hosts through `FilterLoader`, then `saveHosts`
 * stores them and the source before moving to the next index, so at most one source is in progress
 * at a time. After the last index it calls `filterStorage.init(null)` and leaves the foreground.
 * The companion object holds the source lists and builds the filtered views other code reads.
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

import io.objectbox.BoxStore
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy

import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.db.model.FilterHost
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.db.service.FilterHostDbService
import org.soldalio.gamelauncher.db.service.FilterSourceDbService
import org.soldalio.gamelauncher.util.FilterLoader
import org.soldalio.gamelauncher.util.FilterStorage
import org.soldalio.gamelauncher.util.extensions.applyPrimarySchedulers

class UnZipFilterService :
    Service() {
    /**
     * Null until `onCreate` assigns it; every use goes through `?.`, so a null here skips that
     * step and its callback, and the chain stops there.
     */
    private var filterHostDbService: FilterHostDbService? = null
    private var filterSourceDbService: FilterSourceDbService? = null


    /**
     * Kodein delegates resolve on first access, which happens in `onCreate` when the two DB
     * services are built.
     */
    private val db: BoxStore by App.kodein.instance()
    private val filterStorage: FilterStorage by App.kodein.instance()


    override fun onCreate() {
        super.onCreate()
        filterHostDbService = FilterHostDbService(db)
        filterSourceDbService = FilterSourceDbService(db)
    }


    /**
     * Must run before the first `updateNotification`, because `updateNotification` reuses
     * `NOTIFICATION_ID` and only replaces the notification that `startForeground` puts up here.
     */
    private fun showNotification() {
        // Channels exist only on API 26 and up; there the channel must be created before a
        // notification is posted to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChanel =
                NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT)
            // Clearing the sound keeps the repeated progress updates silent.
            notificationChanel.setSound(null, null)
            notificationManager.createNotificationChannel(notificationChanel)
        }

        // The first notification has no filter name yet, so the text is formatted with an empty
        // string.
        startForeground(
            NOTIFICATION_ID,
            initNotification(null)
        )
    }

    /**
     * Builds a new notification on each call; a null name becomes an empty string in the formatted
     * text.
     */
    private fun initNotification(name: String?): Notification {
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(
                this.getString(R.string.filters_filter_upload, name ?: "")
            )
            .build()
        return notification
    }

    private fun updateNotification(name: String?) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posting with the same ID replaces the foreground notification's text with the current
        // filter name.
        notificationManager.notify(
            NOTIFICATION_ID,
            initNotification(name)
        )
    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * START_NOT_STICKY means the system does not restart this service if it is killed mid-run.
     * Every start command begins the whole chain again from index 0.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        onWork()
        return START_NOT_STICKY
    }

    private fun onWork() {
        showNotification()
        // The Boolean passed to the callback is ignored; index 0 starts whatever it reports.
        filterSourceDbService?.reSave(filters, Consumer<Boolean> {
            saveBaseFilters(0)
        })
    }

    // Loads the filter at the given index, then moves on to the next one; on error that index is skipped
    private fun saveBaseFilters(indexSource: Int) {
        // Ends the chain once the index passes the last entry: with 8 entries, index 8 gives 7 <
        // 8, so the chain stops there.
        if (filters.size - 1 < indexSource) {
            filterStorage.init(null)
            stopForeground(true)
            return
        }
        // The name is lowercased before loading, and a null name is passed on as null. An error
        // moves on to the next index without saving anything.
        FilterLoader.loadBaseData(this, filters[indexSource].name?.toLowerCase())
            .applyPrimarySchedulers()
            .subscribeBy(onNext = {
                saveHosts(it, indexSource)
            }, onError = {
                saveBaseFilters(indexSource + 1)
            })
    }

    private fun saveHosts(
        filterHosts: List<FilterHost>,
        indexSource: Int
    ) {
        // The index is the same one `saveBaseFilters` checked, so it is within `filters` here.
        val filterSource = filters[indexSource]
        updateNotification(filterSource.name)
        // Every loaded host is tagged with its source's `uuid` before saving, which links hosts to
        // this source.
        filterHosts.forEach {
            it.sourceId = filterSource.uuid
        }
        // Hosts are saved first under the source `uuid`, then the source itself by `id`. The next
        // index starts only from the innermost callback, so the sources are handled strictly in
        // order.
        filterHostDbService?.reSave(filterSource.uuid, filterHosts, Consumer<Boolean> {
            filterSourceDbService?.reSave(filterSource.id, filterSource, Consumer<Boolean> {
                saveBaseFilters(indexSource + 1)
            })
        })
    }


    companion object {
        /**
         * Used both as the channel ID and as its visible name.
         */
        private const val CHANNEL = "GL_UNZIP"
        private const val NOTIFICATION_ID = 1417


        /**
         * Public and mutable, so `firstLoad`, `allFilters` and `getBases` see any change made to
         * it at the time they are read.
         */
        val baseFilters = mutableListOf(
            FilterSource(
                "BASE 1",
                "eShild Basic",
                "\u0435Shild",
                "http://eshild.com",
                System.getProperty("gamelauncher.filters", "http://martlet.by") + "/eshild/basic_filter.txt",
                "Наиболее популярный фильтр блокирующий большую часть рекламы, предоставляет защиту от фишинга.",
                1,
                0,1
            ),

            FilterSource(
                "BASE 2",
                "ATS",
                "hosts-file.net",
                "https://hosts-file.net/?s=Download",
                "https://hosts-file.net/ad_servers.txt",
                "Фильтр блокирует большую часть рекламы и предоставляет защиту от фишинга, предпочтителен для англо-язычного региона.",
                0,
                0,1
            ),
            FilterSource(
                "BASE 3",
                "Social",
                "StevenBlack",
                "https://github.com/StevenBlack/hosts",
                "https://raw.githubusercontent.com/StevenBlack/hosts/master/extensions/social/hosts",
                "Фильтр для работы в социальных сетях, не блокирует рекламу в социальных сетях .",
                0,
                0,1
            )
        )
        /**
         * Only this list is walked by `saveBaseFilters`; `baseFilters` is never loaded by this
         * service.
         */
        private val filters = mutableListOf(

//Фильтр блокирует интернет-ресурсы содержащие порнографические материалы.
            FilterSource(
                "1",
                "Adult",
                "Steven Black",
                "https://github.com/StevenBlack/hosts",
                "https://raw.githubusercontent.com/StevenBlack/hosts/master/alternates/fakenews-gambling-porn/hosts",
                "Фильтр блокирует интернет-ресурсы содержащие порнографические материалы. ",
                0,
                0
                ,0
            ),
            FilterSource(
                "2",
                "GOODBYE ADS",
                "Steven Black",
                "https://github.com/StevenBlack/hosts",
                "https://raw.githubusercontent.com/StevenBlack/hosts/master/alternates/fakenews-gambling-porn/hosts",
                "Фильтр блокирует большую часть рекламы и предоставляет защиту от фишинга. ",
                0,
                0
                ,0
            ),
            FilterSource(
                "3",
                "Energized Spark",
                "Energized Blu Protection",
                "https://energized.pro/license/",
                "https://raw.githubusercontent.com/EnergizedProtection/block/master/spark/formats/hosts",
                "Описание:Фильтр блокирует большую часть рекламы и предоставляет защиту от фишинга.",
                0,
                0
                ,0
            ),
            FilterSource(
                "4",
                "Energized Basic",
                "Energized Blu Protection",
                "https://energized.pro/license/",
                "https://raw.githubusercontent.com/EnergizedProtection/block/master/basic/formats/hosts",
                "Фильтр блокирует большую часть рекламы и предоставляет защиту от фишинга.",
                0,
                0
                ,0
            ),
            FilterSource(
                "5",
                "Energized BluGo",
                "Energized Blu Protection",
                "https://energized.pro/license/",
                "https://raw.githubusercontent.com/EnergizedProtection/block/master/bluGo/formats/hosts",
                "Фильтр блокирует большую часть рекламы и предоставляет защиту от фишинга.",
                0,
                0
                ,0
            ),
            FilterSource(
                "6",
                "Peter Lowes",
                "Peter Lowe",
                "https://pgl.yoyo.org/license/",
                "https://pgl.yoyo.org/adservers/serverlist.php?hostformat=hosts&showintro=0",
                "",
                0,
                0
                ,0
            ),
            FilterSource(
                "7",
                "Dan Pollocks",
                "Dan Pollock",
                "https://someonewhocares.org/",
                "https://someonewhocares.org/hosts/hosts",
                "Фильтр блокирует большую часть рекламы и предоставляет защиту от фишинга.",
                0,
                0
                ,0
            ),
            FilterSource(
                "8",
                "Steven Blacks ",
                "Steven Black",
                "https://github.com/StevenBlack/hosts",
                "https://raw.githubusercontent.com/StevenBlack/hosts/master/alternates/fakenews-gambling-porn/hosts",
                "Фильтр блокирует большую часть рекламы и предоставляет защиту от фишинга.",
                0,
                0
                ,0
            )
        )

        /**
         * A new one-element list is built on every read, holding only the first entry of
         * `baseFilters`.
         */
        val firstLoad: List<FilterSource> get() = mutableListOf<FilterSource>()
            .also {
                it.add(baseFilters[0])
            }

        /**
         * Built again on each read with the base entries first, then `filters`: 3 + 8 = 11
         * entries. Adding to or removing from the result leaves the companion lists unchanged.
         */
        val allFilters: MutableList<FilterSource>
        get() = mutableListOf<FilterSource>()
            .also {
                it.addAll(baseFilters)
                it.addAll(filters)
            }

        /**
         * Returns a new list so callers can change it without touching `baseFilters`.
         */
        private fun getBases(): List<FilterSource> =
            mutableListOf<FilterSource>().also {
                it.addAll(baseFilters)
            }

        // 0 - base filters only, 2 - all filters, anything else - empty list
        fun getAllFilters(type: Int): List<FilterSource> = when (type) {
            0 -> getBases()
            // Type 2 yields the combined 11-entry list, built again on each call.
            2 -> allFilters
            else -> mutableListOf()
        }
    }
}
