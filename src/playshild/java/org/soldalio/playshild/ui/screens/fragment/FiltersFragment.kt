/*
 * Lists the filters in a RecyclerView grid with two columns when screenUtil reports a sw600 device
 * and one otherwise. FABSpaceDecorator adds spacing for the floating add button. The add button
 * opens FilterAddFragment, and the help panel's OK button stores the hidden filters help in
 * settings and tells the view model. Whenever the view model reports the help as shown, the add
 * button is hidden, and it shows again when the value turns false.
 */
package org.soldalio.playshild.ui.screens.fragment

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentFiltersBinding
import org.soldalio.playshild.mvvm.viewmodel.screens.FiltersViewModel
import org.soldalio.playshild.ui.recycler.FABSpaceDecorator
import org.soldalio.playshild.ui.screens.fragment.base.BaseFiltersListFragment

open class FiltersFragment : BaseFiltersListFragment<FiltersViewModel, FragmentFiltersBinding>() {

    override fun getListOrientation(): Int {
        // Reports a vertical orientation to BaseFiltersListFragment.
        return RecyclerView.VERTICAL
    }

    override fun initRecycler() {
        // The span count is chosen here: 2 if isDeviceSW600() is true, otherwise 1.
        binding.recycler.layoutManager = GridLayoutManager(context, if (screenUtil.isDeviceSW600()) 2 else 1)
        // The decorator receives the value of screenUtil.getPixels(100).
        binding.recycler.addItemDecoration(FABSpaceDecorator(screenUtil.getPixels(100)))
        binding.recycler.adapter = adapter
    }


    override fun getViewModelType(): Class<FiltersViewModel> {
        return FiltersViewModel::class.java
    }

    override fun initListeners() {
        super.initListeners()
        requireView().findViewById<FloatingActionButton>(R.id.addButton)?.setOnClickListener {
            // The add screen opens through screenHandler; a tap does nothing while screenHandler
            // is null.
            screenHandler?.openFragment(FilterAddFragment::class.java, null, true)
        }
        // helpView is dereferenced without a safe call, so fragment_filters must contain it or
        // this line throws a NullPointerException. tvHelpOk, by contrast, is optional.
        requireView().findViewById<View>(R.id.helpView).findViewById<TextView>(R.id.tvHelpOk)
                ?.setOnClickListener {
                    setting.hideFiltersHelp()
                    setting.saveAll()
                    viewModel.hideHelpView()
                }
    }

    override fun initObservers() {
        super.initObservers()
        // The observer is tied to this fragment's lifecycle. Each emitted value toggles the add
        // button: true hides it and false shows it.
        viewModel.isShowHelp().observe(this, Observer {
            if (it) {
                requireView().findViewById<FloatingActionButton>(R.id.addButton)?.hide()
            } else {
                requireView().findViewById<FloatingActionButton>(R.id.addButton)?.show()
            }
        })
    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }


    override fun getLayout(): Int {
        return R.layout.fragment_filters
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_filters)
        enableBackButton(toolbar)
    }


}
