/*
 * A base screen, generic over a view model and a data binding. onCreate applies the saved
 * language, inflates the layout, gets the view model, wires listeners and observers, then hands
 * the intent extras to the view model. It also provides the shared ScreenHandler behaviour:
 * launching screens, requesting permissions through RxPermissions, and starting, stopping and
 * restarting the VPN service. The connected flag is mirrored into Setting as the last start state.
 * Activity results are passed on to every attached fragment.
 */
package org.soldalio.playshild.ui.screens.activity.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import org.kodein.di.generic.instance
import org.soldalio.playshild.App
import org.soldalio.playshild.R
import org.soldalio.playshild.mvvm.event.base.BaseEvent
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.service.VPN
import org.soldalio.playshild.ui.screens.PermissionListener
import org.soldalio.playshild.ui.screens.ScreenHandler
import org.soldalio.playshild.ui.screens.fragment.base.BaseFragment
import org.soldalio.playshild.util.FilterStorage
import org.soldalio.playshild.util.Setting
import org.soldalio.playshild.util.dialog.DialogUtil

import java.net.NetworkInterface
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

/**
 * Suppresses the lint warning about ignored Rx results, because the subscription made in
 * openPermissionBase is not kept.
 */
@SuppressLint("CheckResult")
abstract class BaseActivity<V : BaseViewModel, B : ViewDataBinding> : AppCompatActivity(), ScreenHandler {
    companion object {
        /**
         * Request code used both for the system VPN consent screen and for the result baseConnect
         * delivers itself when consent already exists.
         */
        const val RC_VPN = 1100

        /**
         * Extra key set to true on every intent launched through openNewActivity or
         * openResultActivity.
         */
        const val UPDATE_SCREEN = "screenUpdate"
    }

    protected lateinit var binding: B
    protected lateinit var viewModel: V
    /**
     * Set while the settings dialog for a permanently denied permission is showing, so that more
     * denials cannot stack further dialogs; either dialog button resets it.
     */
    internal var isStartSetting = false
    protected var vpnService: VPN? = null
    /**
     * Changed only through setConnect, which also saves the value to Setting.
     */
    private var isVpnConnected = false
    protected var isVpnBound = false
    protected var vpnReceiver: VpnReceiver? = null

    protected val filterStorage: FilterStorage by App.kodein.instance()
    protected val setting: Setting by App.kodein.instance()

    /**
     * Matches broadcasts with action "vpn.filter"; nothing in this class registers it.
     */
    protected val intentFilter = IntentFilter("vpn.filter")


