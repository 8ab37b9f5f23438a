/*
 * Opens the memory tab with fixed storage stats and checks the shown figures. The storage figure
 * is filled in at once, while the cache and APK figures stay at -/- until read access to external
 * storage is granted. After the grant those two refresh without the screen being reopened.
 */
package org.soldalio.gamelauncher.ui

import android.Manifest
import android.os.Environment
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.ui.screens.fragment.MemoryInfoFragment

class MemoryTest : AppTest() {

    @Test
    fun theFiguresShowAndRefreshOnceStorageMayBeRead() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2_000_000, 750_000, 750_000)
        val main = openMainScreen()
        main.openScreenByTab(MemoryInfoFragment.TAB)
        waitUntil { main.screen() is MemoryInfoFragment }
        val memory = main.screen()!!.requireView()
        fun size(view: Int) = memory.findViewById<android.view.View>(view).findViewById<TextView>(R.id.tvSize).text.toString()

        // Each figure reads as value/total once it is loaded, so a slash in all five means every
        // one has been filled in.
        waitUntil {
            listOf(R.id.memoryRamView, R.id.memoryStorageView, R.id.memoryVisibleCacheView, R.id.memoryApkView,
                R.id.memoryOtherView).all { size(it).contains("/") }
        }
        // With Robolectric's 4096-byte blocks, the total is 2,000,000 × 4096 bytes, which is 7.63
        // in units of 1024³. The used part is 1,250,000 blocks, which is 4.77.
        assertEquals("4.77 GB/7.63 GB", size(R.id.memoryStorageView))
        assertEquals("-/-", size(R.id.memoryVisibleCacheView))
        assertEquals("-/-", size(R.id.memoryApkView))

        // The grant alone must make the screen fill in the cache and APK sizes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        waitUntil { size(R.id.memoryVisibleCacheView) != "-/-" && size(R.id.memoryApkView) != "-/-" }
    }
}
