/*
 * Keeps the app's preferences in fields, loaded from one SharedPreferences file when the object is
 * built and written back only when saveAll runs, so any change made through the setters is lost
 * without that call. Licence state is worked out from two expiry timestamps compared with the
 * current time. Help visibility combines per-screen flags with the mode held in isShowHelpAll. The
 * DNS choice is stored as a Gson JSON string.
 */
package org.soldalio.gamelauncher.util

import android.content.Context
import com.google.gson.Gson
import java.util.Calendar
import java.util.Locale
import org.soldalio.gamelauncher.db.model.Dns
import org.soldalio.gamelauncher.net.manager.GetDnsManager

class Setting(context: Context) {
    object Default {
        /**
         * Returned by getDns when no DNS was restored or set, and written by clear.
         */
        internal var DNS_DEFAULT: Dns = GetDnsManager.default
        internal var LANGUAGE_DEFAULT = "def"
        internal var LANGUAGE_EN = "en"
    }

    object Param {
        /**
         * The file name comes from the class's fully qualified name, so renaming or moving the
         * class points to a different, empty preference file.
         */
        internal var PREF_NAME = Setting::class.java.name + "_preference"
        internal var TAG_DNS = "dns"
        internal var TAG_AUTO_START = "isAutoStart"
        internal var TAG_LAST_START = "isLastStart"
        internal var TAG_ACCESS_VPN = "isAccessVpn"
        internal var TAG_LANGUAGE = "language"
        internal var TAG_LICENSING_KEY = "licensingKey"
        internal var TAG_LICENSING_REGULAR_DATE = "licensingRegularDate"
        internal var TAG_LICENSING_TRIAL_DATE = "licensingTrialDate"
        internal var TAG_LICENSING_TRIAL_ENABLE = "licensingTrialEnable"
        internal var TAG_BLOCKED_ADS_COUNT = "adsCount"
        internal var TAG_SAVED_TRAFFIC_COUNT = "trafficCount"
        internal var TAG_SHOW_HELP_FILTERS = "isShowHelpFilters"
        internal var TAG_SHOW_HELP_HOSTS = "isShowHelpHosts"
        internal var TAG_SHOW_HELP_APPS = "isShowHelpApps"
        internal var TAG_SHOW_HELP_DNS = "isShowHelpDNS"
        internal var TAG_SHOW_HELP_ALL = "isShowHelpAll"
        internal var TAG_SHOW_LICENCES = "isShowLicences"
        internal var TAG_SHOW_HINTS = "isShowHints"
    }

    var isAutoStart = false
    var isLastStart = false
    var isAccessVpn = true
    /**
     * Expiry timestamps in epoch milliseconds, compared with Calendar.timeInMillis; 0 means no
     * licence of that kind.
     */
    private var regularLicensingDate: Long = 0
    private var trialLicensingDate: Long = 0
    private var language: String? = null
    private var trialLicenseEnable: Boolean = false
    private var dns: Dns? = null
    private var adsCount: Int = 0
    private var trafficCount: Long = 0
    private var filtersHelp = true
    private var hostsHelp = true
    private var appsHelp = true
    private var dnsHelp = true
    /**
     * Help mode: 0 shows every help screen whatever its flag, 1 shows only screens not yet hidden,
     * and 2 hides them all; other values act like 1 in the getters, but the hide methods act only
     * on exactly 1.
     */
    var isShowHelpAll: Int = 0;
    var isShowHints = true;
    var isShowLicences = true;
    private val context: Context
    private fun restore() {
        val settings = context.getSharedPreferences(Param.PREF_NAME, Context.MODE_PRIVATE)
        isAutoStart = settings.getBoolean(Param.TAG_AUTO_START, false)
        isLastStart = settings.getBoolean(Param.TAG_LAST_START, false)
        isAccessVpn = settings.getBoolean(Param.TAG_ACCESS_VPN, true)
        regularLicensingDate = settings.getLong(Param.TAG_LICENSING_REGULAR_DATE, 0)
        trialLicensingDate = settings.getLong(Param.TAG_LICENSING_TRIAL_DATE, 0)
        // When the key is absent this defaults to true, unlike the field's initial false.
        trialLicenseEnable = settings.getBoolean(Param.TAG_LICENSING_TRIAL_ENABLE, true)
        language = settings.getString(Param.TAG_LANGUAGE, Default.LANGUAGE_DEFAULT)
        // With no stored key, Gson returns null for a null string, and getDns then falls back to
        // the default.
        dns = Gson().fromJson(settings.getString(Param.TAG_DNS, null), Dns::class.java)
        adsCount = settings.getInt(Param.TAG_BLOCKED_ADS_COUNT, 0)
        trafficCount = settings.getLong(Param.TAG_SAVED_TRAFFIC_COUNT, 0)

        filtersHelp = settings.getBoolean(Param.TAG_SHOW_HELP_FILTERS, true)
        hostsHelp = settings.getBoolean(Param.TAG_SHOW_HELP_HOSTS, true)
        appsHelp = settings.getBoolean(Param.TAG_SHOW_HELP_APPS, true)
        dnsHelp = settings.getBoolean(Param.TAG_SHOW_HELP_DNS, true)
        isShowHelpAll = settings.getInt(Param.TAG_SHOW_HELP_ALL, 0)
        isShowLicences = settings.getBoolean(Param.TAG_SHOW_LICENCES, true)
        isShowHints = settings.getBoolean(Param.TAG_SHOW_HINTS, true)
    }

