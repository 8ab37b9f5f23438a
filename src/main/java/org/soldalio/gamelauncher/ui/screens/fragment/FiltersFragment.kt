/*
 * Lists filter sources through FiltersViewModel, with a floating add button that opens
 * FilterAddFragment and a help panel that can be dismissed for good. The base class supplies the
 * adapter; this subclass picks the layout and a vertical orientation, and attaches the grid in
 * initRecycler. While the view model reports the help as shown, the add button is hidden. It
 * reappears once hideHelpView runs, after the dismissal has been written to settings.
 */
package org.soldalio.gamelauncher.ui.screens.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentFiltersBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.FiltersViewModel
import org.soldalio.gamelauncher.ui.recycler.FABSpaceDecorator
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseFiltersListFragment

open class FiltersFragment : BaseFiltersListFragment<FiltersViewModel, FragmentFiltersBinding>() {

    override fun getViewModelType(): Class<FiltersViewModel> {
        return FiltersViewModel::class.java
    }

    override fun getLayout(): Int = R.layout.fragment_filters


    override fun getListOrientation(): Int  = RecyclerView.VERTICAL


    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_filters)

        enableBackButton(toolbar)
    }

    override fun initObservers() {
        super.initObservers()

        viewModel.isShowHelp.observe(this, Observer<Boolean> {
            if (it){
                requireView().findViewById<FloatingActionButton>(R.id.addButton)?.hide()
            }else{
                requireView().findViewById<FloatingActionButton>(R.id.addButton)?.show()
            }
        })
    }

    override fun initListeners() {
        super.initListeners()

        requireView().findViewById<FloatingActionButton>(R.id.addButton)?.setOnClickListener {
            screenHandler?.openFragment(FilterAddFragment::class.java,null,true)
        }

        requireView().findViewById<View>(R.id.helpView).findViewById<TextView>(R.id.tvHelpOk)?.setOnClickListener {
            setting.hideFiltersHelp()
            setting.saveAll()
            viewModel.hideHelpView()
        }
    }


    override fun initRecycler() {
        // super.initRecycler is not called, so this method alone sets the layout manager,
        // decoration and adapter. It uses two columns on devices that screenUtil reports as sw600
        // and one column otherwise.
        binding.recycler.layoutManager = GridLayoutManager(context, if (screenUtil.isDeviceSW600()) 2 else 1)
        binding.recycler.addItemDecoration(FABSpaceDecorator(screenUtil.getPixels(100)))
        binding.recycler.adapter = adapter
    }


}