    /**
     * setLocale runs before setContentView so the layout inflates with the chosen language.
     * binding and viewModel must be assigned before onBindView, because initObservers reads
     * viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocale()
        binding = DataBindingUtil.setContentView(this, getLayout())
        viewModel = ViewModelProviders.of(this).get(getViewModelType())
        onBindView()
        initData()
    }

    override fun openNewActivity(intent: Intent) {
        intent.putExtra(BaseActivity.UPDATE_SCREEN, true)
        startActivity(intent)
    }

    override fun openResultActivity(intent: Intent, code: Int) {
        intent.putExtra(BaseActivity.UPDATE_SCREEN, true)
        startActivityForResult(intent, code)
    }

    abstract fun getViewModelType(): Class<V>


    @LayoutRes
    abstract fun getLayout(): Int

    protected open fun onBindView() {
        initListeners()
        initObservers()
    }

    protected open fun initListeners() {}

    protected open fun initData() {
        // extras can be null when the intent has none; it is passed to the view model unchanged.
        intent.let { viewModel.initData(it.extras) }
    }

    override fun openFragment(fragmentClass: Class<out BaseFragment<*, *>>, bundle: Bundle?, addToBackStack: Boolean) {

    }

    override fun openRootAnimFragment(fragmentClass: Class<out BaseFragment<*, *>>, args: Bundle?) {

    }

    override fun openRootFragment(fragmentClass: Class<out BaseFragment<*, *>>, bundle: Bundle?) {

    }

    protected open fun initObservers() {
        // Null event values are ignored, and each non-null one goes to onReceiveEvent.
        viewModel.event.observe(this, Observer { it?.let { onReceiveEvent(it) } })
    }

    protected open fun onReceiveEvent(event: BaseEvent) {}

    override fun hideSoftKeyboard() {
        // Posted so the focus lookup runs after the current message. If no view has focus, or it
        // has no window token, nothing is hidden.
        Handler().post {
            val view: View? = currentFocus
            view?.windowToken?.let {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(it, 0)
            }
        }
    }

    override fun clearToolbar() {
        findViewById<Toolbar>(R.id.toolbar)?.menu?.clear()
    }

    protected fun getService(): Intent {
        return Intent(this, VPN::class.java)
    }

    override fun isAllowPermission(permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun openPermission(listener: PermissionListener, vararg permissions: String) {
        openPermissionBase(false, listener, *permissions)
    }

    override fun openPermissionBase(isRepeat: Boolean, listener: PermissionListener, vararg permissions: String) {
        // Number of grants still awaited. requestEach emits one result per permission, so
        // onComplete fires only after every requested permission is granted, for example when
        // count goes from 2 to 1 to 0.
        var count = permissions.size
        RxPermissions(this)
            .requestEach(*permissions)
            .subscribe {
                if (it.granted) {
                    if (--count == 0)
                        listener.onComplete()
                }
                else {
                    // The user denied the request without choosing never ask again. With isRepeat
                    // true the request is made again through openPermission, which passes false,
                    // so it repeats at most once.
                    if (it.shouldShowRequestPermissionRationale) {
                        if (isRepeat) openPermission(listener, *permissions)
                        else listener.onError()
                    }
                    else {
                        // A permanent denial calls onError, then offers a dialog whose positive
                        // button opens this app's system details page.
                        if (!isStartSetting) {
                            isStartSetting = true
                            listener.onError()
                            DialogUtil.showErrorPermissionDialog(
                                this,
                                DialogInterface.OnClickListener { dialog, i ->
                                    val intent = Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:$packageName")
                                    )
                                    startActivity(intent)
                                    dialog.dismiss()
                                    isStartSetting = false
                                },
                                DialogInterface.OnClickListener { dialog, i ->
                                    dialog.dismiss()
                                    isStartSetting = false
                                }
                            )
                        }
                    }
                }
            }
    }

    private fun isVpnRunning(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE places no limit on the list. A match is any running service whose
        // class name equals VPN's.
        return manager.getRunningServices(Integer.MAX_VALUE).any { VPN::class.java.name == it.service.className }
    }

    /**
     * Reports true only if an interface that is up is named "tun0". If enumerating interfaces
     * throws, the error is logged and only the names gathered so far are checked, which gives
     * false when none were gathered.
     */
    fun isVpnEnable(): Boolean {
        var vpnInUse = false
        val intf = ArrayList<String>()
        try {
            for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp) intf.add(networkInterface.name)
            }
        } catch (ex: Exception) {
            Log.e("VPN", "isVpnUsing Network List didn't received")
        }

        if (intf.contains("tun0")) vpnInUse = true
        return vpnInUse
    }

    fun setConnect(b: Boolean) {
        isVpnConnected = b
        setting.setLastStart(b)
        setting.saveAll()
    }

    class VpnReceiver : BroadcastReceiver() {
        var listener: OnReceiveListener? = null
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any status other than "connected" is reported as disconnected
            val isConnected = when (intent?.getStringExtra("vpn.status")) {
                "connected" -> true
                "disconnected" -> false
                else -> false
            }
            listener?.onAction(isConnected)
        }

        interface OnReceiveListener {
            fun onAction(isConnected: Boolean)
        }
    }

    internal fun baseConnect() {
        // VpnService.prepare returns a consent intent when the user still has to approve this app
        // as VPN, and null when approval already exists.
        val intent = VpnService.prepare(this)
        if (intent != null) {
            startActivityForResult(intent, RC_VPN)
        }
        else {
            // With approval already in place, the connection is marked active and onActivityResult
            // is called directly with RESULT_OK, so both paths reach the same RC_VPN handling. The
            // consent path does not call setConnect here.
            setConnect(true)
            onActivityResult(RC_VPN, Activity.RESULT_OK, Intent())
        }
    }

    override fun connectVpn() {
        // The connection starts only when filter storage reports true. On false, nothing happens
        // and no toast is shown.
        filterStorage.init(Consumer<Boolean> {
            if (it) {
                baseConnect()
                Toast.makeText(this, R.string.main_vpn_on, Toast.LENGTH_SHORT).show()
                setting.setLastStart(true)
                setting.saveAll()
            }
        })
    }

    override fun disconnectVpn() {
        // The flag is cleared and saved first, then the bound service, if any, is told to
        // disconnect before the service is stopped.
        setConnect(false)
        vpnService?.disconnect()
        stopService(getService())
    }

    override fun restartVpn() {
        // Does nothing unless the VPN service shows up among the running services.
        if (!isVpnRunning()) return

        // Run on the UI thread because it shows toasts. It fully disconnects, then reloads filter
        // storage and reconnects only if that succeeds.
        runOnUiThread {
            disconnectVpn()
            Toast.makeText(this, R.string.main_vpn_restart, Toast.LENGTH_SHORT).show()
            filterStorage.init(Consumer<Boolean> {
                if (it) {
                    baseConnect()
                    Toast.makeText(this, R.string.main_vpn_restarted, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    override fun isBoundVpn(): Boolean {
        return isVpnBound
    }

    override fun isConnectedVpn(): Boolean {
        return isVpnConnected
    }

    private fun setLocale() {
        setLocale(setting.languageCode)
    }

    @Suppress("DEPRECATION")
    private fun setLocale(language: String) {
        var localLanguage = language
        // The default marker is replaced by the system language and written back. For example,
        // with a system language of "de", "de" is saved, so later launches use that stored code.
        if (localLanguage == Setting.Default.LANGUAGE_DEFAULT) {
            val systemLocal = Locale.getDefault()
            localLanguage = systemLocal.language
        }
        val locale = Locale(localLanguage)
        // The deprecated configuration field and updateConfiguration are used to change this
        // activity's resources in place.
        resources.configuration.locale = locale
        val config = resources.configuration
        resources.updateConfiguration(config, resources.displayMetrics)
        setting.languageCode = localLanguage
        setting.saveAll()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment gets each result, including RC_VPN, so fragments can react to
        // the VPN consent outcome.
        supportFragmentManager.fragments.forEach { it?.onActivityResult(requestCode, resultCode, data) }
    }

    fun updateScreens() {
        // Only fragments that extend BaseFragment are refreshed; all others are skipped.
        supportFragmentManager.fragments.forEach { if (it is BaseFragment<*, *>) it.updateScreen() }
    }

}
