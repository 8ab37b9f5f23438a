/*
 * Exposes the state of the VPN button (icon, background, title, enabled flag, blocked-ads count
 * and saved traffic) as LiveData for the screen to observe. The values come from the settings and
 * from whether the screen handler reports a connected VPN. initData fills them once. onVpnAction
 * turns the loading flag on and toggles the connection after a delay. It does not refresh the
 * state itself: only a later call to updateVPNData clears the loading flag and shows the new
 * connection state.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.screens

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.util.MemoryUtil

class BlockViewModel : FiltersViewModel() {

    var vpnEnableLoading = MutableLiveData<Boolean>()
    var vpnImage = MutableLiveData<Int>()
    var vpnTitle = MutableLiveData<Int>()
    var vpnEnable = MutableLiveData<Boolean>()
    var vpnBackground = MutableLiveData<Int>()
    var vpnBlockCount = MutableLiveData<String>()
    var vpnTrafficCount = MutableLiveData<String>()

    init {
        filterType = 0
    }

    override fun initData(args: Bundle?) {
        super.initData(args)
        updateVPNData()
    }

    fun updateVPNData() {
        var vpnImgRes: Int
        var vpnBackgroundRes: Int
        var vpnTitleRes: Int

        // There are three outcomes. Without VPN access the button gets the disabled look. With
        // access and a connected VPN it shows as on. With access but no handler, or no connection,
        // it shows as off.
        if (!setting.isAccessVpn) {
            vpnImgRes = R.drawable.ic_vpn_disable
            vpnBackgroundRes = R.drawable.bg_button_vpn_default
            vpnTitleRes = R.string.error_licensing_vpn_status
        } else {
            // A missing screen handler is treated the same as a disconnected VPN.
            if (screenHandler != null && screenHandler!!.isConnectedVpn) {
                vpnImgRes = R.drawable.ic_vpn_on
                vpnBackgroundRes = R.drawable.bg_button_vpn_on
                vpnTitleRes = R.string.main_vpn_on
            } else {
                vpnImgRes = R.drawable.ic_vpn_off
                vpnBackgroundRes = R.drawable.bg_button_vpn_off
                vpnTitleRes = R.string.main_vpn_off
            }
        }

        vpnImage.value = vpnImgRes
        vpnBackground.value = vpnBackgroundRes
        vpnTitle.value = vpnTitleRes
        vpnEnable.value = setting.isAccessVpn
        vpnBlockCount.value = setting.getBlockedAds().toString()
        vpnTrafficCount.value = MemoryUtil.getCapacity(setting.getSavedTraffic())
        // This is the only place in this class that clears the loading flag set by onVpnAction.
        vpnEnableLoading.value = false
    }

    fun onVpnAction() {
        vpnEnableLoading.value = true
        // The toggle runs 500 ms later on the looper of the calling thread. The connection state
        // is read when the toggle runs, not at the moment of the tap.
        Handler().postDelayed({
            if (screenHandler != null && screenHandler!!.isConnectedVpn) {
                screenHandler?.disconnectVpn()
            } else {
                screenHandler?.connectVpn()
            }
        }, 500)
    }
}
