/*
 * Main tabbed screen: it swaps root fragments from a bottom navigation bar and keeps its UI in
 * step with the VPN service. If AppUtils.apps is empty, it starts SplashActivity and finishes.
 * Otherwise it creates a VpnReceiver whose callback applies the connection state and refreshes the
 * screens a second later. The receiver and the service binding follow the pause and resume cycle:
 * both are set up in onResume and released in onPause. A result for request code 1100 starts and
 * binds the service, and serviceConnection records the binder and the bound flag.
 */
package org.soldalio.gamelauncher.ui.screens.activity

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.util.Log
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.ActivityMainBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.MainViewModel
import org.soldalio.gamelauncher.service.VPN
import org.soldalio.gamelauncher.ui.screens.PermissionListener
import org.soldalio.gamelauncher.ui.screens.activity.base.BaseActivity
import org.soldalio.gamelauncher.ui.screens.activity.base.BaseFragmentActivity
import org.soldalio.gamelauncher.ui.screens.fragment.AppsFragment
import org.soldalio.gamelauncher.ui.screens.fragment.BlockFragment
import org.soldalio.gamelauncher.ui.screens.fragment.MemoryInfoFragment
import org.soldalio.gamelauncher.ui.screens.fragment.ProfileFragment
import org.soldalio.gamelauncher.ui.screens.fragment.SettingsFragment
import org.soldalio.gamelauncher.ui.screens.fragment.hint.HintAppsFragment
import org.soldalio.gamelauncher.util.AppUtils
import org.soldalio.gamelauncher.util.dialog.DialogUtil

class MainActivity : BaseFragmentActivity<MainViewModel, ActivityMainBinding>() {

    companion object {
        /**
         * Intent extra key: when it is true and setting.isAutoStart is set, onResume calls
         * connectVpn.
         */
        const val TAG_AUTO = "auto"
    }

    override fun getViewModelType(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On this path vpnReceiver stays null, so the receiver steps in onPause and onResume are
        // skipped.
        if (AppUtils.apps.isEmpty()) {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        } else {
            vpnReceiver = BaseActivity.VpnReceiver()
            vpnReceiver?.listener = object : BaseActivity.VpnReceiver.OnReceiveListener {
                override fun onAction(isConnected: Boolean) {
                    setConnect(isConnected)
                    // updateScreens runs 1000 ms later on this thread's looper, after setConnect
                    // has already applied the new state.
                    Handler().postDelayed({
                        updateScreens()
                    }, 1000)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared here because onServiceDisconnected is not called for a deliberate
        // unbind.
        if (isVpnBound) {
            unbindService(serviceConnection)
            isVpnBound = false
        }
        // Matches the registration in onResume; both are skipped when vpnReceiver is null.
        vpnReceiver?.let {
            unregisterReceiver(it)
        }
    }

    override fun onResume() {
        super.onResume()
        vpnReceiver?.let {
            registerReceiver(it, intentFilter)
        }
        // setConnect receives true only on the path that binds now; it receives false when
        // VPN.isRunning is false or the service is already bound.
        setConnect(if (VPN.isRunning && !isVpnBound) {
            bindService(
                this.service,
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
            true
        } else {
            false
        })
        updateScreens()

        // Auto-connect needs both the TAG_AUTO extra set to true and setting.isAutoStart; if
        // either is missing, nothing happens.
        intent?.let {
            it.extras?.let { bundle ->
                if (bundle.getBoolean(TAG_AUTO) && setting.isAutoStart) {
                    connectVpn()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // On RESULT_OK the service is started before it is bound, so it keeps running after
            // onPause unbinds it; any other result only hides the dialog.
            1100 -> {
                try {
                    if (resultCode == RESULT_OK) {
                        startService(this.service)
                        bindService(
                            this.service,
                            serviceConnection,
                            Context.BIND_AUTO_CREATE
                        )
                    } else {
                        DialogUtil.hideDialog()
                    }
                } catch (e: Exception) {
                    // Failures while starting or binding are logged and not rethrown, so the
                    // activity stays up.
                    Log.e("MainActivity", e.message, e)
                }
            }
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // This cast expects the local binder from the VPN service in this process.
            vpnService = (service as VPN.MyLocalBinder).service
            isVpnBound = true
            // If the VPN turns out to be disabled once bound, it is disconnected at once.
            if (!isVpnEnable())
                disconnectVpn()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            isVpnBound = false
        }

    }

    override fun initData() {
        super.initData()
        // This requests the storage permissions at startup; both callbacks are empty, so the
        // outcome is ignored.
        requestPermissions()
    }

    override fun openDefaultFragment() {
        openRootFragment(
            if (viewModel.isShowHints()) {
                viewModel.disableHints()
                HintAppsFragment::class.java
            } else {
                AppsFragment::class.java
            },
            null
        )
    }

    override fun initListeners() {
        super.initListeners()
        findViewById<BottomNavigationView>(R.id.navigation)?.setOnNavigationItemSelectedListener {
            openScreenByMenuId(it.itemId)
            // Returning true marks the tapped item as selected in the bar.
            true
        }
    }

    private fun openScreenByMenuId(menuId: Int?) {
        // The tab and the screen are chosen together; an unknown menu id leaves both null and
        // nothing opens.
        val tab: Int?
        val screen = when (menuId) {
            R.id.menuApp -> {
                tab = 0
                AppsFragment::class.java
            }
            R.id.menuBlock -> {
                tab = 1
                BlockFragment::class.java
            }
            R.id.menuTraffic -> {
                tab = 2
                MemoryInfoFragment::class.java
            }
            R.id.menuProfile -> {
                tab = 3
                ProfileFragment::class.java
            }
            R.id.menuSettings -> {
                tab = 4
                SettingsFragment::class.java
            }
            else -> {
                tab = null
                null
            }
        }
        tab?.let {
            // selectedTab lives on MainViewModel's class, not on one instance, so tapping the
            // current tab again (for example 2 while on traffic) reopens nothing.
            if (MainViewModel.selectedTab != it) {
                MainViewModel.selectedTab = it
                screen?.let { s ->
                    openRootFragment(s, null)
                }
            }
        }
    }

    fun openScreenByTab(tab: Int) {
        // A tab outside 0..4 maps to null, which leaves both the screen and the bar unchanged.
        val menuId: Int? = when (tab) {
            0 -> R.id.menuApp
            1 -> R.id.menuBlock
            2 -> R.id.menuTraffic
            3 -> R.id.menuProfile
            4 -> R.id.menuSettings
            else -> null
        }
        openScreenByMenuId(menuId)
        // Setting selectedItemId fires the bar's listener, which calls openScreenByMenuId again;
        // selectedTab already matches, so the fragment is not opened twice.
        menuId?.let {
            findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = it
        }
    }

    fun requestPermissions() {
        openPermission(
            object : PermissionListener {
                override fun onComplete() {
                }

                override fun onError() {
                }

            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}
