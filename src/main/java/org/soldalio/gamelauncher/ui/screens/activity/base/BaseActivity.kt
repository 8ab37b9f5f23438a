/*
 * Base for data-bound screens that also drives a VPN service and runtime permission requests.
 * onCreate applies the saved language, inflates the layout, obtains the view model, wires
 * listeners and observers, and then loads data, so view-model events reach onReceiveEvent. VPN
 * start and restart wait for filterStorage.init to report success, then go through the system VPN
 * consent flow. Connection state is mirrored into Setting. Activity results are passed on to every
 * attached fragment.
 */
package org.soldalio.gamelauncher.ui.screens.activity.base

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
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.mvvm.event.base.BaseEvent
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.service.VPN
import org.soldalio.gamelauncher.ui.screens.PermissionListener
import org.soldalio.gamelauncher.ui.screens.ScreenHandler
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseFragment
import org.soldalio.gamelauncher.util.FilterStorage
import org.soldalio.gamelauncher.util.Setting
import org.soldalio.gamelauncher.util.dialog.DialogUtil

abstract class BaseActivity<V : BaseViewModel, B : ViewDataBinding> : AppCompatActivity(), ScreenHandler {

    /**
     * The three fragment-navigation calls do nothing in this base; a subclass must override them
     * to navigate.
     */
    override fun openFragment(fragmentClass: Class<out BaseFragment<out BaseViewModel, out ViewDataBinding>>, bundle: Bundle?, addToBackStack: Boolean) {}

    override fun openRootFragment(fragmentClass: Class<out BaseFragment<out BaseViewModel, out ViewDataBinding>>, bundle: Bundle?) {}

    override fun openRootAnimFragment(fragmentClass: Class<out BaseFragment<out BaseViewModel, out ViewDataBinding>>, args: Bundle?) {}

    /**
     * Only setConnect changes this flag, and isConnectedVpn reads it.
     */
    private var isVpnConnected: Boolean = false

    abstract fun getLayout(): Int
    protected lateinit var binding: B
    protected lateinit var viewModel: V

    /**
     * Set while the go-to-settings permission dialog is shown, so that several permanently denied
     * permissions in one request open only one dialog; either dialog button clears it.
     */
    internal var isStartSetting: Boolean = false

    abstract fun getViewModelType(): Class<V>
    protected val filterStorage: FilterStorage by App.kodein.instance()
    protected var vpnService: VPN? = null
    protected var isVpnBound: Boolean = false

    protected val setting: Setting by App.kodein.instance()

    protected var vpnReceiver: VpnReceiver? = null
    /**
     * Filter for the "vpn.filter" action, whose broadcasts carry the status that VpnReceiver
     * reads.
     */
    protected val intentFilter = IntentFilter("vpn.filter")

    protected open fun onReceiveEvent(event: BaseEvent) {

    }

