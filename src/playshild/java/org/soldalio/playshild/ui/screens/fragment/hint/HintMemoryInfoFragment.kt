/*
 * Shows a memory statistics screen filled from five LiveData values in HintMemoryInfoViewModel and
 * walks the user through its RAM and storage cards with guide hints. initObservers binds each
 * MemoryInfoItem to its custom view. initData starts the hint chain, which runs the RAM card, its
 * progress indicator, its size text, then the storage card, each step started from the previous
 * onDismiss. At the end, isClose decides between returning to the base screen and opening
 * HintProfileFragment.
 */
package org.soldalio.playshild.ui.screens.fragment.hint

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentHintMemoryInfoBinding
import org.soldalio.playshild.model.MemoryInfoItem
import org.soldalio.playshild.mvvm.viewmodel.hint.HintMemoryInfoViewModel
import org.soldalio.playshild.ui.custom.MemoryPrimaryView
import org.soldalio.playshild.ui.custom.MemorySecondaryView
import org.soldalio.playshild.ui.screens.fragment.base.BaseHintFragment
import org.soldalio.playshild.util.MemoryUtil
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintMemoryInfoFragment : BaseHintFragment<HintMemoryInfoViewModel, FragmentHintMemoryInfoBinding>() {
    override fun getViewModelType(): Class<HintMemoryInfoViewModel> = HintMemoryInfoViewModel::class.java

    override fun getLayout(): Int = R.layout.fragment_hint_memory_info

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        showRamHint()
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_memory_stat)
    }

    override fun initObservers() {
        super.initObservers()
        // The fragment itself is the lifecycle owner. Each callback calls requireView(), which
        // throws IllegalStateException if the fragment has no view when a value arrives. Each
        // callback also finds the target view again on every update.
        viewModel.memoryStorage.observe(this, object : Observer<MemoryInfoItem> {
            override fun onChanged(item: MemoryInfoItem) {
                requireView().findViewById<MemoryPrimaryView>(R.id.memoryStorageView)?.setSubtitle(item.busyBytes, item.totalBytes)
                // The progress value comes from MemoryUtil.getBusyPercent with the same busy and
                // total bytes as the subtitle, so both reflect one MemoryInfoItem.
                requireView().findViewById<MemoryPrimaryView>(R.id.memoryStorageView)?.setProgress(MemoryUtil.getBusyPercent(item.busyBytes, item.totalBytes))
            }
        })
        viewModel.memoryRam.observe(this, object : Observer<MemoryInfoItem> {
            override fun onChanged(item: MemoryInfoItem) {
                requireView().findViewById<MemoryPrimaryView>(R.id.memoryRamView)?.setSubtitle(item.busyBytes, item.totalBytes)
                requireView().findViewById<MemoryPrimaryView>(R.id.memoryRamView)?.setProgress(MemoryUtil.getBusyPercent(item.busyBytes, item.totalBytes))
            }
        })
        viewModel.memoryVisibleSystemCache.observe(this, object : Observer<MemoryInfoItem> {
            override fun onChanged(item: MemoryInfoItem) {
                // When allowPermission is false, the byte counts are not shown at all, because
                // setDeniedSubtitle is called in their place.
                if(item.allowPermission){
                    requireView().findViewById<MemorySecondaryView>(R.id.memoryVisibleCacheView)?.setSubtitle(item.busyBytes, item.totalBytes)
                }else{
                    requireView().findViewById<MemorySecondaryView>(R.id.memoryVisibleCacheView)?.setDeniedSubtitle()
                }
            }
        })
        viewModel.memoryApk.observe(this, object : Observer<MemoryInfoItem> {
            override fun onChanged(item: MemoryInfoItem) {
                if(item.allowPermission){
                    requireView().findViewById<MemorySecondaryView>(R.id.memoryApkView)?.setSubtitle(item.busyBytes, item.totalBytes)
                }else{
                    requireView().findViewById<MemorySecondaryView>(R.id.memoryApkView)?.setDeniedSubtitle()
                }
            }
        })
        // memoryOther has no permission check and, like the other secondary views, sets only a
        // subtitle with no progress.
        viewModel.memoryOther.observe(this, object : Observer<MemoryInfoItem> {
            override fun onChanged(item: MemoryInfoItem){
                requireView().findViewById<MemorySecondaryView>(R.id.memoryOtherView)?.setSubtitle(item.busyBytes, item.totalBytes)
            }
        })
    }

    private fun showRamHint() {
        showHint(R.string.statistics_hint_ram, requireView().findViewById<MemoryPrimaryView>(R.id.memoryRamView), object : GuideListener{
            override fun onDismiss(view: View?) {
                showRamProgressHint()
            }
        } )
    }

    private fun showRamProgressHint() {
        // The progress indicator and size text are looked up inside memoryRamView, so ids such as
        // progressView and tvSize resolve to the RAM card's own children even if other
        // MemoryPrimaryView instances reuse them. If memoryRamView is missing, ?. passes null to
        // showHint.
        showHint(R.string.statistics_hint_ram_pb, requireView().findViewById<MemoryPrimaryView>(R.id.memoryRamView)?.findViewById<CircularProgressIndicator>(R.id.progressView), object : GuideListener{
            override fun onDismiss(view: View?) {
                showRamSizeHint()
            }
        } )
    }

    private fun showRamSizeHint() {
        showHint(R.string.statistics_hint_ram_size, requireView().findViewById<MemoryPrimaryView>(R.id.memoryRamView)?.findViewById<TextView>(R.id.tvSize), object : GuideListener{
            override fun onDismiss(view: View?) {
                showStorageHint()
            }
        } )
    }
    private fun showStorageHint() {
        showHint(R.string.statistics_hint_storage, requireView().findViewById<MemoryPrimaryView>(R.id.memoryStorageView), object : GuideListener{
            override fun onDismiss(view: View?) {
                if(isClose){
                    returnToBaseScreen()
                }else{
                    // null is passed as the second argument, where the filter screens pass 1 or 2.
                    openNextScreen(HintProfileFragment::class.java, null)
                }
            }
        } )
    }
}
