/*
 * Keeps the host list for one host type together with the set of whitelisted host names, and
 * restarts the VPN once whitelist changes settle. initData must run first to fix typeHost, then
 * firstLoad fills the list and seeds both name sets. Adding, removing or re-saving hosts writes
 * through the repositories, and each callback ends in updateForTimer. That debounced check
 * compares the current selection with the last applied one and calls restartVpn only when they
 * differ.
 */
package org.soldalio.playshild.mvvm.viewmodel.screens

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import java.util.Timer
import java.util.TimerTask

import org.soldalio.playshild.db.model.Host
import org.soldalio.playshild.db.model.WhiteListModel
import org.soldalio.playshild.mvvm.event.host.HostAddedEvent
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewListModel
import org.soldalio.playshild.repository.HostRepository
import org.soldalio.playshild.repository.WhiteListRepository

class HostWLViewModel : BaseViewListModel<Host>() {
    private var timer: Timer? = null

    val whiteListRepository = WhiteListRepository()
    val hostRepository = HostRepository()


    /**
     * Stays -1 if initData gets a null bundle; a bundle without the key yields 1.
     */
    private var typeHost: Int = -1

    /**
     * selected is the current choice, oldSelected the last applied one; their equality decides
     * whether a restart is due.
     */
    private var selected: HashSet<String> = HashSet()
    private var oldSelected: HashSet<String> = HashSet()

    fun getSelectedSources(): HashSet<String> = selected
    fun getTypeHost(): Int = typeHost

    override fun initData(args: Bundle?) {
        args?.let {
            typeHost = it.getInt(TAG_TYPE, 1)
        }

        super.initData(args)
    }

    override fun firstLoad() {
        super.firstLoad()

        // Whitelist sources are read only after hosts load, so onLoadedSuccess fires with both
        // sets seeded and equal, leaving no restart pending.
        hostRepository.loadHosts(typeHost) { list ->
            whiteListRepository.readAllSources(typeHost) {
                oldSelected.clear()
                selected.clear()

                for (host in it) {
                    selected.add(host)
                    oldSelected.add(host)
                }
                onLoadedSuccess(list)
            }
        }
    }

    private fun getOptimizedHost(hostName: String): String {
        var s = hostName.trim()
        if (s.startsWith(HTTP_TAG)) {
            s = s.substring(HTTP_TAG.length)
        }
        if (s.startsWith(HTTPS_TAG)) {
            s = s.substring(HTTPS_TAG.length)
        }
        if (s.endsWith("/")) {
            s = s.substring(0, s.length - 1)
        }
        return s
    }

    private fun isHostExist(name: String): Boolean {
        // A null list counts as empty; matching is exact on the normalized name.
        for (host in data.value ?: ArrayList()) {
            if (host.name == name) {
                return true
            }
        }

        return false
    }

    fun saveHost(hName: String) {
        val name = getOptimizedHost(hName)

        if (isHostExist(name)) return

        val host = Host(typeHost, name)

        oldSelected.add(name)

        hostRepository.save(host) {
            // The list, whitelist entry and event happen only when the repository reports success.
            if (it) {
                addData(arrayListOf(host))
                saveToWhiteList(host)

                sendEvent(HostAddedEvent(host))
            }
        }
    }

    fun removeHost(position: Int) {
        // A null list gives an empty name.
        val name = data.value?.get(position)?.name ?: ""

        hostRepository.readByName(name) { host ->
            if (host != null) {
                whiteListRepository.read(host.name) { model ->
                    if (model != null) {
                        whiteListRepository.remove(model) {
                            whiteListRepository.readAllSources(typeHost) {
                                oldSelected.remove(name)
                                updateForTimer()
                            }
                        }
                    }

                    // Runs whether or not a whitelist entry existed, without waiting for the
                    // whitelist removal callback.
                    hostRepository.remove(host)
                    deleteItem(position)
                }
            }
        }
    }

    private fun saveToWhiteList(item: Host) {
        whiteListRepository.save(WhiteListModel(item.name, typeHost)) {
            whiteListRepository.readAllSources(typeHost) {
                updateForTimer()
            }
        }
    }

    fun setSelected(ids: List<String>) {
        selected.clear()
        selected.addAll(ids)
    }


    fun saveToWhiteList(items: List<WhiteListModel>) {
        if (isNotChangeState()) {
            return
        }

        whiteListRepository.reSave(typeHost, items) {
            whiteListRepository.readAllSources(typeHost) {
                updateForTimer()
            }
        }
    }

    private fun isNotChangeState(): Boolean {
        return oldSelected == selected
    }

    // Restarts the VPN after a 3 second delay if the selection has changed
    internal fun updateForTimer() {
        // Each call cancels the pending timer, so only the last call within 3000 ms acts.
        timer?.cancel()
        val newTimer = Timer()
        timer = newTimer
        newTimer.schedule(object : TimerTask() {
            override fun run() {
                // Posting to the main looper runs the set access and restartVpn on the main
                // thread; the identity check drops a task whose timer was already replaced.
                Handler(Looper.getMainLooper()).post {
                    if (this@HostWLViewModel.timer !== newTimer) return@post
                    if (!isNotChangeState()) {
                        // Marks the current selection as applied so later checks see no change
                        // until it changes again.
                        oldSelected.clear()
                        oldSelected.addAll(this@HostWLViewModel.selected)
                        screenHandler?.restartVpn()
                    }
                    this@HostWLViewModel.timer = null
                }
            }
        }, 3000L)
    }

    fun isUpdate() {
        // Unlike updateForTimer, restarts at once and leaves oldSelected as it is.
        if (!isNotChangeState()) {
            screenHandler?.restartVpn()
        }
    }

    override fun isShowHelpView(): Boolean {
        return setting.isHostsHelp
    }

    companion object {
        const val TAG_TYPE = "typeHost"
        const val HTTP_TAG = "http://"
        const val HTTPS_TAG = "https://"
    }
}
