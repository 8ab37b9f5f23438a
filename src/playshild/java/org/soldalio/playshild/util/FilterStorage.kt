/*
 * Holds in-memory block and allow lists, loaded from ObjectBox, and decides whether a host is
 * blocked. init reads the filter sources and splits their uuids into selected and ignored sets. It
 * then loads host entries for the selected sources into filterHosts and calls loadWhiteList.
 * loadWhiteList fills the whitelist sets and adds the entries of the ignored sources to
 * whiteListHosts before passing true to the consumer. Hosts are stored and looked up as
 * getLongHash values, so loading and lookup must hash the same way.
 */
package org.soldalio.playshild.util

import android.util.Log
import io.objectbox.BoxStore
import io.reactivex.functions.Consumer
import java.math.BigInteger
import java.security.MessageDigest
import org.kodein.di.generic.instance
import org.soldalio.playshild.App
import org.soldalio.playshild.db.model.FilterSource
import org.soldalio.playshild.db.model.WhiteListModel
import org.soldalio.playshild.db.service.FilterHostDbService
import org.soldalio.playshild.db.service.FilterSourceDbService
import org.soldalio.playshild.db.service.WhiteListDbService
import org.soldalio.playshild.model.AppItem

class FilterStorage() {
    private val db: BoxStore by App.kodein.instance()
    internal val filterService = FilterHostDbService(db)
    private val filterSourceDbService = FilterSourceDbService(db)
    private val whiteListDbService = WhiteListDbService(db)
    private var whiteMode: Boolean = false

    internal var filterHosts = HashSet<Long>()
    internal var whiteListHosts = HashSet<Long>()
    private var whiteListSites = HashSet<Long>()
    private var filtersApps = HashSet<String>()
    private var installedApps = HashSet<AppItem>()

    internal var selectedSource = HashSet<String>()
    internal var ignoreSource = HashSet<String>()

    /**
     * The consumer may be null and is called only at the end of the whole chain. When no source is
     * selected, filterHosts is not cleared, so it keeps whatever an earlier load put there.
     */
    fun init(consumer: Consumer<Boolean>?) {
        Log.d("VPN", "startLoad")
        filterSourceDbService.readAll(Consumer { filterSources ->
            Log.d("VPN", "load")
            parseFilterList(filterSources)
            if (selectedSource.isEmpty()) {
                Log.d("VPN", "startLoadWhite")
                loadWhiteList(consumer)
            } else {
                Log.d("VPN", "startLoadSource ${selectedSource.size}")
                filterService.readByIds(selectedSource.toMutableList(), Consumer { filterHosts ->
                    Log.d("VPN", "loadSource")
                    // Clearing first makes each load replace the previous host set instead of
                    // merging with it.
                    this.filterHosts.clear()
                    this.filterHosts.addAll(filterHosts)
                    loadWhiteList(consumer)
                })
            }
        })
    }

    fun clearFilters() {
        filterHosts.clear()
        selectedSource.clear()
    }

    fun clearWhiteList() {
        whiteListHosts.clear()
        whiteListSites.clear()
    }

    fun clearAppList() {
        filtersApps.clear()
    }

