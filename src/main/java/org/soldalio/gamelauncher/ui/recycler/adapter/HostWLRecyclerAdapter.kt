/*
 * Lists Host rows with swipe layouts and keeps their checked state in the inherited selected
 * collection, keyed by host name. Tapping a row either closes open swipe rows or toggles the host
 * and informs the listener. The getters turn the selected names into WhiteListModel entries tagged
 * with this adapter's type, or into a plain list.
 */
package org.soldalio.gamelauncher.ui.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.ItemHostBinding
import org.soldalio.gamelauncher.db.model.Host
import org.soldalio.gamelauncher.db.model.WhiteListModel
import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.HostItemViewModel
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseSelectedListAdapter

class HostWLRecyclerAdapter(
    val type: Int,
    items: MutableList<Host>,
    val listener: OnHostListener
) : BaseSelectedListAdapter<Host>(items) {


    class HostViewHolder(val binding: ItemHostBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and reused for every host this holder displays.
         */
        private val viewModel: HostItemViewModel

        init {
            viewModel = HostItemViewModel()
        }

        fun bind(host: Host, isChecked: Boolean) {
            binding.viewModel = viewModel
            viewModel.bind(host, isChecked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_host,
            parent,
            false
        ) as ItemHostBinding
        return HostViewHolder(binding)
    }

    /**
     * Every position uses the same swipe layout id.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipeLayout
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is HostViewHolder) {
            // Checked state comes from the name, so hosts with equal names share one state.
            holder.bind(item, selected.contains(getItem(position).name))

            holder.itemView.findViewById<LinearLayout>(R.id.mainView)?.setOnClickListener {
                // When this row is swiped open, a tap only closes the open rows; it neither
                // toggles selection nor calls the listener.
                if (isOpen(position)){
                    closeAllItems()
                }else{
                    if (selected.contains(item.name)) {
                        selected.remove(item.name)
                    } else
                        selected.add(item.name)
                    // Rebinds this row so its checked state is redrawn before the listener runs.
                    notifyItemChanged(position)

                    listener.onClick(position)
                }

            }
            holder.itemView.findViewById<LinearLayout>(R.id.deleteView)?.setOnClickListener { (listener as? OnHostListener)?.onDelete(position) }

            // Binds the row to the inherited mItemManger, which isOpen and closeAllItems rely on.
            mItemManger.bindView(holder.itemView, position)
        }
    }


    /**
     * Builds one model per selected name, all with the constructor's type.
     */
    fun getSelectedModels(): List<WhiteListModel> {
        val list = ArrayList<WhiteListModel>()
        this.selected.forEach {
            list.add(WhiteListModel(it, type))
        }

        return list
    }

    fun getSelectedHost(): List<String> {
        // Copying through a HashSet drops duplicate names but does not keep their order.
        val list = HashSet<String>()
        this.selected.forEach {
            list.add(it)
        }
        return list.toMutableList()
    }

    interface OnHostListener : BaseOnclickListener {
        fun onDelete(position: Int)
    }
}
