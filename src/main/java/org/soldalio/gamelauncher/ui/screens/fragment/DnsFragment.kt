/*
 * Shows the DNS entries held by DnsViewModel in a vertical RecyclerView and passes a tapped entry
 * to the view model's saveDns. The base list fragment hands each data set to initAdapter. The
 * first call builds the adapter and later calls only swap its data, so the single click listener
 * always reads the view model's current list. A help panel in the layout can be dismissed for
 * good: the choice is stored in settings before the view model hides it.
 */
package org.soldalio.gamelauncher.ui.screens.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.FragmentDnsBinding
import org.soldalio.gamelauncher.db.model.Dns
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.DnsViewModel
import org.soldalio.gamelauncher.ui.recycler.adapter.DnsRecyclerAdapter
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseListFragment

class DnsFragment : BaseListFragment<Dns, DnsViewModel, FragmentDnsBinding>() {

    override fun getViewModelType(): Class<DnsViewModel> {
        return DnsViewModel::class.java
    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_dns


    override fun initListeners() {
        super.initListeners()

        requireView().findViewById<View>(R.id.helpView)?.let {
            it.findViewById<TextView>(R.id.tvHelpOk)?.setOnClickListener {
                // Writing and saving the setting first keeps the help hidden on later visits,
                // while hideHelpView only changes the screen as it is now.
                setting.hideDNSHelp()
                setting.saveAll()
                viewModel.hideHelpView()
            }
        }
    }


    override fun initAdapter(data: MutableList<Dns>) {
        super.initAdapter(data)


        if (adapter == null) {
            adapter = DnsRecyclerAdapter(data, object : BaseOnclickListener {
                override fun onClick(position: Int) {
                    // The row is looked up in the view model's list at click time, not in the data
                    // passed to initAdapter. If that list is null, the tap does nothing.
                    viewModel.data.value?.let {
                        viewModel.saveDns(it[position])
                    }
                }
            })

            // Stable ids must be turned on before the adapter is attached, because
            // RecyclerView.Adapter rejects this change once it has registered observers.
            adapter?.setHasStableIds(true)
            binding.recycler.layoutManager = LinearLayoutManager(context)
            binding.recycler.adapter = adapter
        } else {
            adapter?.setData(data)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_dns_list)
        enableBackButton(toolbar)
    }

}
