/*
 * Lists Dns entries as radio-button rows, checking the one whose two addresses equal those of the
 * dns held in the injected Setting. Each row has its own DnsItemViewModel. A tap on the row goes
 * to the listener with its position, while toggling the radio button writes the new state straight
 * into that holder's checked value.
 */
package org.soldalio.playshild.ui.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.kodein.di.generic.instance
import org.soldalio.playshild.App
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.ItemDnsBinding
import org.soldalio.playshild.db.model.Dns
import org.soldalio.playshild.mvvm.viewmodel.recycler.DnsItemViewModel
import org.soldalio.playshild.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.playshild.ui.recycler.adapter.base.BaseRecyclerAdapter
import org.soldalio.playshild.util.Setting

class DnsRecyclerAdapter(
    data : MutableList<Dns>,
    private val listener: BaseOnclickListener
) : BaseRecyclerAdapter<Dns>(data) {

    /**
     * Resolved from the app's Kodein container on first use, then kept.
     */
    private val setting by App.kodein.instance<Setting>()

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
            holder.itemView.setOnClickListener { listener.onClick(position) }
            // If the layout has no dnsRadioButton, the safe call skips the listener, and the row
            // still reacts to taps.
            holder.itemView.findViewById<AppCompatRadioButton>(R.id.dnsRadioButton)
                ?.setOnCheckedChangeListener { buttonView, isChecked -> holder.setChecked(isChecked) }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class DnsViewHolder(private val binding : ItemDnsBinding)
        : RecyclerView.ViewHolder(binding.root){

        private val viewModel  = DnsItemViewModel()

        fun bind(dns: Dns){
            // Both addresses must match: an entry with the same address1 but a different address2
            // is shown unchecked.
            viewModel.bind(dns, dns.address1 == setting.dns.address1
                    && dns.address2 == setting.dns.address2)
            binding.viewModel = viewModel
        }

        fun setChecked(isChecked: Boolean) {
            // Only the view model's checked value changes here; the Dns entry and Setting are left
            // as they are.
            viewModel.checked.value = isChecked
        }
    }
}