    fun saveAll() {
        val sp = context.getSharedPreferences(Param.PREF_NAME, Context.MODE_PRIVATE)
        val edit = sp.edit()
        edit.putBoolean(Param.TAG_AUTO_START, isAutoStart)
        edit.putBoolean(Param.TAG_LAST_START, isLastStart)
        edit.putBoolean(Param.TAG_ACCESS_VPN, isAccessVpn)
        edit.putLong(Param.TAG_LICENSING_REGULAR_DATE, regularLicensingDate)
        edit.putLong(Param.TAG_LICENSING_TRIAL_DATE, trialLicensingDate)
        edit.putBoolean(Param.TAG_LICENSING_TRIAL_ENABLE, trialLicenseEnable)
        edit.putString(Param.TAG_LANGUAGE, language)
        // A null dns is written as the JSON text "null", which Gson reads back as null on the next
        // restore.
        edit.putString(Param.TAG_DNS, Gson().toJson(dns, Dns::class.java))
        edit.putInt(Param.TAG_BLOCKED_ADS_COUNT, adsCount)
        edit.putLong(Param.TAG_SAVED_TRAFFIC_COUNT, trafficCount)

        edit.putBoolean(Param.TAG_SHOW_HELP_FILTERS, filtersHelp)
        edit.putBoolean(Param.TAG_SHOW_HELP_HOSTS, hostsHelp)
        edit.putBoolean(Param.TAG_SHOW_HELP_APPS, appsHelp)
        edit.putBoolean(Param.TAG_SHOW_HELP_DNS, dnsHelp)

        edit.putInt(Param.TAG_SHOW_HELP_ALL, isShowHelpAll)
        edit.putBoolean(Param.TAG_SHOW_LICENCES,isShowLicences)
        edit.putBoolean(Param.TAG_SHOW_HINTS,isShowHints)
        // apply writes in the background; the fields already hold the new values.
        edit.apply()
    }

    /**
     * @return Условие активна ли  для проверки доступа к функциям
     */
    val isActiveLicence: Boolean
        get() = licensingDate - Calendar.getInstance().timeInMillis > 0

    /**
     * @return Дата окончания
     */
    val licensingDate: Long
        get() {
            var date: Long = 0
            // A positive regular date always wins, even if it has passed: with regular set to
            // yesterday and a trial ending tomorrow, the result is yesterday and isActiveLicence
            // is false.
            date = if (regularLicensingDate > 0) {
                regularLicensingDate
            } else if (isTrialLicensing) {
                // Reached only while the regular date is not in the future and the trial date is,
                // for example regular 0 and trial now plus one day.
                trialLicensingDate
            } else {
                // 0 minus the current time is negative, so isActiveLicence reports false.
                0L
            }
            return date
        }

