/*
 * Keeps the app's preferences in memory. They are loaded from one private SharedPreferences file
 * when the object is built and written back only when saveAll is called. Licensing dates, the
 * trial flag, language, the DNS choice (stored as Gson JSON), the blocked-ad and traffic counters,
 * and the per-screen help flags live in private fields behind accessors that derive values from
 * them. Every setter, counter and hide method changes memory only, so callers must call saveAll
 * afterwards to persist. clear resets licensing, counters, DNS and language but leaves the start,
 * VPN, help, licence and hint flags alone.
 */
package org.soldalio.playshild.util

import android.content.Context
import com.google.gson.Gson
import java.util.Calendar
import java.util.Locale
import org.soldalio.playshild.db.model.Dns
import org.soldalio.playshild.net.manager.GetDnsManager

class Setting(private val context: Context) {
    var isAutoStart: Boolean = false
    var isLastStart: Boolean = false
    var isAccessVpn: Boolean = true
    /**
     * Compared against Calendar.getInstance().timeInMillis, so it is an epoch-millisecond expiry
     * time; 0 means no regular licence.
     */
    private var regularLicensingDate: Long = 0
    private var trialLicensingDate: Long = 0
    private var trialLicenseEnable: Boolean = true
    /**
     * May hold the LANGUAGE_DEFAULT sentinel until getLanguageCode replaces it with the device
     * locale's language.
     */
    private var language: String? = null
    /**
     * Null until a DNS is set or a stored one is restored; read it through dns, which falls back
     * to DNS_DEFAULT.
     */
    private var dnsValue: Dns? = null
    private var trafficCount: Long = 0
    private var adsCount: Int = 0
    private var isFiltersHelp: Boolean = true
    private var isHostsHelp: Boolean = true
    private var isAppsHelp: Boolean = true
    private var isDNSHelp: Boolean = true
    // 0: help always shown, 1: shown until hidden per screen, 2: never shown
    var isShowHelpAll: Int = 0
    var isShowHints: Boolean = true

    /**
     * Each default here matches the field's initializer, so a missing key leaves the same value a
     * fresh object would have.
     */
    private fun restore() {
        val sharedPref = context.getSharedPreferences(Param.PREF_NAME, Context.MODE_PRIVATE)
        isAutoStart = sharedPref.getBoolean(Param.TAG_AUTO_START, false)
        isLastStart = sharedPref.getBoolean(Param.TAG_LAST_START, false)
        isAccessVpn = sharedPref.getBoolean(Param.TAG_ACCESS_VPN, true)
        regularLicensingDate = sharedPref.getLong(Param.TAG_LICENSING_REGULAR_DATE, 0)
        trialLicensingDate = sharedPref.getLong(Param.TAG_LICENSING_TRIAL_DATE, 0)
        trialLicenseEnable = sharedPref.getBoolean(Param.TAG_LICENSING_TRIAL_ENABLE, true)
        language = sharedPref.getString(Param.TAG_LANGUAGE, Default.LANGUAGE_DEFAULT)

        val json = sharedPref.getString(Param.TAG_DNS, null)
        // Gson returns null for a null string, so on first run dnsValue stays null and dns reports
        // DNS_DEFAULT.
        dnsValue = Gson().fromJson(json, Dns::class.java)

        adsCount = sharedPref.getInt(Param.TAG_BLOCKED_ADS_COUNT, 0)
        trafficCount = sharedPref.getLong(Param.TAG_SAVED_TRAFFIC_COUNT, 0)
        isFiltersHelp = sharedPref.getBoolean(Param.TAG_SHOW_HELP_FILTERS, true)
        isHostsHelp = sharedPref.getBoolean(Param.TAG_SHOW_HELP_HOSTS, true)
        isAppsHelp = sharedPref.getBoolean(Param.TAG_SHOW_HELP_APPS, true)
        isDNSHelp = sharedPref.getBoolean(Param.TAG_SHOW_HELP_DNS, true)
        isShowHelpAll = sharedPref.getInt(Param.TAG_SHOW_HELP_ALL, 0)
        isShowLicences = sharedPref.getBoolean(Param.TAG_SHOW_LICENCES, true)
        isShowHints = sharedPref.getBoolean(Param.TAG_SHOW_HINTS, true)
    }

