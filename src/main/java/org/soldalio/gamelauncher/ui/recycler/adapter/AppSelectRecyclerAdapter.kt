/*
 * Shows a filterable list of apps with a checked state per row and keeps the chosen package names
 * in the base class's selected collection. Tapping a row toggles its package name there, redraws
 * that row and then tells the listener. The two getters turn the selection into whitelist models
 * or into a list of package names. Rows are data-bound through item_app_select, and each holder
 * has its own AppItemViewModel.
 */
package org.soldalio.gamelauncher.ui.recycler.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.ItemAppSelectBinding
import org.soldalio.gamelauncher.db.model.WhiteListModel
import org.soldalio.gamelauncher.model.AppItem
import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.AppItemViewModel
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.gamelauncher.ui.recycler.adapter.base.FilterSelectRecyclerAdapter

class AppSelectRecyclerAdapter(items: MutableList<AppItem>, val listener: BaseOnclickListener) :
    FilterSelectRecyclerAdapter<AppItem>(items), Filterable {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAppSelectBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_app_select,
            parent,
            false
        )
        return ApplicationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if (holder is ApplicationViewHolder) {
            // A row shows as checked when its package name is in selected, so the check follows
            // the package rather than the position.
            holder.bind(item, selected.contains(getItem(position).packageName))
            holder.itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // A tapped package name is removed if it is present and added otherwise, so
                    // two taps on the same row restore its original state.
                    if (selected.contains(item.packageName)) {
                        selected.remove(item.packageName)
                    } else {
                        selected.add(item.packageName)
                    }
                    // The row is redrawn first, so its rebind reads the updated selection, and the
                    // listener is called only after the change has been made.
                    notifyItemChanged(position)
                    listener.onClick(position)
                }

            })

        }
    }

    class ApplicationViewHolder(val binding: ItemAppSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(app: AppItem, isChecked: Boolean) {
            binding.viewModel = viewModel
            viewModel.bind(app, isChecked)


        }

        private val viewModel: AppItemViewModel = AppItemViewModel()
    }

    fun getSelectedModels(): MutableList<WhiteListModel> {
        val models: MutableList<WhiteListModel> = mutableListOf()
        for (item in selected) {
            // Each selected package name becomes a WhiteListModel with 0 as its second argument.
            models.add(WhiteListModel(item, 0))
        }
        return models
    }

    fun getSelectedApp(): MutableList<String> {
        // Copying through a HashSet drops duplicates, so the order of the returned list does not
        // follow the selection order.
        val strings: HashSet<String> = HashSet()
        for (item in selected) {
            strings.add(item)
        }
        return strings.toMutableList()
    }

    override fun convertResultToString(resultValue: Any?): String {
        return (resultValue as AppItem).toString()
    }
    override fun isFiltered(item: AppItem, constraint: String): Boolean {
        // This is a case-insensitive substring match on the display name only, so the package name
        // is not searched.
        if (item.name.toLowerCase()
                .contains(constraint.toLowerCase())){
            return true
        }
        return false
    }
}
