/*
 * Shows device memory usage by observing five values from MemoryInfoViewModel and writing their
 * busy and total byte counts into custom views found by id. Storage and RAM each get a subtitle
 * and a percentage progress bar. Visible system cache and APK show the numbers only when their
 * value's allowPermission flag is set, and a denied subtitle otherwise. Other memory gets a
 * subtitle only. While initialising data, the fragment asks its host activity to request
 * permissions.
 */
package org.soldalio.playshild.ui.screens.fragment

import androidx.appcompat.widget.Toolbar
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentMemoryInfoBinding
import org.soldalio.playshild.mvvm.viewmodel.screens.MainViewModel
import org.soldalio.playshild.mvvm.viewmodel.screens.MemoryInfoViewModel
import org.soldalio.playshild.ui.custom.MemoryPrimaryView
import org.soldalio.playshild.ui.custom.MemorySecondaryView
import org.soldalio.playshild.ui.screens.activity.MainActivity
import org.soldalio.playshild.ui.screens.fragment.base.BaseFragment
import org.soldalio.playshild.util.MemoryUtil

class MemoryInfoFragment : BaseFragment<MemoryInfoViewModel, FragmentMemoryInfoBinding>() {

    override fun getViewModelType() = MemoryInfoViewModel::class.java

    override fun getLayout(): Int {
        return R.layout.fragment_memory_info
    }

    override fun onBindView() {
        super.onBindView()
        // Hands the view model to the binding so the layout's data-binding expressions can read
        // it.
        binding.viewModel = viewModel

        // Reports this screen's TAB value, 2, to MainViewModel.
        MainViewModel.setSelectedTab(TAB)
    }

    /**
     * After the base setup, requestPermissions is called only when the host is a MainActivity; for
     * any other host, or no host, the as? cast yields null and nothing happens.
     */
    override fun initData() {
        super.initData()
        (activity as? MainActivity)?.requestPermissions()
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_memory_stat)
    }

    override fun initObservers() {
        super.initObservers()
        // Observers use the fragment as lifecycle owner; requireView throws if no view exists,
        // while the ?. calls skip silently when an id is missing from the layout.
        viewModel.memoryStorage.observe(this) {
            requireView().findViewById<MemoryPrimaryView>(R.id.memoryStorageView)?.setSubtitle(it.busyBytes, it.totalBytes)
            // MemoryUtil.getBusyPercent turns the busy and total byte counts into the value shown
            // by the progress bar.
            requireView().findViewById<MemoryPrimaryView>(R.id.memoryStorageView)?.setProgress(MemoryUtil.getBusyPercent(it.busyBytes, it.totalBytes))
        }
        viewModel.memoryRam.observe(this) {
            requireView().findViewById<MemoryPrimaryView>(R.id.memoryRamView)?.setSubtitle(it.busyBytes, it.totalBytes)
            requireView().findViewById<MemoryPrimaryView>(R.id.memoryRamView)?.setProgress(MemoryUtil.getBusyPercent(it.busyBytes, it.totalBytes))
        }
        viewModel.memoryVisibleSystemCache.observe(this) {
            // Without permission the cache size is not shown, and the view switches to its denied
            // text instead.
            if (it.allowPermission)
                requireView().findViewById<MemorySecondaryView>(R.id.memoryVisibleCacheView)?.setSubtitle(it.busyBytes, it.totalBytes)
            else
                requireView().findViewById<MemorySecondaryView>(R.id.memoryVisibleCacheView)?.setDeniedSubtitle()
        }
        viewModel.memoryApk.observe(this) {
            if (it.allowPermission)
                requireView().findViewById<MemorySecondaryView>(R.id.memoryApkView)?.setSubtitle(it.busyBytes, it.totalBytes)
            else
                requireView().findViewById<MemorySecondaryView>(R.id.memoryApkView)?.setDeniedSubtitle()

        }
        // Other memory has no permission branch and no progress bar.
        viewModel.memoryOther.observe(this) {
            requireView().findViewById<MemorySecondaryView>(R.id.memoryOtherView)?.setSubtitle(it.busyBytes, it.totalBytes)
        }
    }

    companion object {
        /**
         * Screen index passed to MainViewModel.setSelectedTab.
         */
        const val TAB = 2
    }
}
