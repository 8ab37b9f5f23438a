/*
 * Edits the set of whitelisted app package names and restarts the VPN when that set differs from
 * the last applied one. selected holds the current choice and oldSelected the applied snapshot.
 * Saving writes to the repository, then starts a 3-second timer. When the timer fires, it copies
 * selected into oldSelected and calls restartVpn, but only if the two still differ.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import io.reactivex.functions.Consumer
import java.util.Timer
import java.util.TimerTask
import org.soldalio.gamelauncher.db.model.WhiteListModel
import org.soldalio.gamelauncher.model.AppItem
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewListModel
import org.soldalio.gamelauncher.repository.WhiteListRepository
import org.soldalio.gamelauncher.util.AppUtils

class AppsWLViewModel : BaseViewListModel<AppItem>() {

    private var timer: Timer? = null
    private val whiteListRepository: WhiteListRepository = WhiteListRepository()
    private val selected = HashSet<String>()
    private val oldSelected = HashSet<String>()

    override fun firstLoad() {
        super.firstLoad()

        // Fills both sets with the same stored entries, so a freshly loaded screen counts as
        // unchanged.
        whiteListRepository.readAllSources(0, Consumer {
            oldSelected.clear()
            selected.clear()
            it.forEach {
                selected.add(it)
                oldSelected.add(it)
            }
            onLoadedSuccess(AppUtils.apps)
        })
    }

    /**
     * Cancels any pending timer before scheduling a new one, so saves made within 3 s of each
     * other lead to one restart check.
     */
    private fun updateForTimer() {
        timer?.cancel()
        val newTimer = Timer()
        timer = newTimer
        newTimer.schedule(object : TimerTask() {
            override fun run() {
                // Uses the same lock as setSelected and isNotChangeState, so the snapshot copy
                // cannot interleave with a replacement of selected.
                synchronized(selected) {
                    if (!isNotChangeState()) {
                        oldSelected.clear()
                        oldSelected.addAll(selected)
                        screenHandler?.restartVpn()
                    }
                }
                // Stops this timer's thread. The field is cleared only if no newer timer has
                // replaced it.
                newTimer.cancel()
                if (timer === newTimer) {
                    timer = null
                }

            }
        }, 3000)
    }

    fun setSelected(ids: List<String>) {
        synchronized(selected) {
            selected.clear()
            selected.addAll(ids)
        }
    }

    /**
     * Restarts at once if the sets differ, but leaves oldSelected unchanged.
     */
    fun isUpdate() {
        if (!isNotChangeState()) {
            screenHandler?.restartVpn()
        }
    }

    private fun isNotChangeState(): Boolean {
        return synchronized(selected) { oldSelected == selected }
    }

    fun saveToWhiteList(items: List<WhiteListModel>) {
        // Nothing is saved or restarted when the selection matches the applied snapshot.
        if (isNotChangeState()) {
            return
        }

        // An empty list also calls clearAppList, and is still passed to reSave.
        if (items.isEmpty()) {
            clearAppList()
        }

        whiteListRepository.reSave(0, items, Consumer {
            updateForTimer()
        })
    }

    /**
     * Returns the live set itself, not a copy.
     */
    fun getSelectedSources(): HashSet<String> {
        return selected
    }

    override fun isShowHelpView(): Boolean {
        return setting.isAppsHelp
    }

}
