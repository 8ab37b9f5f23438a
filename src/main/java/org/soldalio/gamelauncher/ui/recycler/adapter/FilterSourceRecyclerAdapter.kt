/*
 * Shows FilterSource items in a RecyclerView: each row is inflated from item_filter through data
 * binding and driven by its own FilterSourceViewModel. onCreateViewHolder sizes the row by
 * orientation, and onBindViewHolder fills the view model and wires every clickable area to the
 * listener. Only the main-row tap uses the plain BaseOnclickListener; the other actions fire only
 * when the listener also implements OnFilterListener. The two getters read uuid and selection
 * fields straight from the backing items.
 */
package org.soldalio.gamelauncher.ui.recycler.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.ItemFilterBinding
import org.soldalio.gamelauncher.db.model.FilterSource
import org.soldalio.gamelauncher.mvvm.viewmodel.recycler.FilterSourceViewModel
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseOnclickListener
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseRecyclerAdapter
import org.soldalio.gamelauncher.util.NetworkUtil
import org.soldalio.gamelauncher.util.ScreenUtil

class FilterSourceRecyclerAdapter(
    val orientation: Int,
    items: MutableList<FilterSource>,
    val listener: BaseOnclickListener?
) : BaseRecyclerAdapter<FilterSource>(items) {

    /**
     * Resolved lazily from Kodein and used only to size horizontal rows.
     */
    private val screenUtil: ScreenUtil by App.kodein.instance()

    inner class FilterViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root) {

        // Made once per holder and rebound on every recycle, so it must not keep state from a
        // previous item.
        val viewModel: FilterSourceViewModel = FilterSourceViewModel(binding.root.context)

        fun bind(source: FilterSource) {
            viewModel.bind(source)
            binding.viewModel = viewModel
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_filter,
            parent,
            false
        ) as ItemFilterBinding
        // Horizontal rows get a width that is a fraction of the screen width; for example, if the
        // resource held 0.8, a 1080 px screen gives 864 px.
        if (orientation == RecyclerView.HORIZONTAL) {
            val params: ViewGroup.LayoutParams = binding.root.layoutParams
            val value = TypedValue()
            parent.context.resources.apply {
                // value.float reads the resource as a float, so the dimen must be a float-type
                // value, not one with a unit.
                getValue(R.dimen.filter_horizontal_percent_width, value, true)
            }
            params.width = (screenUtil.getWidthPixels() * value.float).toInt()
            binding.root.layoutParams = params
        } else {
            val layoutParams = binding.root.findViewById<RelativeLayout>(R.id.contentView)?.layoutParams
            // If contentView is missing or its params are not GridLayoutManager params, the cast
            // yields null and no margin is set.
            val params = layoutParams as? GridLayoutManager.LayoutParams
            params?.topMargin = parent.context.resources.getDimensionPixelOffset(R.dimen.indent_large)
            // The params are reassigned so the view takes up the changed margin.
            binding.root.findViewById<RelativeLayout>(R.id.contentView)?.layoutParams = layoutParams
        }

        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (vh is FilterViewHolder) {
            vh.bind(item)

            // Callbacks get the position this row was bound at, captured in each lambda.
            vh.itemView.findViewById<RelativeLayout>(R.id.mainView)?.setOnClickListener {
                // While offline, a tap shows a toast and never reaches the listener.
                if (!NetworkUtil.isNetworkOnline()) {
                    Toast.makeText(it.context, R.string.not_found_lan, Toast.LENGTH_LONG).show()
                } else
                    listener?.onClick(position)
            }

            // With a listener that is not an OnFilterListener, the safe cast gives null and this
            // tap does nothing.
            vh.itemView.findViewById<TextView>(R.id.txtAuthor)?.setOnClickListener { (listener as? OnFilterListener)?.onOpenAutorSource(position) }
            vh.itemView.findViewById<TextView>(R.id.txtHosts)?.setOnClickListener {
                // Acts only when size is 0: it asks the listener to load, marks the item selected
                // and refreshes the logo at once. Any other size ignores the tap.
                if (item.size == 0) {
                    (listener as? OnFilterListener)?.onLoad(position)
                    item.selected = 1
                    vh.viewModel.updateCheckLogo(item.selected)
                }

            }

            vh.itemView.findViewById<RelativeLayout>(R.id.deleteView)?.setOnClickListener { (listener as? OnFilterListener)?.onDelete(position) }
            vh.itemView.findViewById<RelativeLayout>(R.id.editView)?.setOnClickListener { (listener as? OnFilterListener)?.onEdit(position) }
            vh.itemView.findViewById<RelativeLayout>(R.id.cleanView)?.setOnClickListener { (listener as? OnFilterListener)?.onClean(position) }
            vh.itemView.findViewById<RelativeLayout>(R.id.linkView)?.setOnClickListener { (listener as? OnFilterListener)?.onOpenSource(position) }


        }
    }

    /**
     * Maps uuid to the raw selected value; if two items share a uuid, the later one wins.
     */
    fun getStateHashMap(): java.util.HashMap<String, Int> {
        val models = java.util.HashMap<String, Int>()
        items.forEach {
            models.put(it.uuid, it.selected)
        }

        return models
    }

    /**
     * The set drops duplicate uuids, so the returned list's order need not follow item order.
     */
    fun getSelectedIgnoreIds(): MutableList<String> {
        val ids = java.util.HashSet<String>()
        items.forEach {
            if (it.isSelected || it.isIgnored)
                ids.add(it.uuid)
        }


        return ids.toMutableList()
    }

    /**
     * Each callback receives the adapter position the row was bound at.
     */
    interface OnFilterListener : BaseOnclickListener {
        fun onLoad(position: Int)
        fun onOpenAutorSource(position: Int)
        fun onOpenSource(position: Int)
        fun onDelete(position: Int)
        fun onEdit(position: Int)
        fun onClean(position: Int)
    }
}
