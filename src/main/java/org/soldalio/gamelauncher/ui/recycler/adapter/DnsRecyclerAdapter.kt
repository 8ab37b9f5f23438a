/*
 * Lists saved DNS entries as data-bound rows with a radio button and marks the entry whose
 * addresses match the one stored in Setting. Each holder keeps a DnsItemViewModel, and bind
 * computes its initial checked flag. The radio button's change listener writes later changes back
 * into that view model. Row taps are passed to the caller's listener by position.
 */
package org.soldalio.gamelauncher.ui.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.ItemDnsBinding
import org.soldalio.gamelauncher.db.model.Dns
import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.DnsItemViewModel
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseRecyclerAdapter
import org.soldalio.gamelauncher.util.Setting

class DnsRecyclerAdapter(data:MutableList<Dns>,private val listener: BaseOnclickListener)
    : BaseRecyclerAdapter<Dns>(data) {
    /**
     * The Kodein delegate resolves this from the App's container when it is first read, which
     * happens inside bind.
     */
    private val setting: Setting by App.kodein.instance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemDnsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_dns,
            parent,
            false
        )
        return DnsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DnsViewHolder) {
            holder.bind(getItem(position))
            holder.itemView.setOnClickListener{
                listener.onClick(position)
            }
            // Only toggles of this radio button update the view model, while a tap elsewhere on
            // the row only notifies the listener.
            holder.itemView.findViewById<AppCompatRadioButton>(R.id.dnsRadioButton)?.setOnCheckedChangeListener { _, isChecked ->
                holder.setChecked(isChecked)
            }


        }
    }


    inner class DnsViewHolder(private val binding: ItemDnsBinding) : RecyclerView.ViewHolder(binding.root) {

        private val viewModel:DnsItemViewModel = DnsItemViewModel()
        fun bind(dns: Dns) {
            // An entry counts as current only when both address1 and address2 equal the stored
            // DNS, so a match on one address alone leaves it unchecked.
            viewModel.bind(dns,dns.address1 ==setting.getDns().address1 &&dns.address2 ==setting.getDns().address2 )
            binding.viewModel = viewModel
        }

        fun setChecked(isChecked:Boolean){
            viewModel.checked.value = isChecked
        }
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
