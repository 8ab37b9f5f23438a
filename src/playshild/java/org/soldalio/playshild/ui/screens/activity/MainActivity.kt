/*
 * Main screen that hosts tab fragments behind a bottom navigation bar and binds to the VPN
 * service. onCreate sends the user to SplashActivity when AppUtils.getApps() is empty; otherwise
 * it creates a VpnReceiver whose callback stores the connection state and refreshes the screens
 * after a delay. onResume registers that receiver and binds to a running service, while onPause
 * unbinds and unregisters, so the binding only lasts while the screen is in the foreground. The
 * current tab index lives in MainViewModel.selectedTab, which stops a reselected tab from
 * reopening its fragment.
 */
package org.soldalio.playshild.ui.screens.activity

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.util.Log
import kotlinx.android.synthetic.main.activity_main.*
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.ActivityMainBinding
import org.soldalio.playshild.mvvm.viewmodel.screens.MainViewModel
import org.soldalio.playshild.service.VPN
import org.soldalio.playshild.ui.screens.PermissionListener
import org.soldalio.playshild.ui.screens.activity.base.BaseActivity
import org.soldalio.playshild.ui.screens.activity.base.BaseFragmentActivity
import org.soldalio.playshild.ui.screens.fragment.AppsFragment
import org.soldalio.playshild.ui.screens.fragment.BlockFragment
import org.soldalio.playshild.ui.screens.fragment.MemoryInfoFragment
import org.soldalio.playshild.ui.screens.fragment.ProfileFragment
import org.soldalio.playshild.ui.screens.fragment.SettingsFragment
import org.soldalio.playshild.ui.screens.fragment.base.BaseFragment
import org.soldalio.playshild.ui.screens.fragment.hint.HintAppsFragment
import org.soldalio.playshild.util.AppUtils
import org.soldalio.playshild.util.dialog.DialogUtil

class MainActivity : BaseFragmentActivity<MainViewModel, ActivityMainBinding>() {

    override fun getViewModelType(): Class<MainViewModel> {
       return MainViewModel::class.java
    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    companion object {
          /**
           * Intent extra read in onResume; when it is true and setting.isAutoStart() is also true,
           * the VPN is connected.
           */
          const val TAG_AUTO = "auto"
    }



    /**
     * On bind it stores the binder's service and marks it bound; if isVpnEnable is false it
     * disconnects at once.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as VPN.MyLocalBinder
            vpnService=binder.service
            isVpnBound=true
            if (!isVpnEnable) {
                disconnectVpn()
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            isVpnBound = false
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // In this branch vpnReceiver stays null, so the let blocks in onResume and onPause skip
        // registering and unregistering.
        if(AppUtils.getApps().isEmpty()){
            val intent=Intent(this,SplashActivity::class.java)
            startActivity(intent)
            finish()

        }else {
            vpnReceiver = BaseActivity.VpnReceiver()
            vpnReceiver?.setListener(object : BaseActivity.VpnReceiver.OnReceiveListener {
                override fun onAction(isConnected: Boolean) {
                    this@MainActivity.isConnect=isConnected
                    // Waits 1000 ms before updateScreens runs on the looper of the thread that
                    // received the broadcast.
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            updateScreens()
                        }
                    }, 1000)
                }
            })

        }
    }

    override fun onPause() {
        super.onPause()
        // Unbinds only while bound, because unbinding a connection that is not bound throws
        // IllegalArgumentException.
        if(isVpnBound) {
            unbindService(serviceConnection)
            isVpnBound = false
        }
        // Pairs with registerReceiver in onResume; both are skipped when the receiver is null.
        vpnReceiver?.let { unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()

        vpnReceiver?.let {
            registerReceiver(it, intentFilter)
        }
        // connected only when the running service still has to be bound
        isConnect = if (VPN.isRunning() && !isVpnBound) {
            bindService(service, serviceConnection, Context.BIND_AUTO_CREATE)
            true
        } else {
            false
        }
        updateScreens()
        // handle auto start
        intent?.let { intent->
            intent.extras?.let { bundle ->
                val auto= bundle.getBoolean(TAG_AUTO)
                if (auto && setting.isAutoStart()) {
                    connectVpn()
                }
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1100 is handled. On RESULT_OK, startService runs before bindService,
        // so the service keeps running after onPause unbinds it.
        if (requestCode == 1100) {
            try {
                when (resultCode) {
                    RESULT_OK -> {
                        startService(service)
                        bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
                    }
                    else -> {
                        // Any result other than RESULT_OK only hides the dialog DialogUtil is
                        // showing; the service is not started.
                        DialogUtil.hideDialog()
                    }
                }
            } catch (e: Exception) {
                Log.e("MainActivity", e.message, e)
            }
        }
    }

    override fun initData() {
        super.initData()

        // Storage permissions are requested every time initData runs.
        requestPermissions()
    }




    override fun openDefaultFragment() {
        // disableHints is called before the hint fragment opens, so the hint screen is chosen only
        // while isShowHints is still true.
        val clazz:Class<out BaseFragment<*,*>> =if(viewModel.isShowHints()){
            viewModel.disableHints()
            HintAppsFragment::class.java
        }else{
            AppsFragment::class.java
        }
            openRootFragment(clazz, null)
    }


    override fun initListeners(){
        super.initListeners()

            // Returning true marks the tapped item as selected in the navigation bar.
            navigation?.setOnNavigationItemSelectedListener {
                openScreenByMenuId(it.itemId)
                return@setOnNavigationItemSelectedListener true
            }

    }

    /**
     * Maps a menu id to tab index 0–4 and its fragment. An unknown or null id opens nothing, and
     * so does the current tab: tapping Block while selectedTab is 1 leaves the screen as it is.
     */
    private fun openScreenByMenuId(menuId:Int?){
        var clazz:Class<out BaseFragment<*, *>>?=null
        var menuIndex:Int?=null
        when(menuId){
            R.id.menuApp->{
                menuIndex=0
                clazz=AppsFragment::class.java
            }
            R.id.menuBlock->{
                menuIndex=1
                clazz=BlockFragment::class.java
            }
            R.id.menuTraffic->{
                menuIndex=2
                clazz=MemoryInfoFragment::class.java
            }
            R.id.menuProfile->{
                menuIndex=3
                clazz=ProfileFragment::class.java
            }
            R.id.menuSettings->{
                menuIndex=4
                clazz=SettingsFragment::class.java
            }
        }
        if(menuIndex!=null&&MainViewModel.selectedTab!=menuIndex){
            clazz?.let {
                MainViewModel.selectedTab=menuIndex
                openRootFragment(it,null)
            }
        }

    }

    /**
     * Maps a tab index back to its menu id; any index outside 0–4 gives null, and then nothing
     * changes.
     */
    fun openScreenByTab(tab:Int){
        val menuId=when(tab){
            0-> R.id.menuApp
            4-> R.id.menuSettings
            1-> R.id.menuBlock
            2-> R.id.menuTraffic
            3-> R.id.menuProfile
            else-> null
        }
        openScreenByMenuId(menuId)
        menuId?.let {
            // Setting selectedItemId fires the navigation listener, which calls openScreenByMenuId
            // again; that second call does nothing because selectedTab already matches.
            navigation.selectedItemId=it
        }
    }


    fun requestPermissions(){

        // Both callbacks are empty, so the result of the permission request has no effect here.
        openPermission(object : PermissionListener {
            override fun onComplete() {

            }

            override fun onError() {
            }

        },Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    override fun getLayout(): Int {
        return R.layout.activity_main
    }


}
