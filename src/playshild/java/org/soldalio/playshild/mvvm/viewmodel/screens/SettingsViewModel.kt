/*
 * Reads and writes app preferences through the shared setting object and persists each change with
 * saveAll straight away. initLanguages and initTips build the language and tip lists from string
 * array resources. getCurrentLanguage returns null unless initLanguages has filled the list first.
 */
package org.soldalio.playshild.mvvm.viewmodel.screens

import android.content.Context
import org.soldalio.playshild.R
import org.soldalio.playshild.db.model.Dns
import org.soldalio.playshild.model.Language
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.util.Setting

class SettingsViewModel : BaseViewModel() {

    val languages = mutableListOf<Language>()
    var tips = listOf<String>()
        private set


    fun getCurrentDns(): Dns? {
        return setting.Dns
    }

    fun isAutoStart(): Boolean {
        return setting.isAutoStart
    }

    fun setAutoStart(isAutoStart: Boolean) {
        setting.isAutoStart = isAutoStart
        setting.saveAll()
    }

    fun saveLanguage(code: String?) {
        setting.LanguageCode = code ?: Setting.Default.LANGUAGE_DEFAULT
        setting.saveAll()
    }

    fun initLanguages(context: Context) {
        val namesLang = context.resources.getStringArray(R.array.languages)
        val codesLand = context.resources.getStringArray(R.array.languages_codes)
        languages.clear()
        // Names and codes are parallel arrays paired by index, so the codes array must be at least
        // as long as the names array.
        for (i in namesLang.indices)
            languages.add(Language(codesLand[i], namesLang[i]))
    }

    fun initTips(context: Context) {
        val tips = context.resources.getStringArray(R.array.tips)
        this.tips = tips.toMutableList()
    }

    fun getCurrentLanguage(): Language? {
        for (l in languages) {
            if (l.code == setting.LanguageCode)
                return l
        }
        // If no entry matches the saved code, the first language is returned; null comes back only
        // when the list is empty.
        return if (languages.isEmpty()) null else languages[0]
    }

    fun setTip(type: Int) {
        setting.isShowHelpAll = type
        setting.saveAll()
    }

    fun getTipResMsg(): Int {
        // Stored mode 1 means show once and 2 means never; 0 or any other value falls back to
        // always.
        return when (setting.isShowHelpAll) {
            1 -> R.string.setting_help_one_time
            2 -> R.string.setting_help_never
            else -> R.string.setting_help_always
        }
    }
}
