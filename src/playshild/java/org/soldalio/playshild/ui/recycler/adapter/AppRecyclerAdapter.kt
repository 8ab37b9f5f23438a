/*
 * Shows a filterable list of AppItem rows, each inflated from item_app through data binding and
 * backed by its own AppItemViewModel. onCreateViewHolder builds a holder. onBindViewHolder hands
 * that holder the item from getItem at the row's position and reports taps to the listener as that
 * position. isFiltered and convertResultToString give the filtering base class its match rule and
 * result text.
 */
package org.soldalio.playshild.ui.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.ItemAppBinding
import org.soldalio.playshild.model.AppItem
import org.soldalio.playshild.mvvm.viewmodel.recycler.AppItemViewModel
import org.soldalio.playshild.ui.recycler.adapter.base.BaseFilterRecyclerAdapter
import org.soldalio.playshild.ui.recycler.adapter.base.BaseOnclickListener

class AppRecyclerAdapter(
    data : MutableList<AppItem>,
    private val listener: BaseOnclickListener
) : BaseFilterRecyclerAdapter<AppItem>(data) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAppBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_app,
            parent,
            false
        )
        return AppViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows built elsewhere than onCreateViewHolder are skipped, so only AppViewHolder rows get
        // data and a click handler.
        if (holder is AppViewHolder) {
            holder.bind(getItem(position))
            holder.itemView.setOnClickListener { listener.onClick(position) }
        }
    }

    override fun isFiltered(item: AppItem, constraint: String): Boolean {
        // Case-insensitive substring match: name "Maps" passes constraint "ap" because "maps"
        // contains "ap". A null name throws at the non-null assertion.
        return item.name!!.toLowerCase().contains(constraint.toLowerCase())

    }

    override fun convertResultToString(resultValue: Any?): String? {
        return (resultValue as AppItem).name
    }

    /**
     * The id is the row position, so an item keeps its id only while it stays at that position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    inner class AppViewHolder(private val binding :ItemAppBinding)
        : RecyclerView.ViewHolder(binding.root){

        /**
         * One view model lives as long as its holder, and bind points it at the new item each time
         * the row is reused.
         */
        private val viewModel  = AppItemViewModel()

        fun bind(user :AppItem){
            viewModel.bind(user)
            binding.viewModel = viewModel
        }
    }
}