    var isShowLicences: Boolean = true

    fun saveAll() {
        val sharedPref = context.getSharedPreferences(Param.PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putBoolean(Param.TAG_AUTO_START, isAutoStart)
        editor.putBoolean(Param.TAG_LAST_START, isLastStart)
        editor.putBoolean(Param.TAG_ACCESS_VPN, isAccessVpn)
        editor.putLong(Param.TAG_LICENSING_REGULAR_DATE, regularLicensingDate)
        editor.putLong(Param.TAG_LICENSING_TRIAL_DATE, trialLicensingDate)
        editor.putBoolean(Param.TAG_LICENSING_TRIAL_ENABLE, trialLicenseEnable)
        editor.putString(Param.TAG_LANGUAGE, language)

        // A null dnsValue is written as the JSON text "null", which restore turns back into null.
        editor.putString(Param.TAG_DNS, Gson().toJson(dnsValue, Dns::class.java))

        editor.putInt(Param.TAG_BLOCKED_ADS_COUNT, adsCount)
        editor.putLong(Param.TAG_SAVED_TRAFFIC_COUNT, trafficCount)
        editor.putBoolean(Param.TAG_SHOW_HELP_FILTERS, isFiltersHelp)
        editor.putBoolean(Param.TAG_SHOW_HELP_HOSTS, isHostsHelp)
        editor.putBoolean(Param.TAG_SHOW_HELP_APPS, isAppsHelp)
        editor.putBoolean(Param.TAG_SHOW_HELP_DNS, isDNSHelp)
        editor.putInt(Param.TAG_SHOW_HELP_ALL, isShowHelpAll)
        editor.putBoolean(Param.TAG_SHOW_LICENCES, isShowLicences)
        editor.putBoolean(Param.TAG_SHOW_HINTS, isShowHints)

        // apply commits asynchronously; the in-memory fields are already current for readers in
        // this process.
        editor.apply()
    }

    fun isActiveLicence(): Boolean {
        // True only while the effective date lies in the future; with no licence licensingDate is
        // 0, so the difference is negative and the result is false.
        return licensingDate - Calendar.getInstance().timeInMillis > 0
    }

    val licensingDate: Long
        get() {
            // A positive regular date always wins, even after it has expired. The trial date is
            // used only when there is no regular date and isTrialLicensing holds; otherwise the
            // result is 0. Example: regular 0 and trial = now + 1 day gives the trial date. A past
            // regular date returns that past date, so isActiveLicence is false even during a
            // trial.
            var date: Long = regularLicensingDate
            if (date <= 0) {
                date = if (isTrialLicensing) trialLicensingDate else 0
            }
            return date
        }

    fun setEnableTrialLicense(isEnable: Boolean) {
        // Only stored and reported through isEnableTrialLicense; licensingDate and
        // isTrialLicensing do not read it.
        trialLicenseEnable = isEnable
    }

    val isEnableTrialLicense: Boolean
        get() = trialLicenseEnable

    val isTrialLicensing: Boolean
        get() = (regularLicensingDate - Calendar.getInstance().timeInMillis) <= 0 && (trialLicensingDate - Calendar.getInstance().timeInMillis) > 0

    fun setRegularLicensingDate(date: Long) {
        regularLicensingDate = date
    }

    fun setTrialLicensingDate(date: Long) {
        trialLicensingDate = date
    }

    fun getLanguageCode(): String {
        // Resolving the sentinel writes the device language into the field, so a later saveAll
        // stores a concrete code instead of the sentinel.
        if (language.equals(Default.LANGUAGE_DEFAULT)) {
            language = Locale.getDefault().language
        }
        return language ?: Default.LANGUAGE_EN
    }

    fun setLanguageCode(language: String) {
        this.language = language
    }

    var dns: Dns
        get() = dnsValue ?: Default.DNS_DEFAULT
        set(dns) {
            dnsValue = dns
        }

    fun getBlockedAds(): Int {
        return adsCount
    }

    val savedTraffic: Long
        get() = trafficCount

    fun incBlockedAds() {
        // Incremented only in memory; the stored count grows only when saveAll runs.
        adsCount++
    }

    fun incSavedTraffic(count: Long) {
        trafficCount += count
    }

    fun isFiltersHelp(): Boolean {
        // Mode 2 hides every help screen. In mode 0 the result is always true. In mode 1 it
        // follows the per-screen flag: a flag of false gives false. Any other number also follows
        // the flag.
        if (isShowHelpAll == 2) {
            return false
        }
        return isFiltersHelp || isShowHelpAll == 0
    }

    fun isHostsHelp(): Boolean {
        if (isShowHelpAll == 2) {
            return false
        }
        return isHostsHelp || isShowHelpAll == 0
    }

    fun isAppsHelp(): Boolean {
        if (isShowHelpAll == 2) {
            return false
        }
        return isAppsHelp || isShowHelpAll == 0
    }

    fun isDNSHelp(): Boolean {
        if (isShowHelpAll == 2) {
            return false
        }
        return isDNSHelp || isShowHelpAll == 0
    }

    fun hideFiltersHelp() {
        // Hiding takes effect only in mode 1; in modes 0 and 2 the per-screen flag keeps its
        // value.
        if (isShowHelpAll != 1) {
            return
        }
        isFiltersHelp = false
    }

    fun hideHostsHelp() {
        if (isShowHelpAll != 1) {
            return
        }
        isHostsHelp = false
    }

    fun hideAppsHelp() {
        if (isShowHelpAll != 1) {
            return
        }
        isAppsHelp = false
    }

    fun hideDNSHelp() {
        if (isShowHelpAll != 1) {
            return
        }
        isDNSHelp = false
    }

    /**
     * Kotlin runs initializers in textual order, so this block must stay below every field
     * initializer, including isShowLicences. Otherwise a later initializer would overwrite the
     * restored value.
     */
    init {
        restore()
    }

    /**
     * Changes memory only; call saveAll to persist the reset.
     */
    fun clear() {
        trialLicenseEnable = true
        regularLicensingDate = 0
        trialLicensingDate = 0
        trafficCount = 0
        adsCount = 0
        dns = Default.DNS_DEFAULT
        language = Default.LANGUAGE_DEFAULT
    }

    object Default {
        /**
         * Read from GetDnsManager.default once, when Default is first accessed.
         */
        internal var DNS_DEFAULT: Dns = GetDnsManager.default
        internal var LANGUAGE_EN: String = "en"
        internal var LANGUAGE_DEFAULT: String = "def"
    }

    object Param {
        /**
         * The file name derives from the class name, e.g.
         * "org.soldalio.playshild.util.Setting_preference". Renaming or moving the class orphans
         * the stored values.
         */
        internal var PREF_NAME: String = Setting::class.java.name + "_preference"
        internal var TAG_DNS: String = "dns"
        internal var TAG_AUTO_START: String = "isAutoStart"
        internal var TAG_LAST_START: String = "isLastStart"
        internal var TAG_ACCESS_VPN: String = "isAccessVpn"
        internal var TAG_LANGUAGE: String = "language"
        internal var TAG_LICENSING_KEY: String = "licensingKey"
        internal var TAG_LICENSING_REGULAR_DATE: String = "licensingRegularDate"
        internal var TAG_LICENSING_TRIAL_DATE: String = "licensingTrialDate"
        internal var TAG_LICENSING_TRIAL_ENABLE: String = "licensingTrialEnable"
        internal var TAG_BLOCKED_ADS_COUNT: String = "adsCount"
        internal var TAG_SAVED_TRAFFIC_COUNT: String = "trafficCount"
        internal var TAG_SHOW_HELP_FILTERS: String = "isShowHelpFilters"
        internal var TAG_SHOW_HELP_HOSTS: String = "isShowHelpHosts"
        internal var TAG_SHOW_HELP_APPS: String = "isShowHelpApps"
        internal var TAG_SHOW_HELP_DNS: String = "isShowHelpDNS"
        internal var TAG_SHOW_HELP_ALL: String = "isShowHelpAll"
        internal var TAG_SHOW_LICENCES: String = "isShowLicences"
        internal var TAG_SHOW_HINTS: String = "isShowHints"
    }
}
