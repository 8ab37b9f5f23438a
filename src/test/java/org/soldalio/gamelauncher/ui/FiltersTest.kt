/*
 * Exercises the filters screen through one custom filter source. Before each test the source is
 * saved through FilterRepository, the main screen is opened on FiltersFragment, and the test waits
 * until the list shows that single row. Each test then clicks a view in the row. It waits on the
 * stored sources, on the FilterStorage block list, on the started service or activity, or on the
 * screen shown. The repository and the storage report back through callbacks rather than return
 * values, so local flags set in those callbacks decide when each wait ends.
 */
package org.soldalio.gamelauncher.ui

import android.app.PendingIntent
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.repository.FilterRepository
import org.soldalio.gamelauncher.service.UpdateFiltersService
import org.soldalio.gamelauncher.ui.screens.activity.MainActivity
import org.soldalio.gamelauncher.ui.screens.fragment.FilterAddFragment
import org.soldalio.gamelauncher.ui.screens.fragment.FiltersFragment
import org.soldalio.gamelauncher.util.FilterStorage
import standin.StandIns

class FiltersTest : AppTest() {

    /**
     * A custom getter runs on each access, so the system property is read afresh every time; the
     * licence and list URLs below are built from it.
     */
    private val base get() = System.getProperty(StandIns.FILTERS_PROPERTY)
    private lateinit var main: MainActivity
    private lateinit var list: RecyclerView

    @Before
    fun openTheFilters() {
        var saved = false
        // The save reports its outcome to the Consumer, so the saved flag is what the next line
        // waits on.
        FilterRepository().saveFilterSources(listOf(FilterSource("c1", "Custom list", "Someone", "$base/license",
            "$base/lists/custom.txt", "Ads of one site", custom = 1)), Consumer { saved = it })
        waitUntil { saved }
        main = openMainScreen()
        list = main.open(FiltersFragment::class.java).requireView().findViewById(R.id.recycler)
        // Waiting for exactly one child makes sure the saved source is bound before row() reads
        // child 0.
        waitUntil { list.childCount == 1 }
    }

    /**
     * Every test has a single row, so the wanted view is always looked up in child 0 by id.
     */
    private fun row(id: Int): View = list.getChildAt(0).findViewById(id)

    @Test
    fun aSelectedFilterIsDownloadedAndBlocksUntilCleaned() {
        row(R.id.mainView).performClick()

        var upload: Intent? = null
        // The started intent is kept as a side effect of the wait, so the wait ends on the first
        // service the app started.
        waitUntil { shadowOf(app).nextStartedService?.also { upload = it } != null }
        assertEquals(UpdateFiltersService::class.java.name, upload!!.component?.className)
        // Activity.createPendingResult gives null on this host; the system would give a PendingIntent.
        upload!!.putExtra(UpdateFiltersService.PARAM_INTENT,
            PendingIntent.getActivity(app, 1313, Intent(), PendingIntent.FLAG_IMMUTABLE))
        // Robolectric only records a started service and does not run it, so the service is built
        // and started by hand with the captured intent.
        Robolectric.buildService(UpdateFiltersService::class.java, upload).create().get().onStartCommand(upload, 0, 1)
        // The download is taken as finished once the one stored source reports a size of 3.
        waitUntil { storedSources().single().size == 3 }
        val storage = inject<FilterStorage>()
        var ready = false
        // Init makes FilterStorage read the lists as they are now, and it reports readiness to the
        // Consumer.
        storage.init(Consumer { ready = it })
        waitUntil { ready }
        assertTrue(storage.isBlock("custom-ads.example"))

        // Cleaning sets the stored selected value back to 0, and after a fresh init the host is no
        // longer blocked.
        row(R.id.cleanView).performClick()
        waitUntil { storedSources().single().selected == 0 }
        // The flag is reset before the second init, or the wait would pass at once on the first
        // init's result.
        ready = false
        storage.init(Consumer { ready = it })
        waitUntil { ready }
        assertFalse(storage.isBlock("custom-ads.example"))
    }

    @Test
    fun eachTapMovesTheFilterOnFromOffToOnToIgnored() {
        // Each tap moves the stored state on by one step: the first tap gives 1, the second 2, and
        // the third wraps back to 0.
        for (state in listOf(1, 2, 0)) {
            row(R.id.mainView).performClick()
            waitUntil { storedSources().single().selected == state }
        }
    }

    @Test
    fun afterARefreshTheRowLinksOpenTheSourceAndAuthorAndEditOpensTheEditor() {
        // As UpdateFiltersService's result comes back after an upload.
        main.screen()!!.onActivityResult(0, 1313, null)
        // The list is bound again after the result, so pending work is run and the row is awaited
        // before anything inside it is clicked.
        idle(2)
        waitUntil { list.childCount == 1 }
        row(R.id.linkView).performClick()
        // The link view opens the list URL and the author view opens the licence URL, both as set
        // up in openTheFilters.
        assertEquals("$base/lists/custom.txt", nextActivity().dataString)
        row(R.id.txtAuthor).performClick()
        assertEquals("$base/license", nextActivity().dataString)

        row(R.id.editView).performClick()
        waitUntil { main.screen() is FilterAddFragment }
        // The editor receives the source under the extraModel argument, and its uuid shows that it
        // is the one saved in set-up.
        assertEquals("c1", (main.screen()!!.requireArguments().getSerializable("extraModel") as FilterSource).uuid)
    }

    @Test
    fun aDeletedFilterLeavesTheStoreAndTheList() {
        row(R.id.deleteView).performClick()

        // The store is checked first and the adapter second, since the list updates only after the
        // deletion is stored.
        waitUntil { storedSources().isEmpty() }
        waitUntil { list.childCount == 0 }
    }
}
