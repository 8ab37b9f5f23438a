/*
 * Displays a list of FilterSource rows, each inflated from item_filter and shown through a
 * FilterSourceViewModel held by its holder. Clicks on a row go to the listener. A plain
 * BaseOnclickListener only gets main-area clicks, while an OnFilterListener also gets author,
 * load, delete, edit, clean and link actions. Loading a row whose size is 0 marks it selected in
 * place, and the two snapshot methods read that selection state back from the items.
 */
package org.soldalio.playshild.ui.recycler.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.kodein.di.generic.instance
import org.soldalio.playshild.App
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.ItemFilterBinding
import org.soldalio.playshild.db.model.FilterSource
import org.soldalio.playshild.mvvm.viewmodel.recycler.FilterSourceViewModel
import org.soldalio.playshild.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.playshild.ui.recycler.adapter.base.BaseRecyclerAdapter
import org.soldalio.playshild.util.NetworkUtil
import org.soldalio.playshild.util.ScreenUtil

/**
 * orientation picks how rows are sized in onCreateViewHolder. listener may be null, and then no
 * click reaches any callback.
 */
class FilterSourceRecyclerAdapter(val orientation: Int, items: MutableList<FilterSource>, val listener: BaseOnclickListener?) : BaseRecyclerAdapter<FilterSource>(items){
    private val screenUtil: ScreenUtil by App.kodein.instance()

    /**
     * These are the extra callbacks for a row's action views. onBindViewHolder calls them only
     * when the listener implements this interface, passing the position the row was bound at.
     */
    interface OnFilterListener : BaseOnclickListener{
        fun onDelete(position: Int)
        fun onEdit(position: Int)
        fun onClean(position: Int)
        fun onOpenSource(position: Int)
        fun onLoad(position: Int)
        fun onOpenAutorSource(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemFilterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_filter,
            parent,
            false
        )
        // Horizontal lists size each row as a fraction of the screen width, read from a float
        // dimension. For example, with widthPixels 1080 and a value of 0.8, the width is 864 px
        // after toInt truncates.
        if (orientation == RecyclerView.HORIZONTAL){
                val layoutLp: ViewGroup.LayoutParams = binding.root.layoutParams

                layoutLp.width =
                    (screenUtil.widthPixels * TypedValue().also { parent.context.resources.getValue(
                        R.dimen.filter_horizontal_percent_width,
                        it,
                        true
                    ) }.float).toInt()


            binding.root.layoutParams = layoutLp
        }else {
                // Vertical lists add a large top margin to contentView instead. Because of the
                // safe cast, the margin is set only when those params are
                // GridLayoutManager.LayoutParams; otherwise they are put back unchanged.
                val currentLayoutParams =  binding.root.findViewById<RelativeLayout>(R.id.contentView)?.layoutParams
                (currentLayoutParams as? GridLayoutManager.LayoutParams)?.topMargin = parent.context.resources.getDimensionPixelOffset(R.dimen.indent_large)
            binding.root.findViewById<RelativeLayout>(R.id.contentView)?.layoutParams = currentLayoutParams
        }
        return FilterViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (vh is FilterViewHolder) {
            vh.bind(item)
            vh.itemView.findViewById<RelativeLayout>(R.id.mainView)?.setOnClickListener {
                // Network state is checked at click time. When offline, a long toast is shown and
                // the listener is not called.
                if (!NetworkUtil.isNetworkOnline()) Toast.makeText(
                    it.context,
                    R.string.not_found_lan,
                    Toast.LENGTH_LONG
                ).show() else  this.listener?.onClick(position)
            }
            vh.itemView.findViewById<TextView>(R.id.txtAuthor)?.setOnClickListener {
                if(listener is OnFilterListener){
                    listener?.onOpenAutorSource(position)
                }
            }
            vh.itemView.findViewById<TextView>(R.id.txtHosts)?.setOnClickListener {
                // A size of 0 means the filter has not been loaded yet
                if (item.size == 0) {
                    if(listener is OnFilterListener){
                        listener?.onLoad(position)
                    }
                    // The item is changed in place, so a later getStateHashMap reports 1 for it.
                    // No notifyItemChanged is issued, so the view model is updated directly.
                    item.selected = 1
                    vh.viewModel.updateCheckLogo(item.selected)
                }
            }

            vh.itemView.findViewById<RelativeLayout>(R.id.deleteView)
                ?.setOnClickListener {
                    if(listener is OnFilterListener){
                        listener?.onDelete(position)
                    }
                }
            vh.itemView.findViewById<RelativeLayout>(R.id.editView)
                ?.setOnClickListener {
                    if(listener is OnFilterListener){
                        listener?.onEdit(position)
                    }
                }
            vh.itemView.findViewById<RelativeLayout>(R.id.cleanView)
                ?.setOnClickListener {
                    if(listener is OnFilterListener){
                        listener?.onClean(position)
                    }
                }
            vh.itemView.findViewById<RelativeLayout>(R.id.linkView)
                ?.setOnClickListener {
                    if(listener is OnFilterListener){
                        listener?.onOpenSource(position)
                    }
                }


        }

    }

        /**
         * Each holder creates one FilterSourceViewModel from the row's context and reuses it on
         * every bind. bind loads the source into it before handing it to the binding.
         */
        inner class FilterViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root){
            val viewModel = FilterSourceViewModel(binding.root.context)

            fun bind(source: FilterSource){
                viewModel.bind(source)
                binding.viewModel = viewModel
            }
        }



    /**
     * Maps each item's uuid to its selected value. If two items share a uuid, the later one in the
     * list wins.
     */
    fun getStateHashMap() = HashMap<String, Int>().also {hashMap ->
        items.forEach {item -> hashMap[item.uuid] = item.selected }
    }

    /**
     * Collects the uuids of items that are selected or ignored. The HashSet drops duplicates, and
     * the returned list follows the set's order, not the adapter's.
     */
    fun getSelectedIgnoreIds() = HashSet<String>().also {hashSet ->
        items.forEach {item ->
            if (item.isSelected || item.isIgnored) hashSet.add(item.uuid)
        }
    }.toMutableList()

}
