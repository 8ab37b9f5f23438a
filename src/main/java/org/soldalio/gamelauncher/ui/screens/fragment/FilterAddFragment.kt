/*
 * A form for entering a custom filter source by name, description and URL, then saving or deleting
 * it through FilterAddViewModel. Each text edit is copied into the fragment's own FilterSource,
 * and its uuid is derived from the trimmed URL. The add button stays enabled only while the view
 * model judges that object valid. Pressing add marks the source as selected and custom before
 * saving. The view model answers with events: a duplicate shows a toast naming the filter, and a
 * successful save restarts the VPN and opens FiltersFragment as the root screen.
 */
package org.soldalio.gamelauncher.ui.screens.fragment

import android.content.DialogInterface
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentAddFilterBinding
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.mvvm.event.base.BaseEvent
import org.soldalio.gamelauncher.mvvm.event.filter.OnFilterExistEvent
import org.soldalio.gamelauncher.mvvm.event.filter.OnFilterSavedEvent
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.FilterAddViewModel
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseFragment
import org.soldalio.gamelauncher.util.dialog.DialogUtil

class FilterAddFragment : BaseFragment<FilterAddViewModel, FragmentAddFilterBinding>() {


    /**
     * This object is validated and saved; afterText fills it from the fields rather than taking it
     * from filterData.
     */
    private var filterSource: FilterSource = FilterSource()

    override fun onBindView() {
        super.onBindView()


        binding.viewModel = viewModel
    }

    override fun getViewModelType(): Class<FilterAddViewModel> {
        return FilterAddViewModel::class.java
    }

    override fun getLayout(): Int = R.layout.fragment_add_filter


    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_filters)

        enableBackButton(toolbar)

        toolbar?.menu?.apply {
            findItem(R.id.menuDone)?.setOnMenuItemClickListener { true }
        }
    }

    override fun initListeners() {
        super.initListeners()
        requireView().findViewById<Button>(R.id.addFilterButton)?.setOnClickListener {
            screenHandler?.hideSoftKeyboard()
            // Both flags are set to 1 on every save, so any source added from this screen is
            // stored as selected and custom.
            filterSource.selected = 1
            filterSource.custom = 1
            viewModel.saveOrUpdateFilter(filterSource)
        }


        requireView().findViewById<Button>(R.id.deleteFilterButton)?.setOnClickListener {
                    // The filter is deleted only after the user confirms in the dialog.
                    DialogUtil.showDeleteDialog(activity!!, DialogInterface.OnClickListener { _, _ ->
                       viewModel.deleteFilter()
            })
        }

        initEditText(requireView().findViewById(R.id.edtName))
        initEditText(requireView().findViewById(R.id.edtDescription))
        initEditText(requireView().findViewById(R.id.edtUrl))
    }

    override fun initObservers() {
        super.initObservers()
        // The observed source reaches the layout through data binding, but checkValidFilter still
        // tests the fragment's own filterSource.
        viewModel.filterData.observe(this, Observer<FilterSource> {
            binding.filterSource = it
            checkValidFilter()
        })
    }

    override fun afterText() {
        super.afterText()
        filterSource.name = requireView().findViewById<TextInputEditText>(R.id.edtName).text.toString()
        filterSource.contain  = requireView().findViewById<TextInputEditText>(R.id.edtDescription).text.toString()
        val source = requireView().findViewById<TextInputEditText>(R.id.edtUrl).text.toString()
        filterSource.source = source
        // The uuid is built from the trimmed URL, so surrounding spaces do not change it, while
        // source keeps the text exactly as typed.
        filterSource.uuid = filterStorage.getHashByHost(source.trim())
        checkValidFilter()
    }

    private fun checkValidFilter() {
        requireView().findViewById<Button>(R.id.addFilterButton)?.isEnabled =
            viewModel.isValidData(filterSource)
    }

    override fun onReceiveEvent(event: BaseEvent) {
        super.onReceiveEvent(event)
        if (event is OnFilterExistEvent) {
            showToastMessage(getString(R.string.error_filter_filter_exist, event.name))
        }
        if (event is OnFilterSavedEvent) {
            screenHandler?.restartVpn()
            screenHandler?.openRootFragment(FiltersFragment::class.java, null)
        }
    }
}
