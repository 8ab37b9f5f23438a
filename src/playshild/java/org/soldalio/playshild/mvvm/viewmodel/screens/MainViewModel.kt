/*
 * Reads the hints flag from shared settings and persists turning it off, while selectedTab is a
 * process-wide value shared by all instances.
 */
package org.soldalio.playshild.mvvm.viewmodel.screens

import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel

class MainViewModel : BaseViewModel() {
    fun isShowHints(): Boolean = setting.isShowHints

    fun disableHints() {
        setting.isShowHints = false
        setting.saveAll()
    }

    companion object {
        var selectedTab = 0
    }
}
