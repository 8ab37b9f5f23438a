/*
 * Shows a plain list of strings, filling each row inflated from item_simple_list through a
 * TextItemViewModel. A tap anywhere on a row sends that row's position to the listener.
 */
package org.soldalio.playshild.ui.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.ItemSimpleListBinding
import org.soldalio.playshild.mvvm.viewmodel.recycler.TextItemViewModel
import org.soldalio.playshild.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.playshild.ui.recycler.adapter.base.BaseRecyclerAdapter

class SimpleTextAdapter(items : MutableList<String>, val listener: BaseOnclickListener): BaseRecyclerAdapter<String>(items) {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemSimpleListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_simple_list,
            parent,
            false
        )
        return TextViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TextViewHolder) {
            holder.bind(getItem(position))
            // The click handler is replaced on every bind, so it reports the position this holder
            // was last bound at.
            holder.itemView.setOnClickListener {
                listener.onClick(position)
            }
        }
    }


    /**
     * Each holder keeps one TextItemViewModel and reuses it. bind attaches it to the binding and
     * then loads the new text.
     */
    inner class TextViewHolder(val binding: ItemSimpleListBinding) : RecyclerView.ViewHolder(binding.root) {
        private val viewModel = TextItemViewModel()

        fun bind(name: String) {
            binding.viewModel = viewModel
            viewModel.bind(name)
        }
    }
}
