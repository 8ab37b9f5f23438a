/*
 * Drives the VPN toggle on the blocking screen: it publishes the button's icon, background, title,
 * enabled flag, blocked-ad count, saved-traffic text and a loading flag as LiveData for the view.
 * initData fills them once after the parent filter setup, and updateVPNData can be called again to
 * refresh them. onVpnAction raises the loading flag and hands the connect or disconnect to
 * screenHandler. Only updateVPNData clears that flag.
 */
package org.soldalio.playshild.mvvm.viewmodel.screens

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import org.soldalio.playshild.R
import org.soldalio.playshild.util.MemoryUtil

class BlockViewModel : FiltersViewModel() {

    var vpnEnableLoading = MutableLiveData<Boolean>()
    var vpnImage = MutableLiveData<Int>()
    var vpnTitle = MutableLiveData<Int>()
    var vpnEnable = MutableLiveData<Boolean>()
    var vpnBackground = MutableLiveData<Int>()
    var vpnBlockCount = MutableLiveData<String>()
    var vpnTrafficCount = MutableLiveData<String>()

    init {
        // Set in init so the value is in place before initData runs.
        filterType = 0
    }

    override fun initData(args: Bundle?) {
        super.initData(args)
        updateVPNData()
    }

    fun updateVPNData() {

        var vpnImageRes: Int
        var bgRes: Int
        var title: Int

        // Missing VPN access takes priority over the connection state. With access, a null
        // screenHandler counts as disconnected, giving the "off" look.
        if (!setting.isAccessVpn) {
            vpnImageRes = R.drawable.ic_vpn_disable
            bgRes = R.drawable.bg_button_vpn_default
            title = R.string.error_licensing_vpn_status
        } else {
            if (screenHandler?.isConnectedVpn == true) {
                vpnImageRes = R.drawable.ic_vpn_on
                bgRes = R.drawable.bg_button_vpn_on
                title = R.string.main_vpn_on
            } else {
                vpnImageRes = R.drawable.ic_vpn_off
                bgRes = R.drawable.bg_button_vpn_off
                title = R.string.main_vpn_off
            }
        }
        vpnImage.value = vpnImageRes
        vpnBackground.value = bgRes
        vpnTitle.value = title
        // Follows the access setting, not the connection, so an unlicensed user cannot tap the
        // button.
        vpnEnable.value = setting.isAccessVpn
        vpnBlockCount.value = setting.blockedAds.toString()
        vpnTrafficCount.value = MemoryUtil.getCapacity(setting.savedTraffic)
        vpnEnableLoading.value = false
    }

    fun onVpnAction() {
        // The flag stays true until updateVPNData runs again. The 500 ms delay runs on the calling
        // thread's looper, and the connection state is read when the delay ends, not at tap time.
        vpnEnableLoading.value = true
        Handler().postDelayed({
            if (screenHandler?.isConnectedVpn == true) {
                screenHandler?.disconnectVpn()
            } else {
                screenHandler?.connectVpn()
            }
        }, 500)

    }


}