    /**
     * Проверка дата окончания пробной лецензии еще не наступила?
     * и
     * Настоящая лецензия тоже с такой датой?
     *
     * @return условие не просрочена пробная версия и дейсвиует со старой
     */
    val isTrialLicensing: Boolean
        get() =// Пробная лецензия включена и на данный момент не активна поу другой платной
            regularLicensingDate - Calendar.getInstance().timeInMillis <= 0 && trialLicensingDate - Calendar.getInstance().timeInMillis > 0

    /**
     * Only reports the stored flag; isTrialLicensing and licensingDate never read it.
     */
    fun isEnableTrialLicense(): Boolean {
        return trialLicenseEnable
    }

    private fun getTrialLicensingDate(): Long {
        return trialLicensingDate
    }

    private fun getRegularLicensingDate(): Long {
        return regularLicensingDate
    }

    fun setEnableTrialLicense(enable: Boolean) {
        trialLicenseEnable = enable
    }

    /**
     * Expected in epoch milliseconds to match the comparisons in the licence getters.
     */
    fun setRegularLicensingDate(date: Long) {
        regularLicensingDate = date
    }

    fun setTrialLicensingDate(date: Long) {
        trialLicensingDate = date
    }

    val languageCode: String
        get() {
            // The "def" marker is replaced in memory by the device locale's language, for example
            // "en" on an English device, so a later saveAll stores the resolved code and not the
            // marker.
            if (language == Default.LANGUAGE_DEFAULT) {
                language = Locale.getDefault().language
            }
            // Falls back to "en" only when language is null.
            return language ?: Default.LANGUAGE_EN
        }

    fun setLanguageCode(language: String) {
        this.language = language
    }

    fun getDns(): Dns {
        return dns ?: Default.DNS_DEFAULT
    }

    fun setDns(dns: Dns) {
        this.dns = dns
    }

    fun getBlockedAds(): Int {
        return adsCount
    }

    fun getSavedTraffic(): Long {
        return trafficCount
    }

    /**
     * Counters grow in memory and persist only through saveAll.
     */
    fun incBlockedAds() {
        ++adsCount
    }

    fun incSavedTraffic(length: Long) {
        trafficCount += length
    }

    /**
     * Mode 0 gives true, mode 2 gives false, and mode 1 gives filtersHelp; the same pattern holds
     * for the hosts, apps and DNS getters.
     */
    val isFiltersHelp: Boolean
        get() = isShowHelpAll != 2 && (filtersHelp || isShowHelpAll == 0)

    fun hideFiltersHelp() {
        // In modes 0 and 2 the flag stays unchanged, so a screen seen there shows again once mode
        // 1 is chosen.
        if (isShowHelpAll != 1) return
        filtersHelp = false
    }

    fun hideHostsHelp() {
        if (isShowHelpAll != 1) return
        hostsHelp = false
    }

    fun hideAppsHelp() {
        if (isShowHelpAll != 1) return
        appsHelp = false
    }

    fun hideDNSHelp() {
        if (isShowHelpAll != 1) return
        dnsHelp = false
    }

    val isHostsHelp: Boolean
        get() = isShowHelpAll != 2 && (hostsHelp || isShowHelpAll == 0)

    val isAppsHelp: Boolean
        get() = isShowHelpAll != 2 && (appsHelp || isShowHelpAll == 0)

    val isDNSHelp: Boolean
        get() = isShowHelpAll != 2 && (dnsHelp || isShowHelpAll == 0)

    /**
     * Resets licence data, counters, DNS and language in memory only; the start, VPN and help
     * flags are kept, and nothing is stored until saveAll.
     */
    fun clear() {
        trialLicenseEnable = true
        regularLicensingDate = 0
        trialLicensingDate = 0
        adsCount = 0
        trafficCount = 0
        dns = Default.DNS_DEFAULT
        language = Default.LANGUAGE_DEFAULT
    }

    init {
        // The context must be assigned before restore, which reads preferences through it.
        this.context = context
        restore()
    }
}
