/*
 * Tests the screen that adds and edits custom filter sources. The add button turns on only when
 * the name, description and address are all valid. Adding downloads the list, saves the source as
 * custom and selected, and returns to the filters screen. An address already stored is refused
 * with a toast naming the stored source. Editing locks the address and allows deletion.
 */
package org.soldalio.gamelauncher.ui

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import io.reactivex.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.soldalio.gamelauncher.AppTest
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.repository.FilterRepository
import org.soldalio.gamelauncher.ui.screens.fragment.FilterAddFragment
import org.soldalio.gamelauncher.ui.screens.fragment.FiltersFragment
import standin.StandIns

class FilterAddTest : AppTest() {

    private val url get() = System.getProperty(StandIns.FILTERS_PROPERTY) + "/lists/custom.txt"

    private fun store(source: FilterSource) {
        var saved = false
        FilterRepository().saveFilterSource(source, Consumer { saved = it })
        waitUntil { saved }
    }

    private fun View.fill(name: String, description: String, address: String) {
        findViewById<EditText>(R.id.edtName).setText(name)
        findViewById<EditText>(R.id.edtDescription).setText(description)
        findViewById<EditText>(R.id.edtUrl).setText(address)
    }

    @Test
    fun aNewFilterIsCheckedDownloadedAndSaved() {
        val main = openMainScreen()
        val form = main.open(FilterAddFragment::class.java).requireView()
        val add = form.findViewById<Button>(R.id.addFilterButton)

        // An empty description, then a bad address, each keep the button off; all three valid turn
        // it on.
        form.fill("Mine", "", url)
        assertFalse(add.isEnabled)
        form.fill("Mine", "My own list", "not an address")
        assertFalse(add.isEnabled)
        form.fill("Mine", "My own list", url)
        assertTrue(add.isEnabled)
        add.performClick()

        waitUntil { main.screen() is FiltersFragment }
        val saved = storedSources().single()
        assertEquals("Mine", saved.name)
        assertEquals(url, saved.source)
        assertTrue(saved.isCustom && saved.isSelected)
        // The size, 3, is the number of hosts in the downloaded list.
        assertEquals(3, saved.size)
    }

    @Test
    fun aFilterWithAStoredAddressIsRefused() {
        store(FilterSource("c1", "Custom list", source = url, custom = 1))
        val main = openMainScreen()
        val form = main.open(FilterAddFragment::class.java).requireView()

        form.fill("Again", "The same list", url)
        form.findViewById<Button>(R.id.addFilterButton).performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The toast names the stored source, not the new one, and nothing is added.
        assertEquals(app.getString(R.string.error_filter_filter_exist, "Custom list"), ShadowToast.getTextOfLatestToast())
        assertEquals(1, storedSources().size)
    }

    @Test
    fun anEditedFilterShowsItsFieldsAndCanBeDeleted() {
        val source = FilterSource("c1", "Custom list", contain = "Ads of one site", source = url, custom = 1)
        store(source)
        val main = openMainScreen()
        // A source passed under "extraModel" opens the form for editing; its fields fill
        // asynchronously.
        val form = main.open(FilterAddFragment::class.java, bundleOf("extraModel" to source)).requireView()
        waitUntil { form.findViewById<EditText>(R.id.edtName).text.toString() == "Custom list" }
        assertFalse(form.findViewById<EditText>(R.id.edtUrl).isEnabled)

        // Deleting asks for confirmation, and the positive button confirms it.
        form.findViewById<Button>(R.id.deleteFilterButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // storedSources reads the store again on each round until the source is gone.
        waitUntil { storedSources().isEmpty() }
    }
}
