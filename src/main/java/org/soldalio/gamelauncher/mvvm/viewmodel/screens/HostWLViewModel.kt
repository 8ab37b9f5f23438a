/*
 * Keeps the hosts of one type alongside the set of host names chosen for the white list, and
 * restarts the VPN when that choice changes. initData must run before firstLoad so typeHost is set
 * when hosts and white-list sources are read. Saving, removing and re-saving hosts persist through
 * the repositories and end in updateForTimer, which compares selected (the current choice) with
 * oldSelected (the choice last applied) on a timer thread.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import android.os.Bundle
import java.util.Timer
import java.util.TimerTask
import org.soldalio.gamelauncher.db.model.Host
import org.soldalio.gamelauncher.db.model.WhiteListModel
import org.soldalio.gamelauncher.mvvm.event.host.HostAddedEvent
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewListModel
import org.soldalio.gamelauncher.repository.HostRepository
import org.soldalio.gamelauncher.repository.WhiteListRepository

class HostWLViewModel : BaseViewListModel<Host>() {

    companion object {

        const val TAG_TYPE = "typeHost"

        const val HTTP_TAG = "http://"
        const val HTTPS_TAG = "https://"
    }

    private val whiteListRepository = WhiteListRepository()
    private val hostRepository = HostRepository()

    /**
     * Stays -1 when no arguments arrive; with arguments but no TAG_TYPE key it becomes 1.
     */
    var typeHost = -1
        private set
    private val selected = hashSetOf<String>()
    private val oldSelected = hashSetOf<String>()

    override fun initData(args: Bundle?) {
        args?.let {
            typeHost = it.getInt(TAG_TYPE, 1)
        }
        super.initData(args)
    }

    override fun firstLoad() {
        super.firstLoad()
        // Both sets are reset to the stored white-list sources, so right after loading the
        // selection counts as already applied and no restart is due.
        hostRepository.loadHosts(typeHost) { hostData ->
            whiteListRepository.readAllSources(typeHost) { list ->
                oldSelected.clear()
                selected.clear()
                list.forEach {
                    selected.add(it)
                    oldSelected.add(it)
                }
                onLoadedSuccess(hostData)
            }

        }
    }



    private fun getOptimizedHost(hostName: String): String {
        var hName = hostName.trim()
        if (hName.startsWith(HTTP_TAG)) {
            hName = hName.substring(HTTP_TAG.length)
        }
        if (hName.startsWith(HTTPS_TAG)) {
            hName = hName.substring(HTTPS_TAG.length)
        }

        if (hName.endsWith("/")) {
            hName = hName.substring(0, hName.length - 1)
        }
        return hName
    }

    private fun isHostExist(name: String): Boolean {
        data.value?.forEach {
            if (it.name == name) {
                return true
            }
        }
        return false
    }

    fun saveHost(hName: String) {
        val aName = getOptimizedHost(hName)

        // Duplicates are judged after normalising, against the names currently in the list.
        if (isHostExist(aName)) {
            return
        }

        val item = Host(typeHost, aName)
        // The name is recorded before the repository callback; the list row, white-list entry and
        // HostAddedEvent follow only when the save reports true.
        oldSelected.add(aName)
        hostRepository.save(item) {
            if (it == true) {
                addData(arrayListOf(item))
                saveToWhiteList(item)
                sendEvent(HostAddedEvent(item))
            }
        }
    }

    fun removeHost(position: Int) {
        // A missing row yields an empty name, which is still looked up.
        val name = data.value?.get(position)?.name ?: ""
        hostRepository.readByName(name) { item ->
            item?.let { host ->
                whiteListRepository.read(host.name) { item ->
                    item?.let {
                        whiteListRepository.remove(it) {
                            whiteListRepository.readAllSources(typeHost) { list ->
                                oldSelected.remove(name)
                                updateForTimer()
                            }
                        }
                    }
                    // Runs whenever the host was found, whether or not a white-list entry existed;
                    // deleteItem uses the position captured before these callbacks ran.
                    hostRepository.remove(host)
                    deleteItem(position)
                }
            }
        }
    }

    private fun saveToWhiteList(item: Host) {
        whiteListRepository.save(WhiteListModel(item.name, typeHost)) {
            whiteListRepository.readAllSources(typeHost) { list ->
                updateForTimer()
            }
        }
    }

    fun setSelected(ids: List<String>) {
        synchronized(selected) {
            selected.clear()
            selected.addAll(ids)
        }
    }

    fun saveToWhiteList(items: List<WhiteListModel>) {
        // Skips writing when the selection equals the last applied one.
        if (isNotChangeState()) {
            return
        }
        whiteListRepository.reSave(typeHost, items) {
            whiteListRepository.readAllSources(typeHost) { list ->
                updateForTimer()
            }
        }
    }

    private fun isNotChangeState(): Boolean {
        return synchronized(selected) { oldSelected == selected }
    }

    private var timer: Timer? = null
    // Restarts the VPN after 3 seconds if the selection still differs from the saved one
    private fun updateForTimer() {
        // Cancelling the pending task makes this a debounce: three changes within 3 seconds give
        // one check, 3 seconds after the last change.
        timer?.cancel()
        val newTimer = Timer()
        timer = newTimer
        newTimer.schedule(object : TimerTask() {
            override fun run() {
                synchronized(selected) {
                    if (!isNotChangeState()) {
                        oldSelected.clear()
                        oldSelected.addAll(selected)
                        screenHandler?.restartVpn()
                    }
                }
                newTimer.cancel()
                // Clears the field only if no newer timer has replaced this one meanwhile.
                if (timer === newTimer) {
                    timer = null
                }
            }
        }, 3000)
    }

    fun isUpdate() {
        // Restarts at once without updating oldSelected, so a pending timer can still restart
        // again.
        if (!isNotChangeState()) {
            screenHandler?.restartVpn()
        }
    }

    fun getSelectedSources(): HashSet<String> {
        // Returns the live set, not a copy, so callers see later changes from setSelected and
        // firstLoad.
        return selected
    }

    override fun isShowHelpView(): Boolean {
        return setting.isHostsHelp
    }
}
