/*
 * Shows a filterable list of apps as data-bound rows and reports row taps to a caller-supplied
 * listener by adapter position. Each holder inflates item_app and owns one AppItemViewModel, which
 * it rebinds with the row's AppItem. The base filter adapter uses isFiltered and
 * convertResultToString when it matches text.
 */
package org.soldalio.gamelauncher.ui.recycler.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.ItemAppBinding
import org.soldalio.gamelauncher.model.AppItem
import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseFilterRecyclerAdapter
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseOnclickListener

class AppRecyclerAdapter(data:MutableList<AppItem>,private val listener: BaseOnclickListener)
    : BaseFilterRecyclerAdapter<AppItem>(data) {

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
        if (holder is AppViewHolder) {
            // The holder reuses its single view model, so a recycled row shows only the item it
            // was bound to most recently.
            holder.bind(getItem(position))

            holder.itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // The listener gets the position captured at bind time, not the item, so the
                    // caller must look the item up itself.
                    listener.onClick(position)
                }

            })


        }
    }

    override fun isFiltered(item: AppItem, constraint: String): Boolean {
        // Matching is a case-insensitive substring test on the name. For example, the constraint
        // "cal" matches an item named "Calculator", and an empty constraint matches every item.
        return item.name.toLowerCase()
            .contains(constraint.toLowerCase())
    }

    override fun convertResultToString(resultValue: Any?): String {
        return  (resultValue as AppItem).name
    }

    inner class AppViewHolder(private val binding: ItemAppBinding) : RecyclerView.ViewHolder(binding.root) {

        private val viewModel:AppItemViewModel = AppItemViewModel()
        fun bind(user: AppItem) {
            viewModel.bind(user)
            binding.viewModel =viewModel
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever the items before it are removed or
     * reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
