/*
 * Base for the app's view models: it pulls Api, BoxStore and setting stores from App.kodein,
 * exposes loading, error and help flags plus an event LiveData, and keeps Rx subscriptions until
 * onCleared disposes them. A load begins with onStartLoading. onFinishLoading clears isLoading
 * after one second, and showHelpView then sets isShowHelp from isShowHelpView about half a second
 * later, so help appears roughly 1.5 seconds after a load ends.
 */
package org.soldalio.playshild.mvvm.viewmodel.base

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
import org.kodein.di.generic.instance
import org.soldalio.playshild.App
import org.soldalio.playshild.mvvm.event.base.BaseEvent
import org.soldalio.playshild.net.Api
import org.soldalio.playshild.net.manager.base.BaseNetManager
import org.soldalio.playshild.ui.screens.ScreenHandler
import org.soldalio.playshild.util.FilterStorage
import org.soldalio.playshild.util.Setting
import org.soldalio.playshild.util.UserSetting
import org.soldalio.playshild.util.extensions.applyPrimarySchedulers

abstract class BaseViewModel : ViewModel() {

    var screenHandler: ScreenHandler? = null
    protected var netManager: BaseNetManager? = null
    private val subscriptions = CompositeDisposable()
    protected val api: Api by App.kodein.instance()
    protected val db: BoxStore by App.kodein.instance()
    val userSetting: UserSetting by App.kodein.instance()
    val setting: Setting by App.kodein.instance()
    val filterStorage: FilterStorage by App.kodein.instance()

    var isLoading = MutableLiveData<Boolean>()
    var isError = MutableLiveData<Boolean>()
    var isShowHelp = MutableLiveData<Boolean>()

    var event = MutableLiveData<BaseEvent>()

    fun sendEvent(event: BaseEvent) {
        // Posting to the main looper lets any thread send an event; LiveData.setValue called off
        // the main thread throws.
        Handler(Looper.getMainLooper()).post { this.event.value = event }
    }

    fun addSubscription(disposable: Disposable?) {
        disposable?.let {
            subscriptions.add(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Once disposed, the composite disposes anything later passed to addSubscription right
        // away.
        subscriptions.dispose()
    }

    open fun initData(args: Bundle?) {

    }

    open fun onStartLoading() {
        isLoading.value = true
        isError.value = false
    }

    open fun onFinishLoading() {
        // Uses the calling thread's looper, so this must be called from a thread that has one.
        Handler().postDelayed({
            isLoading.value = false
            showHelpView()
        }, 1000L)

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
        setting.run {
            // True only when licensingDate is still in the future: a date one day ahead gives a
            // positive difference, while a past or equal date gives false.
            accessVpn = (licensingDate - Calendar.getInstance().timeInMillis > 0)
            saveAll()
        }
    }

    protected fun showHelpView() {
        // Emits once after 500 ms, so isShowHelp is set a single time per call.
        addSubscription(Observable.interval(500, TimeUnit.MILLISECONDS).take(1)
            .applyPrimarySchedulers().subscribeBy(onNext = {
                isShowHelp.value = isShowHelpView()
            }))
    }

    fun hideHelpView() {
        isShowHelp.value = false
    }

    protected open fun isShowHelpView() = false
    companion object {
        const val ARGUMENT_EXTRA_MODEL = "extraModel"
        const val TIMER: Long = 3000
    }

}
