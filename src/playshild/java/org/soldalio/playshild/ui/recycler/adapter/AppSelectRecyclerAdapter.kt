/*
 * Shows AppItem rows that the user can tick on and off, keeping the choice as package names in the
 * base class's selected collection. Binding looks each row's package up in that collection to draw
 * its checked state. A tap toggles the package, redraws that row and then tells the listener. The
 * two getters turn the current selection into WhiteListModel entries or into a plain list of
 * package names, and isFiltered gives the filter a case-insensitive name match.
 */
package org.soldalio.playshild.ui.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.ItemAppSelectBinding
import org.soldalio.playshild.db.model.WhiteListModel
import org.soldalio.playshild.model.AppItem
import org.soldalio.playshild.mvvm.viewmodel.recycler.AppItemViewModel
import org.soldalio.playshild.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.playshild.ui.recycler.adapter.base.FilterSelectRecyclerAdapter

class AppSelectRecyclerAdapter(
    items: MutableList<AppItem>, val listener: BaseOnclickListener
) : FilterSelectRecyclerAdapter<AppItem>(items), Filterable {

    class ApplicationViewHolder(val binding : ItemAppSelectBinding) : RecyclerView.ViewHolder(binding.root) {
        private val viewModel = AppItemViewModel()

        fun bind(app: AppItem, isChecked : Boolean) {
            // The view model is attached to the binding first and only then filled with the app
            // and its checked flag.
            binding.viewModel = viewModel
            viewModel.bind(app, isChecked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAppSelectBinding>(
            LayoutInflater.from(parent.context), R.layout.item_app_select, parent, false
        )
        return ApplicationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read once here so the click handler below toggles this row's package,
        // whatever item sits at the position later.
        val item = getItem(position)
        if (holder is ApplicationViewHolder) {
            holder.bind(item, selected.contains(getItem(position).packageName))
            holder.itemView.setOnClickListener {
                // Toggle: a selected package is removed and an unselected one is added, so two
                // taps leave the selection as it was.
                if (selected.contains(item.packageName))
                    selected.remove(item.packageName)
                else
                    selected.add(item.packageName)
                // Rebinding the row reads the updated selection, so the check mark changes before
                // the listener is told.
                notifyItemChanged(position)
                listener.onClick(position)
            }
        }
    }

    fun getSelectedModels(): MutableList<WhiteListModel> {
        val list = mutableListOf<WhiteListModel>()
        // Each selected package name becomes one WhiteListModel, with 0 as its second argument.
        selected.forEach { list.add(WhiteListModel(it, 0)) }
        return list
    }

    fun getSelectedApp(): MutableList<String> {
        // Copying through a set drops repeats, so a selection of "a", "b", "a" comes back as "a",
        // "b".
        val list = mutableSetOf<String>()
        selected.forEach { list.add(it) }
        return list.toMutableList()
    }


    override fun convertResultToString(resultValue: Any?): String {
        // The result text is the item's toString, not its name as in the name-based filter match.
        return (resultValue as AppItem).toString()
    }

    override fun isFiltered(item: AppItem, constraint: String): Boolean {
        return item.name!!.toLowerCase().contains(constraint.toLowerCase())
    }

}
