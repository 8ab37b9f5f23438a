/*
 * Reads and writes launcher settings for the settings screen: DNS, auto-start, language and
 * help-tip mode. Each setter saves immediately. Language and tip lists come from string-array
 * resources. They stay empty until initLanguages and initTips are called with a Context.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import android.content.Context
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.db.model.Dns
import org.soldalio.gamelauncher.model.Language
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.util.Setting

class SettingsViewModel : BaseViewModel() {
    val languages by lazy { mutableListOf<Language>() }
    var tips: List<String> = listOf()
        private set

    fun getCurrentDns(): Dns {
        return setting.getDns()
    }

    fun isAutoStart(): Boolean {
        return setting.isAutoStart
    }

    fun setAutoStart(isAutoStart: Boolean) {
        setting.isAutoStart = isAutoStart
        setting.saveAll()
    }

    fun saveLanguage(code: String?) {
        // A null code stores the default language rather than clearing the setting.
        setting.setLanguageCode(code ?: Setting.Default.LANGUAGE_DEFAULT)
        setting.saveAll()
    }

    fun initLanguages(context: Context) {
        // Names and codes are paired by index. If the codes array is shorter than the names array,
        // the loop throws.
        val names = context.resources.getStringArray(R.array.languages)
        val codes = context.resources.getStringArray(R.array.languages_codes)

        languages.apply {
            clear()
            for (i in names.indices) {
                add(Language(codes[i], names[i]))
            }
        }
    }

    fun initTips(context: Context) {
        tips = context.resources.getStringArray(R.array.tips).toMutableList()
    }

    /**
     * Falls back to the first language when the stored code matches none. Returns null only if the
     * list is empty.
     */
    fun getCurrentLanguage(): Language? {
        for (item in languages) {
            if (item.code == setting.languageCode) {
                return item
            }
        }
        return languages.firstOrNull()
    }

    fun setTip(type: Int) {
        setting.isShowHelpAll = type
        setting.saveAll()
    }

    /**
     * Stored mode 1 maps to "one time" and 2 to "never". Any other value, such as 0, maps to
     * "always".
     */
    fun getTipResMsg(): Int = when (setting.isShowHelpAll) {
        1 -> R.string.setting_help_one_time
        2 -> R.string.setting_help_never
        else -> R.string.setting_help_always
    }
}