    /**
     * Removes one uuid from selectedSource; filterHosts is left as it is until init runs again.
     */
    fun unselectedSource(uuid: String) {
        val iterator = selectedSource.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item == uuid) {
                iterator.remove()
                break
            }
        }
    }

    /**
     * parseWhiteList clears whiteListHosts first, so the ignored-source entries are appended to
     * the freshly parsed list rather than to stale data.
     */
    internal fun loadWhiteList(consumer: Consumer<Boolean>?) {
        whiteListDbService.readAll( Consumer { whiteHosts ->
            Log.d("VPN", "loadWhite")
            parseWhiteList(whiteHosts)
            Log.d("VPN", "StartLoadSource")
            filterService.readByIds(ignoreSource.toMutableList(), Consumer { found ->
                Log.d("VPN", "loadSource")
                this.whiteListHosts.addAll(found)
                consumer?.accept(true)
            })
        })
    }

    /**
     * Type 1 goes to sites and type 2 to hosts, both hashed; any other type keeps the raw source
     * string in filtersApps. filtersApps is not cleared here; only clearAppList does that.
     */
    internal fun parseWhiteList(whiteHosts: MutableList<WhiteListModel>) {
        clearWhiteList()
        for (white in whiteHosts) {
            when (white.type) {
                1 -> whiteListSites.add(getLongHash(white.source))
                2 -> whiteListHosts.add(getLongHash(white.source))
                else -> filtersApps.add(white.source)
            }
        }
    }

    /**
     * A selected value of 1 marks a source as used and 2 marks it as ignored; any other value puts
     * the source in neither set.
     */
    internal fun parseFilterList(filterSources: MutableList<FilterSource>) {
        ignoreSource.clear()
        selectedSource.clear()
        clearWhiteList()

        for (filter in filterSources) {
            when (filter.selected) {
                1 -> selectedSource.add(filter.uuid)
                2 -> ignoreSource.add(filter.uuid)
            }
        }
    }

    fun initInstalledApps(apps: MutableList<AppItem>) {
        installedApps.clear()
        installedApps.addAll(apps)
    }


    fun isContainsWhiteHost(hostName: String?): Boolean {
        return when {
            !isWhiteListHosts() -> false
            hostName == null -> false
            else -> {
                whiteListHosts.contains(getLongHash(hostName))
            }
        }
    }


    fun isContainsWhiteSites(hostName: String?): Boolean {
        return when {
            !isWhiteListSites() -> false
            hostName == null -> false
            else -> {
                whiteListSites.contains(getLongHash(hostName))
            }
        }
    }

    fun onWhiteMode() {
        whiteMode = true
    }

    fun offWhiteMode() {
        whiteMode = false
    }

    /**
     * Returns true only when the host's hash is in filterHosts and not in whiteListHosts;
     * whiteListSites is not consulted here, and white mode turns blocking off entirely.
     */
    fun isBlock(hostName: String): Boolean {
        return if (isEmpty()) false
        else {
            when {
                whiteMode -> false
                !isListHosts() -> false
                filterHosts.contains(getLongHash(hostName)) && !whiteListHosts.contains(
                    getLongHash(hostName)
                ) -> true
                else -> false

            }
        }
    }

    /**
     * Builds two 31-multiplier hashes over the UTF-8 bytes, one forward and one reversed, and
     * packs them into one Long. For "ab" (bytes 97, 98), h1 = 31*97+98 = 3105 and h2 = 31*98+97 =
     * 3135, giving (3105 shl 32) or 3135. Int overflow wraps silently.
     */
    fun getLongHash(host: String): Long {
        val data = host.toByteArray()
        val len = data.size
        var h1 = 0
        var h2 = 0
        for (i in 0 until len) {
            h1 = 31 * h1 + data[i].toUByte().toInt()
            h2 = 31 * h2 + data[len - i - 1].toUByte().toInt()
        }
        // Masking h2 stops its sign extension from overwriting h1's high 32 bits.
        return ((h1.toLong() shl 32) or (h2.toLong() and 0xffffffff.toLong()))
    }

    fun getHashByHost(hostName: String): String {
        val bytes = MessageDigest
            .getInstance("MD5").digest(hostName.toByteArray())
        // padStart keeps leading zeros that BigInteger drops, so the 7-character prefix always
        // comes from the full 32-hex-character MD5 digest.
        return BigInteger(1, bytes).toString(16).padStart(32, '0').substring(startIndex = 0, endIndex = 7)
    }

    fun isContainSource(it: String): Boolean {
        return selectedSource.contains(it)
    }

    private fun isWhiteListHosts(): Boolean {
        return whiteListHosts.isNotEmpty()
    }

    private fun isWhiteListSites(): Boolean {
        return whiteListSites.isNotEmpty()
    }

    private fun isListHosts(): Boolean {
        return filterHosts.isNotEmpty()
    }

    fun getInstalledApps() = installedApps.toMutableList()

    fun getWhiteApps() = filtersApps.toMutableList()

    /**
     * isBlock uses this to return false early when none of the three host sets has any entries.
     */
    fun isEmpty() = filterHosts.isEmpty() && whiteListHosts.isEmpty() && whiteListSites.isEmpty()

    /**
     * Reports set sizes and the mode flag, not their contents.
     */
    override fun toString(): String {
        return "" +
                "  whiteListHosts-> ${whiteListHosts.size}" +
                "  whiteListSites-> ${whiteListSites.size}" +
                "  installedApps-> ${installedApps.size}" +
                "  filterHosts-> ${filterHosts.size}" +
                "  whiteMode-> ${whiteMode}"
    }
}
