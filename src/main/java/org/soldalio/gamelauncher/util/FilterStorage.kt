/*
 * Keeps in-memory sets of blocked and whitelisted hosts, loaded from the database services, and
 * answers per-host blocking and whitelist lookups. init reads the filter sources and splits their
 * uuids into selected and ignored sets. It then loads the hosts of the selected sources into
 * filterHosts and calls loadWhiteList. loadWhiteList fills the whitelist sets, adds the hosts of
 * the ignored sources, and finally calls the action with true. Hosts are stored as 64-bit values
 * from getLongHash, so every lookup must hash the same way. whiteMode turns blocking off without
 * touching the sets.
 */
package org.soldalio.gamelauncher.util

import android.util.Log
import io.objectbox.BoxStore
import io.reactivex.functions.Consumer
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.text.Charsets
import kotlin.text.padStart
import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.db.model.WhiteListModel
import org.soldalio.gamelauncher.db.service.FilterHostDbService
import org.soldalio.gamelauncher.db.service.FilterSourceDbService
import org.soldalio.gamelauncher.db.service.WhiteListDbService
import org.soldalio.gamelauncher.model.AppItem

class FilterStorage {
    private val db: BoxStore by App.kodein.instance()
    internal val filterService =  FilterHostDbService(db)
    private val filterSourceDbService: FilterSourceDbService =  FilterSourceDbService(db)
    private val whiteListDbService: WhiteListDbService =  WhiteListDbService(db)

    internal var filterHosts =HashSet<Long>()
    internal var whiteListHosts =HashSet<Long>()
    private var whiteListSites =HashSet<Long>()
    private var filtersApps =HashSet<String>()
    private var installedApps =HashSet<AppItem>()
    internal var selectedSource =HashSet<String>()
    internal var ignoreSource =HashSet<String>()
    private var whiteMode = false

    /**
     * The steps are nested callbacks: parseFilterList empties the whitelist sets, so loadWhiteList
     * has to run after it, and the action fires only at the end of that chain.
     */
    fun init(action: Consumer<Boolean>?) {
        Log.d("VPN","startLoad")
        filterSourceDbService.readAll(Consumer { list ->
            Log.d("VPN","load")
            parseFilterList(list)
            // With no selected source, filterHosts is emptied but the whitelist still loads, so
            // isBlock returns false for every host.
            if (selectedSource.isEmpty()) {
                filterHosts.clear()
                Log.d("VPN","startLoadWhite")
                loadWhiteList(action)
                return@Consumer
            }
            Log.d("VPN","startLoadSource ${selectedSource.size}")
            filterService.readByIds(selectedSource.toMutableList(), Consumer { hosts ->
                Log.d("VPN","loadSource")
                this.filterHosts.clear()
                this.filterHosts.addAll(hosts)
                loadWhiteList(action)
            })
        })
    }

    fun clearFilters(){
        filterHosts.clear()
        selectedSource.clear()
    }

    fun clearWhiteList(){
        whiteListHosts.clear()
        whiteListSites.clear()
    }

    fun clearAppList(){
        filtersApps.clear()
    }

    /**
     * A HashSet holds a uuid at most once, so stopping at the first match removes it fully.
     */
    fun unselectedSource(uuid: String) {
        val iterator = selectedSource.iterator()
        while(iterator.hasNext()){
            val item  = iterator.next()
            if (item == uuid) {
                iterator.remove()
                break
            }
        }
    }

    internal fun loadWhiteList(action: Consumer<Boolean>?) {
        whiteListDbService.readAll(Consumer { list ->
            Log.d("VPN","loadWhite")
            parseWhiteList(list)
            Log.d("VPN","StartLoadSource")
            // Hosts of ignored sources (selected == 2) are added on top of the type-2 entries from
            // parseWhiteList, so both feed isBlock's exemption.
            filterService.readByIds(ignoreSource.toMutableList(), Consumer { hosts ->
                Log.d("VPN","loadSource")
                this.whiteListHosts.addAll(hosts)
                action?.accept(true)
            })
        })
    }

    internal fun parseWhiteList(models: List<WhiteListModel>) {
        clearWhiteList()
        clearAppList()
        for (model in models) {
            // Type 2 is a whitelisted host and 1 a whitelisted site; any other type is kept as a
            // raw string and returned by getWhiteApps.
            when (model.type) {
                2 -> whiteListHosts.add(getLongHash(model.source))
                1 -> whiteListSites.add(getLongHash(model.source))
                else -> filtersApps.add(model.source)
            }
        }
    }

