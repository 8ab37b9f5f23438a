/*
 * Checks that what the repositories and db services save reads back, that reSave replaces only its
 * own part, and that FilterStorage blocks according to the stored data. await turns each
 * callback-style call into a blocking one.
 */
package org.soldalio.gamelauncher.repository

import io.objectbox.BoxStore
import io.reactivex.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.db.model.App
import org.soldalio.gamelauncher.db.model.FilterHost
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.db.model.Host
import org.soldalio.gamelauncher.db.model.WhiteListModel
import org.soldalio.gamelauncher.db.service.AppDbService
import org.soldalio.gamelauncher.db.service.FilterHostDbService
import org.soldalio.gamelauncher.db.service.WhiteListDbService.Companion.TYPE_HOST
import org.soldalio.gamelauncher.db.service.WhiteListDbService.Companion.TYPE_SITE
import org.soldalio.gamelauncher.model.enums.FilterType
import org.soldalio.gamelauncher.util.FilterStorage

class StoreTest : AppTest() {

    /**
     * The Consumer records the result while waitUntil runs the looper. A call that never reports
     * back, or reports null, fails after ten seconds.
     */
    private fun <T> await(call: (Consumer<T>) -> Unit): T {
        var result: T? = null
        call(Consumer { result = it })
        waitUntil { result != null }
        return result!!
    }

    private fun host(name: String, source: String) = FilterHost("0.0.0.0", name, source)

    @Test
    fun whatTheRepositoriesStoreComesBackAndDrivesFilterStorage() {
        val filters = FilterRepository()
        val whiteList = WhiteListRepository()
        val hosts = HostRepository()
        val apps = AppDbService(inject<BoxStore>())
        // Only s1 is selected; s2 is stored but not chosen.
        await<Boolean> { filters.saveFilterSources(listOf(FilterSource("s1", "One", selected = 1), FilterSource("s2", "Two")), it) }
        await<Boolean> { filters.saveFilterHosts(listOf(host("ads.one.example", "s1"), host("kept.example", "s1"), host("ads.two.example", "s2")), it) }
        await<Boolean> { whiteList.save(WhiteListModel("kept.example", TYPE_HOST), it) }
        await<Boolean> { hosts.save(Host(TYPE_HOST, "kept.example"), it) }
        await<Boolean> { apps.reSave(listOf(App("com.example.game")), it) }

        // Sources come back in the order they were saved.
        assertEquals(listOf("s1", "s2"), await<List<FilterSource>> { filters.loadFiltersByType(FilterType.ALL, it) }.map { it.uuid })
        // Sizes count hosts per source uuid: two for s1 and one for s2.
        assertEquals(mapOf("s1" to 2, "s2" to 1), await<HashMap<String, Int>> { filters.loadFilterSizes(listOf("s1", "s2"), it) })
        assertEquals(listOf("kept.example"), await<List<String>> { whiteList.readAllSources(TYPE_HOST, it) })
        assertEquals("kept.example", await<List<Host>> { hosts.loadHosts(TYPE_HOST, it) }.single().name)
        assertEquals("com.example.game", await<List<App>> { apps.readAll(it) }.single().packageName)

        val storage = inject<FilterStorage>()
        // init is called only after every save above, so it sees all of them.
        await<Boolean> { storage.init(it) }
        // ads.one.example comes from selected s1. kept.example is in s1 but also white-listed and
        // stored as a host. ads.two.example belongs to the unselected s2.
        assertTrue(storage.isBlock("ads.one.example"))
        assertFalse(storage.isBlock("kept.example"))
        assertFalse(storage.isBlock("ads.two.example"))
    }

    @Test
    fun reSavingReplacesOnlyItsOwnPart() {
        val filters = FilterRepository()
        await<Boolean> { filters.saveFilterHosts(listOf(host("a.example", "s1"), host("b.example", "s2")), it) }
        // reSave for s1 swaps a.example for c.example and leaves s2's host alone.
        await<Boolean> { FilterHostDbService(inject()).reSave("s1", listOf(host("c.example", "s1")), it) }
        assertEquals(mapOf("s1" to 1, "s2" to 1), await<HashMap<String, Int>> { filters.loadFilterSizes(listOf("s1", "s2"), it) })

        val whiteList = WhiteListRepository()
        await<Boolean> { whiteList.save(WhiteListModel("site.example", TYPE_SITE), it) }
        // reSave for TYPE_HOST leaves the TYPE_SITE entry in place.
        await<Boolean> { whiteList.reSave(TYPE_HOST, listOf(WhiteListModel("host.example", TYPE_HOST)), it) }
        assertEquals(listOf("site.example"), await<List<String>> { whiteList.readAllSources(TYPE_SITE, it) })
        assertEquals(listOf("host.example"), await<List<String>> { whiteList.readAllSources(TYPE_HOST, it) })
    }
}
