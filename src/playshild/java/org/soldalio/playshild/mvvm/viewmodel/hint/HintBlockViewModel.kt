/*
 * Fills a hint screen's VPN button state and filter list. initData refreshes the VPN fields, then
 * publishes UnZipFilterService.baseFilters. updateVPNData picks one of three title, icon and
 * background sets, then copies counters from settings into LiveData.
 */
package org.soldalio.playshild.mvvm.viewmodel.hint

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import org.soldalio.playshild.R
import org.soldalio.playshild.db.model.FilterSource
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.service.UnZipFilterService
import org.soldalio.playshild.util.MemoryUtil

class HintBlockViewModel : BaseViewModel() {
    var filterItems: MutableLiveData<List<FilterSource>> = MutableLiveData()
    
    var vpnEnableLoading: MutableLiveData<Boolean> = MutableLiveData()
    var vpnImage: MutableLiveData<Int> = MutableLiveData()
    var vpnTitle: MutableLiveData<Int> = MutableLiveData()
    var vpnEnable: MutableLiveData<Boolean> = MutableLiveData()
    var vpnBackground: MutableLiveData<Int> = MutableLiveData()
    var vpnBlockCount: MutableLiveData<String> = MutableLiveData()
    var vpnTrafficCount: MutableLiveData<String> = MutableLiveData()
    
    override fun initData(args: Bundle?) {
        super.initData(args)
        updateVPNData()
        filterItems.value = UnZipFilterService.baseFilters
    }

    fun updateVPNData() {
        val src: Int
        val background: Int
        val title: Int

        // Missing VPN access takes priority over connection state; a null screenHandler counts as
        // not connected.
        if (!setting.isAccessVpn) {
            title = R.string.error_licensing_vpn_status
            src = R.drawable.ic_vpn_disable
            background = R.drawable.bg_button_vpn_default
        } else if (screenHandler?.isConnectedVpn == true) {
            title = R.string.main_vpn_on
            src = R.drawable.ic_vpn_on
            background = R.drawable.bg_button_vpn_on
        } else {
            title = R.string.main_vpn_off
            src = R.drawable.ic_vpn_off
            background = R.drawable.bg_button_vpn_off
        }

        // Uses setValue, so updateVPNData must run on the main thread.
        vpnImage.value = src
        vpnBackground.value = background
        vpnTitle.value = title
        vpnEnable.value = setting.isAccessVpn
        vpnBlockCount.value = setting.blockedAds.toString()
        // MemoryUtil.getCapacity turns savedTraffic into display text, while blockedAds is shown
        // as its plain number.
        vpnTrafficCount.value = MemoryUtil.getCapacity(setting.savedTraffic)
        // Loading is cleared last, after every other field has been set.
        vpnEnableLoading.value = false
    }
}
