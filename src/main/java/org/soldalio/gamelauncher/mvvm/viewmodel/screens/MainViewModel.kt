/*
 * Reads the show-hints setting and turns hints off by clearing the flag and saving all settings;
 * selectedTab is shared class-wide.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel

class MainViewModel : BaseViewModel() {

    companion object {
        var selectedTab: Int = 0
    }

    fun isShowHints(): Boolean {
        return setting.isShowHints
    }

    fun disableHints() {
        setting.isShowHints = false
        setting.saveAll()
    }
}
