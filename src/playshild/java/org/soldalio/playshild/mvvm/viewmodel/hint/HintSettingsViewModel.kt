/*
 * Backs the settings hint: initData builds the language list and loads the tips array.
 * getCurrentLanguage and getTipResMsg then read the shared setting from the base class.
 */
package org.soldalio.playshild.mvvm.viewmodel.hint

import android.content.Context
import android.os.Bundle
import org.kodein.di.generic.instance
import org.soldalio.playshild.App
import org.soldalio.playshild.R
import org.soldalio.playshild.model.Language
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel

class HintSettingsViewModel : BaseViewModel() {

    private val context: Context by App.kodein.instance<Context>()
    private val languages: MutableList<Language> = mutableListOf()
    private var tips = mutableListOf<String>()

    override fun initData(args: Bundle?) {
        super.initData(args)
        initLanguages()
        initTips()
    }

    private fun initLanguages() {
        val names = context.resources.getStringArray(R.array.languages)
        val codes = context.resources.getStringArray(R.array.languages_codes)
        languages.clear()
        // Pairs each name with the code at the same index, so the codes array must be at least as
        // long as the names array or get throws.
        for ((i, name) in names.withIndex()) {
            languages.add(Language(codes.get(i), name))
        }
    }

    fun getCurrentLanguage(): Language? {
        for (language in languages)
            if (language.code == setting.languageCode)
                return language
        // When no code matches, the first language is the fallback, and null comes back only when
        // the names array was empty.
        return if (languages.isEmpty()) null else languages[0]
    }

    private fun initTips() {
        tips =
            context.resources.getStringArray(R.array.tips).toMutableList()
    }

    fun getTipResMsg(): Int {
        // 1 maps to one time and 2 to never; any other value, including 0, maps to always.
        return when (setting.isShowHelpAll()) {
            1 -> R.string.setting_help_one_time
            2 -> R.string.setting_help_never
            else -> R.string.setting_help_always
        }
    }

}
