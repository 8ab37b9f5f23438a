/*
 * Drives the splash screen. It loads the installed apps, hands them to the filter storage, then
 * checks whether the filter source is empty. When offline it sends an error event. When the source
 * is empty it sends an event to start a download. restartService repeats the check after a retry,
 * hiding the error first.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import android.content.Context
import android.os.Bundle
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import org.kodein.di.Instance
import org.kodein.di.TT
import org.soldalio.gamelauncher.App
import org.soldalio.gamelauncher.model.AppItem
import org.soldalio.gamelauncher.mvvm.event.splash.ShowErrorEvent
import org.soldalio.gamelauncher.mvvm.event.splash.StartDownloadEvent
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.repository.FilterRepository
import org.soldalio.gamelauncher.util.AppUtils
import org.soldalio.gamelauncher.util.NetworkUtil
import org.soldalio.gamelauncher.util.extensions.applyPrimarySchedulers

class SplashViewModel : BaseViewModel() {
    /**
     * Resolved lazily from the app's Kodein container using the explicit type token, so the first
     * access performs the lookup.
     */
    private val context: Context by App.kodein.Instance(TT(ContextTypeReference()))
    private val filterRepository = FilterRepository()

    override fun initData(args: Bundle?) {
        super.initData(args)
        loadInstalledApps()
    }

    private fun loadInstalledApps() {
        addSubscription(
            AppUtils.loadInstalledApps(context)
                .applyPrimarySchedulers()
                .subscribeBy(
                    onNext = { data ->
                        onLoadApps(data)
                    },
                    onComplete = {}
                )
        )
    }

    private fun onLoadApps(apps: List<AppItem>) {
        filterStorage.initInstalledApps(apps)

        // When offline, the callback returns before onFinishLoading, so loading stays active while
        // the error is shown. Comparing with true treats a null result as "not empty".
        filterRepository.isEmptyFilterSource(Consumer {
            if (!NetworkUtil.isNetworkOnline()) {
                sendEvent(ShowErrorEvent(true))
                return@Consumer
            }

            if (it == true) {
                sendEvent(StartDownloadEvent())
            }

            onFinishLoading()
        })
    }

    fun restartService() {
        if (!NetworkUtil.isNetworkOnline()) {
            sendEvent(ShowErrorEvent(true))
            return
        }

        sendEvent(ShowErrorEvent(false))
        // onFinishLoading is called after isEmptyFilterSource returns, outside this callback.
        filterRepository.isEmptyFilterSource(Consumer {
            if (it) {
                sendEvent(StartDownloadEvent())
            }

        })
        onFinishLoading()
    }

    private fun loadLicence() {
    }
}
