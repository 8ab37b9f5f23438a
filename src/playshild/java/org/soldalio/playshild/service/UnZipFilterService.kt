/*
 * Runs as a started foreground service that seeds the ObjectBox database with a fixed catalog of
 * filter sources and then loads host entries for them one source at a time. A start re-saves the
 * `filters` list, and its completion callback begins a chain in which `saveBaseFilters` loads one
 * position and `saveHosts` stores its hosts and the source before moving to the next position.
 * After the last position, `filterStorage` is initialized and the foreground state is dropped. The
 * companion also gives other code static copies of the catalog.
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
import io.objectbox.BoxStore
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import org.kodein.di.generic.instance
import org.soldalio.playshild.App
import org.soldalio.playshild.R
import org.soldalio.playshild.db.model.FilterHost
import org.soldalio.playshild.db.model.FilterSource
import org.soldalio.playshild.db.service.FilterHostDbService
import org.soldalio.playshild.db.service.FilterSourceDbService
import org.soldalio.playshild.util.FilterLoader
import org.soldalio.playshild.util.FilterStorage
import org.soldalio.playshild.util.extensions.applyPrimarySchedulers

class UnZipFilterService : Service() {

	/**
	 * Injected lazily from the app-wide Kodein container, so the store is resolved on first use in
	 * `onCreate`.
	 */
	private val db:BoxStore by App.kodein.instance()
	private val filterStorage:FilterStorage by App.kodein.instance()

	/**
	 * Built in `onCreate`; later calls use `?.`, so while these are null the chained work silently
	 * does nothing.
	 */
	private var filterHostDbService: FilterHostDbService? = null
	private var filterSourceDbService: FilterSourceDbService? = null


	companion object {

		private const val CHANNEL = "GL_UNZIP"
		private const val NOTIFICATION_ID = 1417

		/**
		 * Public and mutable; the load chain never walks this list, and its entries reach callers
		 * only through the companion getters.
		 */
		val baseFilters:MutableList<FilterSource> = mutableListOf(
				FilterSource("BASE 1", "eShild Basic", "еShild", "http://filterhost.example", "http://filterhost.example/basic_filter.txt", "Наиболее популярный фильтр блокирующий большую часть рекламы, предоставляет защиту от фишинга.", 1, 0, 1),
				FilterSource("BASE 2", "ATS", "hosts-file.net", "https://hosts-file.net/?s=Download", "https://hosts-file.net/ad_servers.txt", "Фильтр блокирует большую часть рекламы и предоставляет защиту от фишинга, предпочтителен для англо-язычного региона.", 0, 0, 1),
				FilterSource("BASE 3", "Social", "StevenBlack", "https://github.com/StevenBlack/hosts", "https://raw.githubusercontent.com/StevenBlack/hosts/master/extensions/social/hosts", "Фильтр для работы в социальных сетях, не блокирует рекламу в социальных сетях .", 0, 0, 1)
		)

		/**
		 * The load chain walks this list by index, so its order sets the order sources are fetched
		 * and saved.
		 */
		private val filters = mutableListOf(
				FilterSource("1", "Adult", "Steven Black", "https://github.com/StevenBlack/hosts", "https://raw.githubusercontent.com/StevenBlack/hosts/master/alternates/fakenews-gambling-porn/hosts", "Фильтр блокирует интернет-ресурсы содержащие порнографические материалы. ", 0, 0, 0),
				FilterSource("2", "GOODBYE ADS", "Steven Black", "https://github.com/StevenBlack/hosts", "https://raw.githubusercontent.com/StevenBlack/hosts/master/alternates/fakenews-gambling-porn/hosts", "Фильтр блокирует большую часть рекламы и предоставляет защиту от фишинга. ", 0, 0, 0),
				FilterSource("3", "Energized Spark", "Energized Blu Protection", "https://energized.pro/license/", "https://raw.githubusercontent.com/EnergizedProtection/block/master/spark/formats/hosts", "Описание:Фильтр блокирует большую часть рекламы и предоставляет защиту от фишинга.", 0, 0, 0),
				FilterSource("4", "Energized Basic", "Energized Blu Protection", "https://energized.pro/license/", "https://raw.githubusercontent.com/EnergizedProtection/block/master/basic/formats/hosts", "Фильтр блокирует большую часть рекламы и предоставляет защиту от фишинга.", 0, 0, 0),
				FilterSource("5", "Energized BluGo", "Energized Blu Protection", "https://energized.pro/license/", "https://raw.githubusercontent.com/EnergizedProtection/block/master/bluGo/formats/hosts", "Фильтр блокирует большую часть рекламы и предоставляет защиту от фишинга.", 0, 0, 0),
				FilterSource("6", "Peter Lowes", "Peter Lowe", "https://pgl.yoyo.org/license/", "https://pgl.yoyo.org/adservers/serverlist.php?hostformat=hosts&showintro=0", "", 0, 0, 0),
				FilterSource("7", "Dan Pollocks", "Dan Pollock", "https://someonewhocares.org/", "https://someonewhocares.org/hosts/hosts", "Фильтр блокирует большую часть рекламы и предоставляет защиту от фишинга.", 0, 0, 0),
				FilterSource("8", "Steven Blacks ", "Steven Black", "https://github.com/StevenBlack/hosts", "https://raw.githubusercontent.com/StevenBlack/hosts/master/alternates/fakenews-gambling-porn/hosts", "Фильтр блокирует большую часть рекламы и предоставляет защиту от фишинга.", 0, 0, 0)
		)

		/**
		 * Returns a fresh list holding only the first base entry; the element is the same instance
		 * as in `baseFilters`.
		 */
		fun getFirstLoad():MutableList<FilterSource> {
			val result = mutableListOf<FilterSource>()
			result.add(baseFilters[0])
			return result
		}

		/**
		 * Base entries come first, then the rest, giving 3 + 8 = 11 entries in a new list.
		 */
		fun getAllFilters():MutableList<FilterSource> {
			val result = mutableListOf<FilterSource>()
			result.addAll(baseFilters)
			result.addAll(filters)
			return result
		}

		private fun getBases():MutableList<FilterSource> {
			val result = mutableListOf<FilterSource>()
			result.addAll(baseFilters)
			return result
		}

		/**
		 * Type 0 yields the 3 base entries, type 2 all 11, and any other value, including 1,
		 * yields an empty list.
		 */
		fun getAllFilters(type:Int):MutableList<FilterSource> {
			return when (type) {
				0 -> getBases()
				2 -> getAllFilters()
				else -> mutableListOf()
			}
		}
	}
	
	
	
	/**
	 * Binding is not supported; the service is only driven through start commands.
	 */
	override fun onBind(intent:Intent?):IBinder? = null

	override fun onCreate() {
		super.onCreate()
		filterHostDbService = FilterHostDbService(db)
		filterSourceDbService = FilterSourceDbService(db)
	}

	/**
	 * On API 26 and above, the channel must exist before a notification can be posted to it; the
	 * sound is cleared so updates stay silent.
	 */
	private fun showNotification() {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			val notificationChannel = NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT)
			notificationChannel.setSound(null, null)
			notificationManager.createNotificationChannel(notificationChannel)
		}


		startForeground(NOTIFICATION_ID, initNotification(null))
	}

	/**
	 * A null name is formatted as an empty string, which is what the first foreground notification
	 * shows.
	 */
	private fun initNotification(name:String?):Notification {
		return NotificationCompat.Builder(this, CHANNEL)
				.setSmallIcon(R.mipmap.ic_app)
				.setAutoCancel(true)
				.setContentTitle(getString(R.string.app_name))
				.setContentText(getString(R.string.filters_filter_upload, name
						?: ""))
				.build()
	}

	/**
	 * Reusing `NOTIFICATION_ID` replaces the foreground notification in place rather than adding a
	 * new one.
	 */
	private fun updateNotification(name:String?) {
		val notificationManager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
		notificationManager.notify(NOTIFICATION_ID, initNotification(name))
	}

	/**
	 * Each start command reruns the whole chain, and `START_NOT_STICKY` means a killed process is
	 * not restarted to finish it.
	 */
	override fun onStartCommand(intent:Intent?, flags:Int, startId:Int):Int {
		onWork()
		return Service.START_NOT_STICKY
	}

	private fun onWork() {
		showNotification()
		// The load chain starts only from this completion callback, so sources are stored before
		// any of their hosts.
		filterSourceDbService?.reSave(filters, Consumer {
			saveBaseFilters(0)
		})
	}

	private fun saveBaseFilters(position:Int) {
		// Stops once the position passes the last index; with 8 entries, position 8 gives 7 < 8
		// and ends the chain.
		if (filters.size - 1 < position) {
			filterStorage.init(null)
			stopForeground(true)
			return
		}

		// On failure that source is skipped
		FilterLoader.loadBaseData(this, filters[position].name?.toLowerCase())
				.applyPrimarySchedulers()
				.subscribeBy(onSuccess = { models -> saveHosts(models, position) }, onError = {
					saveBaseFilters(position + 1)
				})
	}

	/**
	 * Hosts are saved before the source record, and only after both callbacks fire does the chain
	 * advance.
	 */
	private fun saveHosts(models:List<FilterHost>, position:Int) {
		val source = filters[position]
		updateNotification(source.name)
		// Tags each loaded host with the source's uuid so the host save can replace that source's
		// previous set.
		models.forEach { model -> model.sourceId = source.uuid }
		filterHostDbService?.reSave(source.uuid, models, Consumer {
			filterSourceDbService?.reSave(source.id, source, Consumer {
				saveBaseFilters(position + 1)
			})
		})
	}
}
