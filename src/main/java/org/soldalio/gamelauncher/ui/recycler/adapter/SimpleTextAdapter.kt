/*
 * Shows a list of plain strings using item_simple_list. Each row binds one string to its holder's
 * TextItemViewModel, and tapping anywhere on the row passes its position to the listener.
 */
package org.soldalio.gamelauncher.ui.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.ItemSimpleListBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.TextItemViewModel
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseRecyclerAdapter

class SimpleTextAdapter(
    items: MutableList<String>,
    val listener: BaseOnclickListener
) : BaseRecyclerAdapter<String>(items) {


    inner class TextViewHolder(val binding: ItemSimpleListBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and reused whenever the holder is recycled.
         */
        private val viewModel: TextItemViewModel = TextItemViewModel()

        fun bind(name: String) {
            binding.viewModel = viewModel
            viewModel.bind(name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_simple_list,
            parent,
            false
        ) as ItemSimpleListBinding
        return TextViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TextViewHolder) {
            holder.bind(getItem(position))
            // Setting the listener on each bind replaces the old one, so a tap reports the most
            // recently bound position.
            holder.itemView.setOnClickListener { listener.onClick(position) }
        }
    }
}
