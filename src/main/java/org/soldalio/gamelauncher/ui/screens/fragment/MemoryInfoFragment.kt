/*
 * Shows storage, RAM, cache, APK and other memory figures by observing five MemoryInfoItem
 * LiveData streams from MemoryInfoViewModel and pushing busy and total bytes into custom views.
 * Binding sets the view model on the layout and records this screen as tab 2 in MainViewModel's
 * shared selectedTab. Data init asks the hosting MainActivity for permissions. Storage and RAM get
 * both a subtitle and a progress value, cache and APK show a denied subtitle when allowPermission
 * is false, and the other item gets only a subtitle.
 */
package org.soldalio.gamelauncher.ui.screens.fragment

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentMemoryInfoBinding
import org.soldalio.gamelauncher.model.MemoryInfoItem
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.MainViewModel
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.MemoryInfoViewModel
import org.soldalio.gamelauncher.ui.custom.MemoryPrimaryView
import org.soldalio.gamelauncher.ui.custom.MemorySecondaryView
import org.soldalio.gamelauncher.ui.screens.activity.MainActivity
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseFragment
import org.soldalio.gamelauncher.util.MemoryUtil

class MemoryInfoFragment : BaseFragment<MemoryInfoViewModel, FragmentMemoryInfoBinding>() {

    override fun getViewModelType() = MemoryInfoViewModel::class.java
    override fun getLayout() = R.layout.fragment_memory_info

    override fun onBindView() {
        super.onBindView()
        // Hands the view model to the data-binding layout so its expressions can read it directly.
        binding.viewModel = viewModel
        // Writes to static state on MainViewModel, so any code reading selectedTab sees 2 while
        // this screen is bound.
        MainViewModel.selectedTab = TAB
    }

    override fun initData() {
        // The permission request follows the base init; the as? cast yields null under any other
        // host activity, so the request is then skipped.
        super.initData()
        (activity as? MainActivity)?.requestPermissions()

    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_memory_stat)
    }

    override fun initObservers() {
        super.initObservers()
        // Each observer uses the fragment as lifecycle owner and looks up its target view on every
        // change; requireView throws if the fragment has no view, while ?. skips a view id missing
        // from the layout.
        viewModel.memoryStorage.observe(this, object : Observer<MemoryInfoItem> {
            override fun onChanged(item: MemoryInfoItem) {
                requireView().findViewById<MemoryPrimaryView>(R.id.memoryStorageView)?.setSubtitle(item.busyBytes, item.totalBytes)
                // Progress comes from the same busy and total pair as the subtitle, turned into a
                // percent by MemoryUtil.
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
                // When permission is not granted, the numbers are not shown and the view gets its
                // denied text instead.
                if (item.allowPermission){
                    requireView().findViewById<MemorySecondaryView>(R.id.memoryVisibleCacheView)?.setSubtitle(item.busyBytes, item.totalBytes)
                }
                else requireView().findViewById<MemorySecondaryView>(R.id.memoryVisibleCacheView)?.setDeniedSubtitle()
            }
        })
        viewModel.memoryApk.observe(this, object : Observer<MemoryInfoItem> {
            override fun onChanged(item: MemoryInfoItem) {
                if (item.allowPermission) requireView().findViewById<MemorySecondaryView>(R.id.memoryApkView)?.setSubtitle(item.busyBytes,item.totalBytes)
                else requireView().findViewById<MemorySecondaryView>(R.id.memoryApkView)?.setDeniedSubtitle()
            }

        })
        viewModel.memoryOther.observe(this, object : Observer<MemoryInfoItem> {
            override fun onChanged(item: MemoryInfoItem) {
                // Unlike the other items, this one has no permission check and no progress bar.
                requireView().findViewById<MemorySecondaryView>(R.id.memoryOtherView)?.setSubtitle(item.busyBytes,item.totalBytes)
            }
        })
    }
    companion object{
        /**
         * Tab index this screen stores into MainViewModel.selectedTab.
         */
        const val TAB = 2
    }
}
