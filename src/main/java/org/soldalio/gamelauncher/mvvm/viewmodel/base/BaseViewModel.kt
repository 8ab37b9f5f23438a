/*
 * Base class for view models. It resolves shared services lazily from App.kodein and exposes
 * loading, error, help and one-off event state as LiveData. It also owns a CompositeDisposable
 * that onCleared disposes. A load calls onStartLoading and later onFinishLoading. After 1000 ms
 * onFinishLoading clears isLoading and calls showHelpView, which waits a further 500 ms before
 * setting isShowHelp from isShowHelpView.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.objectbox.BoxStore
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App
import org.soldalio.gamelauncher.mvvm.event.base.BaseEvent
import org.soldalio.gamelauncher.net.Api
import org.soldalio.gamelauncher.net.manager.base.BaseNetManager
import org.soldalio.gamelauncher.ui.screens.ScreenHandler
import org.soldalio.gamelauncher.util.FilterStorage
import org.soldalio.gamelauncher.util.Setting
import org.soldalio.gamelauncher.util.UserSetting
import org.soldalio.gamelauncher.util.extensions.applyPrimarySchedulers

/**
 * Basic ViewModel, contains all common variables for use in descendants.
 *
 */
abstract class BaseViewModel : ViewModel() {

    companion object {
        const val TIMER: Long = 3000
        const val ARGUMENT_EXTRA_MODEL = "extraModel"
    }

    protected var netManager: BaseNetManager? = null

    private val subscriptions = CompositeDisposable()

    // <DEPENDENCY>
    protected val api: Api by (App.kodein as KodeinAware).instance()
    protected val db: BoxStore by (App.kodein as KodeinAware).instance()
    val filterStorage: FilterStorage by (App.kodein as KodeinAware).instance()
    val setting: Setting by (App.kodein as KodeinAware).instance()
    val userSetting: UserSetting by (App.kodein as KodeinAware).instance()
    // </DEPENDENCY>

    var screenHandler: ScreenHandler? = null

    // <OBSERVED PARAMETERS>
    var isLoading = MutableLiveData<Boolean>()
    var isError = MutableLiveData<Boolean>()
    var isShowHelp = MutableLiveData<Boolean>()
    var event = MutableLiveData<BaseEvent>()

    fun sendEvent(event: BaseEvent) {
        val handler = Handler(Looper.getMainLooper())
        // Posting to the main looper lets callers on any thread send events, because setting value
        // directly off the main thread throws.
        handler.post {
            this.event.value = event
        }
    }

    // </OBSERVED PARAMETERS>

    open fun initData(args: Bundle?) {}

    fun addSubscription(disposable: Disposable?) {
        // A null disposable is skipped. Once onCleared has disposed the composite, anything added
        // later is disposed at once.
        if (disposable != null)
            subscriptions.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        subscriptions.dispose()
    }

    open fun onStartLoading() {
        // Also resets isError, so a previous failure is not shown during a new load.
        isLoading.value = true
        isError.value = false
    }

    open fun onFinishLoading() {
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one, normally the main thread.
        Handler().postDelayed({
            isLoading.value = false
            showHelpView()
        }, 1000)
    }

    fun clearFilters() {
        filterStorage.clearFilters()
    }

    fun clearWhiteList() {
        filterStorage.clearWhiteList()
    }

    fun clearAppList() {
        filterStorage.clearAppList()
    }

    open fun checkLicense() {
        // Access holds only while licensingDate is still ahead of the current epoch milliseconds.
        // A date 1000 ms ahead gives 1000 > 0, which is true; an equal or past date gives false.
        setting.isAccessVpn = setting.licensingDate - Calendar.getInstance().timeInMillis > 0
        setting.saveAll()
    }

    protected open fun isShowHelpView(): Boolean = false

    protected fun showHelpView() {
        // This emits one tick after 500 ms and then completes. The disposable is kept, so clearing
        // the view model cancels a tick that has not fired yet.
        addSubscription(
                Observable.interval(500, TimeUnit.MILLISECONDS)
                        .take(1)
                        .applyPrimarySchedulers()
                        .subscribeBy(
                                onNext = {
                                    isShowHelp.value = isShowHelpView()
                                }
                        )
        )
    }

    fun hideHelpView() {
        isShowHelp.value = false
    }
}
