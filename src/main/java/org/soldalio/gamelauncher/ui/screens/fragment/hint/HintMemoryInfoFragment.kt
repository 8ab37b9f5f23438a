/*
 * Shows memory statistics with live figures and runs a short hint tour over the RAM and storage
 * cards. initObservers subscribes to five view-model streams and pushes each MemoryInfoItem into
 * its matching custom view. The two primary cards get a busy/total subtitle and a progress value.
 * The secondary rows get a subtitle, except that the visible-cache and APK rows show a denied
 * message when allowPermission is false. Separately, initData starts a four-step hint chain: the
 * RAM card, its progress ring, its size text, then the storage card, each step launched from the
 * previous onDismiss.
 */
package org.soldalio.gamelauncher.ui.screens.fragment.hint

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentHintMemoryInfoBinding
import org.soldalio.gamelauncher.model.MemoryInfoItem
import org.soldalio.gamelauncher.mvvm.viewmodel.hint.HintMemoryInfoViewModel
import org.soldalio.gamelauncher.ui.custom.MemoryPrimaryView
import org.soldalio.gamelauncher.ui.custom.MemorySecondaryView
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseHintFragment
import org.soldalio.gamelauncher.util.MemoryUtil

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class HintMemoryInfoFragment : BaseHintFragment<HintMemoryInfoViewModel, FragmentHintMemoryInfoBinding>() {
    override fun getLayout(): Int = R.layout.fragment_hint_memory_info
    override fun getViewModelType(): Class<HintMemoryInfoViewModel> = HintMemoryInfoViewModel::class.java

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initData() {
        super.initData()
        // The tour starts here. The observers only refresh the views beneath the hints and never
        // advance the chain.
        showRamHint()
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_memory_stat)
    }

    override fun initObservers() {
        super.initObservers()

        // With the fragment as lifecycle owner, LiveData delivers updates only while the fragment
        // is at least started, and it removes the observer on destroy. On becoming active, the
        // observer receives the latest value.
        viewModel.memoryStorage.observe(this, object : Observer<MemoryInfoItem> {
            override fun onChanged(item: MemoryInfoItem) {
                // The card is looked up again on every update. The ?. calls skip the update when
                // the fragment has no view or the card is absent.
                view?.findViewById<MemoryPrimaryView>(R.id.memoryStorageView)
                    ?.setSubtitle(item.busyBytes, item.totalBytes)
                // The progress uses the same busyBytes and totalBytes as the subtitle, through
                // MemoryUtil.getBusyPercent, so both come from one item.
                view?.findViewById<MemoryPrimaryView>(R.id.memoryStorageView)
                    ?.setProgress(
                        MemoryUtil.getBusyPercent(item.busyBytes, item.totalBytes)
                    )
            }
        })

        viewModel.memoryRam.observe(this, object : Observer<MemoryInfoItem> {
            override fun onChanged(item: MemoryInfoItem) {
                view?.findViewById<MemoryPrimaryView>(R.id.memoryRamView)
                    ?.setSubtitle(item.busyBytes, item.totalBytes)
                view?.findViewById<MemoryPrimaryView>(R.id.memoryRamView)
                    ?.setProgress(
                        MemoryUtil.getBusyPercent(item.busyBytes, item.totalBytes)
                    )
            }
        })

        viewModel.memoryVisibleSystemCache.observe(this, object : Observer<MemoryInfoItem> {
            override fun onChanged(item: MemoryInfoItem) {
                // allowPermission decides whether figures are shown at all. When it is false, the
                // row calls setDeniedSubtitle instead of receiving busy and total bytes.
                if (item.allowPermission) {
                    view?.findViewById<MemorySecondaryView>(R.id.memoryVisibleCacheView)
                        ?.setSubtitle(item.busyBytes, item.totalBytes)
                } else {
                    view?.findViewById<MemorySecondaryView>(R.id.memoryVisibleCacheView)
                        ?.setDeniedSubtitle()
                }
            }
        })

        viewModel.memoryApk.observe(this, object : Observer<MemoryInfoItem> {
            override fun onChanged(item: MemoryInfoItem) {
                if (item.allowPermission) {
                    view?.findViewById<MemorySecondaryView>(R.id.memoryApkView)
                        ?.setSubtitle(item.busyBytes, item.totalBytes)
                } else {
                    view?.findViewById<MemorySecondaryView>(R.id.memoryApkView)
                        ?.setDeniedSubtitle()
                }
            }
        })

        viewModel.memoryOther.observe(this, object : Observer<MemoryInfoItem> {
            override fun onChanged(item: MemoryInfoItem) {
                // This row has no permission branch, so every item it receives is shown as busy
                // and total bytes.
                view?.findViewById<MemorySecondaryView>(R.id.memoryOtherView)
                    ?.setSubtitle(item.busyBytes, item.totalBytes)
            }
        })
    }

    private fun showRamHint(){
        showHint(R.string.statistics_hint_ram, view?.findViewById<MemoryPrimaryView>(
            R.id.memoryRamView),
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    showRamProgressHint()
                }
            })
    }
    private fun showRamProgressHint(){
        // progressView is searched only inside memoryRamView, so a view with the same id in the
        // storage card is never picked.
        showHint(R.string.statistics_hint_ram_pb, view?.findViewById<MemoryPrimaryView>(
            R.id.memoryRamView)?.findViewById<CircularProgressIndicator>(R.id.progressView),
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    showRamSizeHint()
                }
            })
    }

    private fun showRamSizeHint(){
        // tvSize is likewise found inside the RAM card, so this step highlights the RAM size text
        // rather than the storage one.
        showHint(R.string.statistics_hint_ram_size, view?.findViewById<MemoryPrimaryView>(
            R.id.memoryRamView)?.findViewById<TextView>(R.id.tvSize),
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    showStorageHint()
                }
            })
    }

    private fun showStorageHint(){
        showHint(R.string.statistics_hint_storage, view?.findViewById<MemoryPrimaryView>(
            R.id.memoryStorageView),
            object : GuideListener {
                override fun onDismiss(view: View?) {
                    // The storage hint is the last step of the chain. Its dismissal either ends
                    // the tour through returnToBaseScreen or hands over to the profile screen.
                    if(isClose){
                        returnToBaseScreen()
                    }else{
                        // HintProfileFragment receives null as the second argument and is given no
                        // isClose value.
                        openNextScreen(HintProfileFragment::class.java, null)
                    }
                }
            })
    }
}
