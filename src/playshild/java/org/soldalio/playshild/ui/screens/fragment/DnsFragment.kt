/*
 * Shows the Dns entries from DnsViewModel in a vertical RecyclerView, adding to the hooks of
 * BaseListFragment. Tapping a row sends that row's Dns from the view model's current data to
 * saveDns. The help panel's OK button stores the hidden DNS help in settings and tells the view
 * model to hide the panel.
 */
package org.soldalio.playshild.ui.screens.fragment

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.FragmentDnsBinding
import org.soldalio.playshild.db.model.Dns
import org.soldalio.playshild.mvvm.viewmodel.screens.DnsViewModel
import org.soldalio.playshild.ui.recycler.adapter.DnsRecyclerAdapter
import org.soldalio.playshild.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.playshild.ui.screens.fragment.base.BaseListFragment

class DnsFragment : BaseListFragment<Dns, DnsViewModel, FragmentDnsBinding>() {

    override fun onBindView() {
        super.onBindView()
        // Gives the layout's binding expressions access to the view model.
        binding.viewModel = viewModel
    }

    override fun initListeners() {
        super.initListeners()
        // Both lookups use safe calls, so if helpView or tvHelpOk is missing, no listener is set
        // and nothing fails.
        requireView().findViewById<View>(R.id.helpView)?.findViewById<TextView>(R.id.tvHelpOk)
                ?.setOnClickListener {
                    // The settings are saved right after the flag changes, and only then is the
                    // panel hidden on screen.
                    setting.hideDNSHelp()
                    setting.saveAll()
                    viewModel.hideHelpView()
                }
    }

    override fun initAdapter(data: List<Dns>) {
        super.initAdapter(data)
        // The first call creates the adapter and attaches the layout manager. Later calls keep the
        // same adapter and only replace its data.
        if (adapter == null) {
            adapter = DnsRecyclerAdapter(data, object : BaseOnclickListener {
                override fun onClick(position: Int) {
                    // The position indexes the view model's current list, not the adapter's copy.
                    // A tap before any data has loaded does nothing.
                    if(viewModel.getData().value != null){
                        viewModel.saveDns(viewModel.getData().value!![position])
                    }
                }
            })
            // This is set before the adapter is attached, because RecyclerView.Adapter throws if
            // stable ids change once observers are registered.
            adapter?.setHasStableIds(true)
            binding.recycler.layoutManager = LinearLayoutManager(context)
            binding.recycler.adapter = adapter
        } else {
            adapter?.setData(data)
            // After the data is swapped, every row is redrawn.
            adapter?.notifyDataSetChanged()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dns
    }


    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setTitle(R.string.title_dns_list)
        enableBackButton(toolbar)
    }

    override fun getViewModelType(): Class<DnsViewModel> {
        return DnsViewModel::class.java
    }

}