    /**
     * Sources whose selected value is neither 1 nor 2 go into no set. The whitelist is also
     * cleared here, so it must be reloaded afterwards.
     */
    internal fun parseFilterList(models: List<FilterSource>) {
        ignoreSource.clear()
        selectedSource.clear()
        clearWhiteList()
        for (source in models) {
            when (source.selected) {
                1 -> selectedSource.add(source.uuid)
                2 -> ignoreSource.add(source.uuid)
            }
        }
    }

    fun initInstalledApps(apps: List<AppItem>) {
        installedApps.clear()
        installedApps.addAll(apps)
    }

    fun isContainsWhiteHost(hostName: String?): Boolean {
        // Gives false for a null name or an empty set.
        return isWhiteListHosts() && hostName?.let {
            whiteListHosts.contains(getLongHash(hostName))
        } ?: false
    }

    fun isContainsWhiteSites(hostName: String?): Boolean {
        return isWhiteListSites() && hostName?.let {
            whiteListSites.contains(getLongHash(hostName))
        } ?: false
    }

    fun onWhiteMode() {
        whiteMode = true
    }

    fun offWhiteMode() {
        whiteMode = false
    }

    /**
     * A host is blocked only if its hash is in filterHosts and not in whiteListHosts;
     * whiteListSites plays no part here. In white mode, or when all three sets are empty, nothing
     * is blocked.
     */
    fun isBlock(hostName: String): Boolean {
        return if (isEmpty() || whiteMode) {
            false
        } else if (isListHosts()) {
            filterHosts.contains(getLongHash(hostName)) &&!whiteListHosts.contains(getLongHash(hostName))
        } else {
            false
        }
    }

    // Forward and reverse 31-based hashes over the UTF-8 bytes, packed into one long
    fun getLongHash(host: String):Long{
                val bytes = host.toByteArray(Charsets.UTF_8)
                val length = bytes.size
                var hash1 = 0
                var hash2 = 0
                for (i in 0 until length) {
                    // Int arithmetic wraps on overflow. For "ab" (bytes 97, 98), hash1 = 97*31+98
                    // = 3105 and hash2 = 98*31+97 = 3135, giving (3105 shl 32) or 3135.
                    hash1 = (hash1 * 31 + (bytes[i].toInt() and 0xff))
                    hash2 = (hash2 * 31 + (bytes[length - i - 1].toInt() and 0xff))
                }
                // Masking stops a negative hash2 from sign-extending into the upper 32 bits, which
                // hold hash1.
                return ((hash1.toLong()) shl 32) or (hash2.toLong() and 0xFFFFFFFFL)
    }

    fun getHashByHost(hostName: String): String {
        val md5 = MessageDigest.getInstance("MD5")
        val digest = md5.digest(hostName.toByteArray(Charsets.UTF_8))
        // Signum 1 makes the value non-negative, and toString(16) drops leading zeros. padStart
        // restores all 32 hex digits before the first seven are kept.
        val hex = BigInteger(1, digest).toString(16)
        return hex.padStart(32, '0').substring(0, 7)
    }

    fun isContainSource(it: String) = selectedSource.contains(it)

    private fun isWhiteListHosts() = !whiteListHosts.isEmpty()
    private fun isWhiteListSites() = !whiteListSites.isEmpty()
    private fun isListHosts() = !filterHosts.isEmpty()

    /**
     * Copies are returned, so callers cannot change the stored sets.
     */
    fun getInstalledApps(): MutableList<AppItem> {
        return installedApps.toMutableList()
    }
    fun getWhiteApps(): MutableList<String> {
        return filtersApps.toMutableList()
    }

    /**
     * filtersApps and installedApps are not checked, so a store holding only those still counts as
     * empty.
     */
    fun isEmpty(): Boolean {
        return filterHosts.isEmpty() && whiteListHosts.isEmpty() && whiteListSites.isEmpty()
    }

    override fun toString(): String {
        return buildString {
            append("  whiteListHosts-> ${whiteListHosts.size}")
            append("  whiteListSites-> ${whiteListSites.size}")
            append("  installedApps-> ${installedApps.size}")
            append("  filterHosts-> ${filterHosts.size}")
            append( "  whiteMode-> $whiteMode")
        }

    }
}
