/*
 * Exposes LiveData for a hint screen that shows a VPN button, ad-block counters and the base
 * filter list. `initData` refreshes the VPN state and then loads `UnZipFilterService.baseFilters`.
 * `updateVPNData` chooses the button's image, background and title from one of three cases: no VPN
 * access, access and connected, or access and not connected. It then publishes the counters and
 * clears the loading flag.
 */
package org.soldalio.gamelauncher.mvvm.viewmodel.hint

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.service.UnZipFilterService
import org.soldalio.gamelauncher.util.MemoryUtil

class HintBlockViewModel : BaseViewModel() {
    var filterItems = MutableLiveData<List<FilterSource>>()

    var vpnEnableLoading = MutableLiveData<Boolean>()
    var vpnImage = MutableLiveData<Int>()
    var vpnTitle = MutableLiveData<Int>()
    var vpnEnable = MutableLiveData<Boolean>()
    var vpnBackground = MutableLiveData<Int>()
    var vpnBlockCount = MutableLiveData<String>()
    var vpnTrafficCount = MutableLiveData<String>()

    override fun initData(args: Bundle?) {
        super.initData(args)
        updateVPNData()
        filterItems.value = UnZipFilterService.baseFilters
    }

    /**
     * Uses `.value` rather than `postValue`, so it must run on the main thread.
     */
    fun updateVPNData() {
        // These locals shadow the LiveData fields, which is why the assignments below use `this.`.
        val vpnImage: Int
        val vpnBackground: Int
        val vpnTitle: Int
        if (setting.isAccessVpn.not()) {
            vpnImage = R.drawable.ic_vpn_disable
            vpnBackground = R.drawable.bg_button_vpn_default
            vpnTitle = R.string.error_licensing_vpn_status
        } else {
            // A null `screenHandler` fails `== true`, so it falls into the off case.
            if (screenHandler?.isConnectedVpn == true) {
                vpnImage = R.drawable.ic_vpn_on
                vpnBackground = R.drawable.bg_button_vpn_on
                vpnTitle = R.string.main_vpn_on
            } else {
                vpnImage = R.drawable.ic_vpn_off
                vpnBackground = R.drawable.bg_button_vpn_off
                vpnTitle = R.string.main_vpn_off
            }
        }
        this.vpnImage.value = vpnImage
        this.vpnBackground.value = vpnBackground
        this.vpnTitle.value = vpnTitle
        vpnEnable.value = setting.isAccessVpn
        // The blocked-ads count is published as its plain decimal string.
        vpnBlockCount.value = setting.getBlockedAds().toString()
        // `MemoryUtil.getCapacity` formats the saved traffic figure for display.
        vpnTrafficCount.value = MemoryUtil.getCapacity(setting.getSavedTraffic())
        // Loading is set to false only after every other field has been set.
        vpnEnableLoading.value = false
    }
}