    /**
     * The locale is set before setContentView so the inflated layout picks up the chosen language.
     * Observers are attached before initData so events the view model emits while loading are not
     * missed.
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
        // Every activity opened through this class is marked with UPDATE_SCREEN = true.
        intent.putExtra(UPDATE_SCREEN, true)
        startActivity(intent)
    }

    override fun openResultActivity(intent: Intent, code: Int) {
        intent.putExtra(UPDATE_SCREEN, true)
        startActivityForResult(intent, code)
    }

    protected open fun initData() {
        viewModel.initData(intent.extras)
    }

    protected open fun onBindView() {
        initListeners()
        initObservers()
    }

    protected open fun initListeners() {

    }


    protected open fun initObservers() {
        // Null events are skipped; each non-null event goes to onReceiveEvent.
        viewModel.event.observe(this, Observer { event -> event?.let { this.onReceiveEvent(it) } })
    }

    override fun hideSoftKeyboard() {
        // Posted to run after the current message, so focus has settled; if no view has focus,
        // nothing is hidden.
        Handler().post({
            val binder = if (currentFocus != null) currentFocus!!.windowToken else null
            if (binder != null) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(binder, 0)
            }
        })
    }

    override fun clearToolbar() {
        findViewById<Toolbar>(R.id.toolbar)?.menu?.clear()
    }

    override fun isAllowPermission(permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    }

    override fun openPermission(listener: PermissionListener, vararg permissions: String) {
        openPermissionBase(false, listener, *permissions)
    }

    override fun openPermissionBase(isRepeat: Boolean, listener: PermissionListener, vararg permissions: String) {
        // Starts at the number of requested permissions and counts down once per grant, so
        // onComplete fires only when every one is granted. For example, with two permissions and
        // one grant, it stops at 1.
        var _countUpdate = permissions.size

        RxPermissions(this)
                .requestEach(*permissions)
                .subscribe { permission ->
                    if (permission.granted) {
                        // `permission.name` is granted !
                        _countUpdate--
                        if (_countUpdate == 0) {
                            listener.onComplete()
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // If the user denied but can still be asked, a repeat request reruns
                        // openPermission, which passes isRepeat = false, so a second such denial
                        // ends in onError.
                        if (!isRepeat) {
                            listener.onError()
                        } else {
                            openPermission(listener, *permissions)
                        }
                        // Denied permission without ask never again
                    } else {
                        // Permanently denied: onError is reported at once, and the dialog's OK
                        // button opens this app's system details page.
                        if (!isStartSetting) {
                            isStartSetting = true
                            listener.onError()
                            DialogUtil.showErrorPermissionDialog(this,
                                    /*okListener = */ DialogInterface.OnClickListener(
                                    function = { di, i ->
                                        startActivity(
                                                Intent(
                                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                        Uri.parse("package:" + packageName)
                                                )
                                        )
                                        di.dismiss()
                                        isStartSetting = false
                                    }

                            ),
                                    /*cancelListener = */DialogInterface.OnClickListener(
                                    function = { di: DialogInterface, i: Int ->
                                        di.dismiss()
                                        isStartSetting = false
                                    }

                            )
                            )
                        }
                    }// Denied permission with ask never again
                    // Need to go to the settings

                }
    }

    protected val service: Intent get() = Intent(this, VPN::class.java)

    private fun isVpnRunning(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches running services by the VPN class name; Integer.MAX_VALUE asks for the whole
        // list.
        for (service in manager.getRunningServices(Integer.MAX_VALUE))
            if (VPN::class.java.name == service.service.className)
                return true
        return false
    }

    /**
     * True only if an up network interface is named "tun0". If listing interfaces throws, the list
     * stays empty and the result is false.
     */
    fun isVpnEnable(): Boolean {
        val ls = arrayListOf<String>()
        try {
            //get all network interface connect by the device
            for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp)
                    ls.add(networkInterface.name)
            }
        } catch (e: Exception) {
            Log.e("VPN", "isVpnUsing Network List didn't received")
        }

        return ls.contains("tun0")
    }

    fun setConnect(b: Boolean) {
        isVpnConnected = b
        // Saved to Setting, so the last connection state outlives the activity.
        setting.isLastStart = b
        setting.saveAll()
    }

    internal fun baseConnect() {
        // prepare returns an Intent when the user must still grant VPN consent; the result then
        // comes back to onActivityResult with RC_VPN.
        val intend = VpnService.prepare(this)
        if (intend != null) {
            startActivityForResult(intend, RC_VPN)
        } else {
            // With consent already given, the code marks itself connected and calls
            // onActivityResult itself, so fragments handle RC_VPN/RESULT_OK just as if the user
            // had approved.
            setConnect(true)
            onActivityResult(RC_VPN, Activity.RESULT_OK, Intent())
        }
    }

    override fun connectVpn() {
        // The VPN is started only when the filter storage reports success (true); on false,
        // nothing happens and no toast is shown.
        filterStorage.init(Consumer {
            if (it) {
                baseConnect()
                Toast.makeText(this, R.string.main_vpn_on, Toast.LENGTH_SHORT).show()
                setting.isLastStart = true
                setting.saveAll()
            }
        })
    }

    override fun disconnectVpn() {
        // The connected flag is cleared and saved before the service is told to disconnect and is
        // stopped.
        setConnect(false)
        vpnService?.disconnect()
        stopService(service)
    }

    override fun restartVpn() {
        // A restart happens only if the VPN service is listed as running; otherwise the call does
        // nothing.
        if (!isVpnRunning()) {
            return
        }
        runOnUiThread ({
            disconnectVpn()
            Toast.makeText(this, R.string.main_vpn_restart, Toast.LENGTH_SHORT).show()
            // Reconnects after reloading the filters, and shows the restarted toast only when that
            // reload succeeds.
            filterStorage.init(Consumer {
                if (it) {
                    baseConnect()
                    Toast.makeText(this, R.string.main_vpn_restarted, Toast.LENGTH_SHORT).show()
                }
            })
        })
    }


    override fun isBoundVpn(): Boolean = isVpnBound

    override val isConnectedVpn: Boolean get() = isVpnConnected


    private fun setLocale() {
        setLocale(setting.languageCode)
    }

    private fun setLocale(lang: String) {
        var language = lang
        // The default marker resolves to the device language. Because the resolved code is saved,
        // later launches read a concrete language rather than the marker.
        if (lang == Setting.Default.LANGUAGE_DEFAULT) {
            language = Locale.getDefault().language
        }
        val myLocale = Locale(language)
        val res = resources
        val conf = res.configuration
        conf.locale = myLocale
        // Updates this activity's resources in place, so strings loaded afterwards use the new
        // locale.
        res.updateConfiguration(conf, res.displayMetrics)

        setting.setLanguageCode(language)
        setting.saveAll()
    }

    class VpnReceiver : BroadcastReceiver() {
        var listener: OnReceiveListener? = null

        override fun onReceive(context: Context?, intent: Intent?) {
            // Any status other than "connected" reports false, including a null intent or a
            // missing extra.
            when (intent?.getStringExtra("vpn.status")) {
                "connected" -> listener?.onAction(true)
                "disconnected" -> listener?.onAction(false)
                else -> listener?.onAction(false)
            }
        }

        interface OnReceiveListener {
            fun onAction(isConnected: Boolean)
        }
    }

    companion object {
        const val RC_VPN: Int = 1100
        const val UPDATE_SCREEN: String = "screenUpdate"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to every fragment, including RC_VPN results that baseConnect triggers
        // itself.
        for (fragment in supportFragmentManager.fragments) {
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun updateScreens() {
        // Refreshes only fragments that are BaseFragment instances; other fragments are skipped.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment != null && fragment is BaseFragment<*, *>) {
                (fragment as BaseFragment<*, *>).updateScreen()
            }
        }
    }
}
