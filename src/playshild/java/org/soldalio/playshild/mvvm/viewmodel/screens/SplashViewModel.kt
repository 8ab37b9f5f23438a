/*
 * Drives the splash screen. On initData it loads the installed apps and hands them to
 * filterStorage. It then asks FilterRepository whether the filter source is empty and sends
 * StartDownloadEvent if so. Being offline produces ShowErrorEvent(true) instead, and
 * restartService is the retry path that hides the error and repeats the filter-source check.
 */
package org.soldalio.playshild.mvvm.viewmodel.screens

import android.content.Context
import android.os.Bundle
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import org.kodein.di.generic.instance
import org.soldalio.playshild.App
import org.soldalio.playshild.model.AppItem
import org.soldalio.playshild.mvvm.event.splash.ShowErrorEvent
import org.soldalio.playshild.mvvm.event.splash.StartDownloadEvent
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.repository.FilterRepository
import org.soldalio.playshild.util.AppUtils
import org.soldalio.playshild.util.NetworkUtil
import org.soldalio.playshild.util.extensions.applyPrimarySchedulers

class SplashViewModel : BaseViewModel() {

    /**
     * The Context is resolved lazily from the Kodein container on first use.
     */
    private val context by App.kodein.instance<Context>()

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
                    onNext = {
                        onLoadApps(it)
                    },
                    onComplete = {

                    }
                )
        )
    }

    private fun onLoadApps(apps: MutableList<AppItem>) {
        filterStorage.initInstalledApps(apps)


        filterRepository.isEmptyFilterSource(Consumer {
                    // Going offline returns early, so onFinishLoading is skipped here and loading
                    // stays active until restartService succeeds online.
                    if (!NetworkUtil.isNetworkOnline()) {
                        sendEvent(ShowErrorEvent(true))
                        return@Consumer
                    }
                    if (it)
                        sendEvent(StartDownloadEvent())
                    onFinishLoading()
                })

    }

    private fun loadLicence() {

    }

    fun restartService() {

        if (!NetworkUtil.isNetworkOnline())
        {
            sendEvent(ShowErrorEvent(true))
            return
        }

        sendEvent(ShowErrorEvent(false))
        filterRepository.isEmptyFilterSource(Consumer {
                    if (it)
                        sendEvent(StartDownloadEvent())
                })

        // This is called right after the check is started rather than from its callback, unlike in
        // onLoadApps.
        onFinishLoading()
    }
}
