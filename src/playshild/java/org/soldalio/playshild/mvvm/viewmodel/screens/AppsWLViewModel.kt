/*
 * Edits the white-listed apps stored under source id 0 and restarts the VPN only when the applied
 * selection really changes. selected holds the current choice and oldSelected the last applied
 * one, both guarded by a lock on selected. Saving stores the list, then a 3-second timer compares
 * the two sets; if they differ, oldSelected is updated and a restart is requested. isUpdate does
 * the same comparison at once, without the timer.
 */
package org.soldalio.playshild.mvvm.viewmodel.screens

import io.reactivex.functions.Consumer
import java.util.Timer
import java.util.TimerTask
import org.soldalio.playshild.db.model.WhiteListModel
import org.soldalio.playshild.model.AppItem
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewListModel
import org.soldalio.playshild.repository.WhiteListRepository
import org.soldalio.playshild.util.AppUtils

class AppsWLViewModel : BaseViewListModel<AppItem>() {


    private val whiteListRepository = WhiteListRepository()
    private val selected = HashSet<String>()
    private val oldSelected = HashSet<String>()
    /**
     * Each new save cancels the pending timer and schedules a new one, so a burst of saves leads
     * to at most one check, 3 seconds after the last.
     */
    private var timer: Timer? = null

    /**
     * Returns the same set instance, not a copy.
     */
    val selectedSources get() = selected

    override fun firstLoad() {
        super.firstLoad()

        whiteListRepository.readAllSources(
                sourceId = 0,
                consumer = Consumer { appName ->
                    synchronized(selected) {
                        oldSelected.clear()
                        selected.clear()
                        appName.forEach {
                            selected.add(it)
                            oldSelected.add(it)
                        }
                    }
                    onLoadedSuccess(AppUtils.getApps())
                })
    }

    private fun updateForTimer() {

        if (timer != null) {
            timer?.cancel()
        }
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // oldSelected is set to the new selection under the lock, so a later comparison
                // does not request a second restart for the same change.
                val changed = synchronized(selected) {
                    if (!isNotChangeState()) {
                        oldSelected.clear()
                        oldSelected.addAll(selected)
                        true
                    } else {
                        false
                    }
                }
                if (changed) {
                    screenHandler?.restartVpn()
                }
                // Cleared inside the task so the next updateForTimer call starts fresh.
                timer = null
            }
        }, 3000L)
    }

    fun setSelected(ids: List<String>) {
        synchronized(selected) {
            selected.clear()
            selected.addAll(ids)
        }
    }

    fun isUpdate() {
        if (!isNotChangeState()) {
            screenHandler?.restartVpn()
        }
    }

    private fun isNotChangeState() = synchronized(selected) { oldSelected == selected }

    /**
     * Write white list apps to db
     */
    fun saveToWhiteList(items: List<WhiteListModel>) {

        // Saves nothing when the selection equals the last applied one, so no timer starts.
        if (isNotChangeState()) {
            return
        }
        // An empty list also calls clearAppList before the empty list is saved.
        if (items.isEmpty()) {
            clearAppList()
        }
        whiteListRepository.reSave(
                sourceId = 0,
                list = items,
                consumer = Consumer { updateForTimer() }
        )
    }

    override fun isShowHelpView(): Boolean {
        return setting.isAppsHelp
    }
}
