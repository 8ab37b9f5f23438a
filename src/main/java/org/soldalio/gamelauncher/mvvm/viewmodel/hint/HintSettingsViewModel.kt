/*
 * Loads the language and tip string arrays from resources in initData. It then answers two
 * settings questions: which Language matches the stored language code, and which string resource
 * describes the current help display mode.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.hint

import android.content.Context
import android.os.Bundle
import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.model.Language
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel

class HintSettingsViewModel : BaseViewModel() {

    private val context: Context by App.kodein.instance()
    private val languages: MutableList<Language> = mutableListOf()
     private var tips: List<String> = mutableListOf()

    override fun initData(args: Bundle?) {
        super.initData(args)
        initLanguages()
        initTips()
    }

    private fun initLanguages() {
        val languageList = context.resources.getStringArray(R.array.languages)
        val languageCodes = context.resources.getStringArray(R.array.languages_codes)
        // The list is cleared first so a repeated initData adds no duplicates. The codes array is
        // indexed by the names array's indices, so it needs at least as many entries.
        languages.clear()
        languageList.indices.forEach { i ->
            languages.add(Language(languageCodes[i], languageList[i]))
        }
    }

    fun getCurrentLanguage(): Language?{
        for (language in languages){
            if (language.code == setting.languageCode) return language
        }
        // Falls back to the first language when no code matches, and returns null only when the
        // list is empty.
        return if(languages.isEmpty()) null else languages[0]

    }

    private fun initTips() {
        tips = context.resources.getStringArray(R.array.tips).toMutableList()
    }

    fun getTipResMsg(): Int {
            // A value of 1 means one time and 2 means never; any other value, 0 included, means
            // always.
            return when(setting.isShowHelpAll){
                1 -> R.string.setting_help_one_time
                2 -> R.string.setting_help_never
                else -> R.string.setting_help_always
            }
    }
}
