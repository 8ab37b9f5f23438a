/*
 * A form for one custom filter source (name, description and URL), which FilterAddViewModel saves
 * or deletes. Every text change copies the three fields into one FilterSource held by the
 * fragment, derives its uuid from the URL through filterStorage, and re-checks validity to enable
 * the add button. Saving flags the source and passes it to the view model. The results come back
 * as events: an "exists" event shows a toast, and a "saved" event restarts the VPN and opens
 * FiltersFragment as the root screen.
 */
package org.soldalio.playshild.ui.screens.fragment

import android.content.DialogInterface
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.google.android.material.textfield.TextInputEditText

import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentAddFilterBinding
import org.soldalio.playshild.db.model.FilterSource
import org.soldalio.playshild.mvvm.event.base.BaseEvent
import org.soldalio.playshild.mvvm.event.filter.OnFilterExistEvent
import org.soldalio.playshild.mvvm.event.filter.OnFilterSavedEvent
import org.soldalio.playshild.mvvm.viewmodel.screens.FilterAddViewModel
import org.soldalio.playshild.ui.screens.fragment.base.BaseFragment
import org.soldalio.playshild.util.dialog.DialogUtil

class FilterAddFragment : BaseFragment<FilterAddViewModel, FragmentAddFilterBinding>() {

    override fun getViewModelType(): Class<FilterAddViewModel> {
        return FilterAddViewModel::class.java
    }

    /**
     * The fragment's working copy. It starts empty and is filled only from the edit texts in
     * afterText, never from the observed filterData.
     */
    private var filterSource = FilterSource()

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_add_filter
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_filters)
        enableBackButton(toolbar)
        // The done item consumes its click by returning true and does nothing else.
        toolbar?.menu?.findItem(R.id.menuDone)?.setOnMenuItemClickListener { true }
    }

    override fun initListeners() {
        super.initListeners()
        requireView().findViewById<Button>(R.id.addFilterButton)?.setOnClickListener {
            // The keyboard is hidden first. Then selected and custom are set to 1 on every save,
            // whatever values they held before.
            screenHandler?.hideSoftKeyboard()
            filterSource.selected = 1
            filterSource.custom = 1
            viewModel.saveOrUpdateFilter(filterSource)
        }
        requireView().findViewById<Button>(R.id.deleteFilterButton)?.setOnClickListener {
            // The filter is deleted only if the dialog's listener fires. activity!! throws if the
            // fragment is not attached.
            DialogUtil.showDeleteDialog(activity!!, DialogInterface.OnClickListener { _, _ ->
                viewModel.deleteFilter()
            })
        }
        // All three fields are passed to the base class's initEditText.
        initEditText(requireView().findViewById(R.id.edtName))
        initEditText(requireView().findViewById(R.id.edtDescription))
        initEditText(requireView().findViewById(R.id.edtUrl))
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.filterData.observe(this, Observer {
            // The binding shows the observed source, but checkValidFilter checks the fragment's
            // own filterSource, not this one.
            binding.filterSource = it
            checkValidFilter()
        })
    }

    override fun afterText() {
        super.afterText()
        filterSource.name = requireView().findViewById<TextInputEditText>(R.id.edtName).text.toString()
        filterSource.contain = requireView().findViewById<TextInputEditText>(R.id.edtDescription).text.toString()
        val url = requireView().findViewById<TextInputEditText>(R.id.edtUrl).text.toString()
        filterSource.source = url
        // Only the hash input is trimmed; source keeps the raw text. For example, " a.com " is
        // stored as typed but hashed as "a.com".
        filterSource.uuid = filterStorage.getHashByHost(url.trim());
        checkValidFilter()
    }

    private fun checkValidFilter() {
        // The button's enabled state follows isValidData. This runs on every text change and on
        // every filterData emission.
        requireView().findViewById<Button>(R.id.addFilterButton)?.isEnabled = viewModel.isValidData(filterSource)
    }

    override fun onReceiveEvent(event: BaseEvent) {
        super.onReceiveEvent(event)
        // The two checks are separate ifs, so each event type is handled on its own.
        if (event is OnFilterExistEvent) {
            val message = getString(R.string.error_filter_filter_exist, event.name)
            showToastMessage(message)
        }
        if (event is OnFilterSavedEvent) {
            // restartVpn runs before the navigation. Both calls are skipped if screenHandler is
            // null.
            screenHandler?.restartVpn()
            screenHandler?.openRootFragment(FiltersFragment::class.java, null);
        }
    }

}
