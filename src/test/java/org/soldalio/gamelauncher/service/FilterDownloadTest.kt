/*
 * Tests the services that fill the filter store. DownloadFiltersService fetches the first-load
 * lists from a local server, and UnZipFilterService stores the bundled archives. Results are read
 * back through FilterStorage and the store.
 */
package org.soldalio.gamelauncher.service

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.repository.FilterRepository
import org.soldalio.gamelauncher.util.FilterStorage

class FilterDownloadTest : AppTest() {

    @Test
    fun theFirstLoadListIsFetchedStoredAndBlocked() {
        val service = Robolectric.buildService(DownloadFiltersService::class.java).create().get()
        service.onStartCommand(null, 0, 1)
        assertNotNull(shadowOf(service).lastForegroundNotification)

        val storage = inject<FilterStorage>()
        // The fetched list blocks ads.example.com but not its parent domain example.com.
        waitUntil { storage.isBlock("ads.example.com") }
        assertFalse(storage.isBlock("example.com"))
        val first = storedSources().single { it.uuid == UnZipFilterService.firstLoad[0].uuid }
        assertTrue(first.isSelected)
        // The size is the number of hosts the list gave, 3.
        assertEquals(3, first.size)
    }

    @Test
    fun aListThatCannotBeFetchedIsSkipped() {
        val first = UnZipFilterService.firstLoad[0]
        val address = first.source
        // firstLoad holds shared static objects, so finally restores the address; otherwise later
        // tests would fetch the missing list.
        first.source = "$address.missing"
        try {
            val service = Robolectric.buildService(DownloadFiltersService::class.java).create().get()
            service.onStartCommand(null, 0, 1)
            // When the service leaves the foreground, its work has ended.
            waitUntil { shadowOf(service).isForegroundStopped }
        } finally {
            first.source = address
        }
        assertTrue(storedSources().isEmpty())
    }

    @Test
    fun theBundledArchivesAreStoredPerSource() {
        Robolectric.buildService(UnZipFilterService::class.java).create().get().onStartCommand(null, 0, 1)

        // Sources with uuids "1" to "8" each hold two hosts.
        val ids = (1..8).map { it.toString() }
        var sizes: Map<String, Int> = emptyMap()
        waitUntil {
            // The load is asynchronous, so each round checks the result from an earlier round.
            FilterRepository().loadFilterSizes(ids) { sizes = it }
            sizes.size == 8 && sizes.values.all { it == 2 }
        }
        assertEquals(ids.toSet(), storedSources().map { it.uuid }.toSet())
    }
}
