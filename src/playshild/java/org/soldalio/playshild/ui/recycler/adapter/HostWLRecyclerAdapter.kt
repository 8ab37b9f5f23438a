/*
 * Shows Host rows from item_host as swipeable rows whose checked state comes from the base class's
 * selected collection, keyed by host name. Tapping a row either closes an open swipe or toggles
 * the name, rebinds the row and notifies the listener. The delete view forwards to onDelete. The
 * selected names are read back either as WhiteListModel objects tagged with type or as a plain
 * list of names.
 */
package org.soldalio.playshild.ui.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.ItemHostBinding
import org.soldalio.playshild.db.model.Host
import org.soldalio.playshild.db.model.WhiteListModel
import org.soldalio.playshild.mvvm.viewmodel.recycler.HostItemViewModel
import org.soldalio.playshild.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.playshild.ui.recycler.adapter.base.BaseSelectedListAdapter

class HostWLRecyclerAdapter(val type: Int, items: MutableList<Host>, val listener: OnHostListener) : BaseSelectedListAdapter<Host>(items){

    interface OnHostListener : BaseOnclickListener {
        fun onDelete(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemHostBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_host,
            parent,
            false
        )
        return HostViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is HostViewHolder) {
            // Checked state is looked up by name, so two hosts with the same name show and toggle
            // together.
            holder.bind(item, selected.contains(getItem(position).name))

            holder.itemView.findViewById<LinearLayout>(R.id.mainView)
                ?.setOnClickListener {
                    // While a swipe is open, a tap only closes it: the selection stays the same
                    // and the listener is not called.
                    if (isOpen(position)) closeAllItems()
                    else{
                        if (selected.contains(item.name)) selected.remove(item.name)
                        else selected.add(item.name)
                        // notifyItemChanged makes the row rebind and re-read selected, which
                        // redraws its check.
                        notifyItemChanged(position)
                        this.listener.onClick(position)
                    }
                }
            holder.itemView.findViewById<LinearLayout>(R.id.deleteView)
                ?.setOnClickListener {
                    if (listener is OnHostListener) {
                        listener.onDelete(position)
                    }
                }
            // On every bind, the row's view and position are passed to mItemManger from the base
            // class.
            mItemManger.bindView(holder.itemView, position)
        }
    }

        /**
         * The holder keeps one HostItemViewModel and reuses it. bind attaches it to the binding
         * first, then loads the host and its checked flag.
         */
        class HostViewHolder(val binding: ItemHostBinding) : RecyclerView.ViewHolder(binding.root) {
            private val viewModel = HostItemViewModel()

            fun bind(host: Host, isChecked: Boolean) {
                binding.viewModel = viewModel
                viewModel.bind(host, isChecked)
            }
        }


    /**
     * Pairs each selected name with this adapter's type.
     */
    fun getSelectedModels(): List<WhiteListModel> = arrayListOf<WhiteListModel>().also {list ->
        selected.forEach { list.add(WhiteListModel(it, type)) }
    }

    /**
     * Copies the selected names through a HashSet, which drops duplicates. The returned list
     * follows the set's order, not the order of selection.
     */
    fun getSelectedHost() = HashSet<String>().also {hashSet ->
        selected.forEach { hashSet.add(it) }
    }.toMutableList()

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return org.soldalio.playshildga.R.id.swipeLayout
    }
}
