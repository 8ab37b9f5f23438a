// Stand-in for the swipe library, which no registry serves here: a RecyclerView adapter whose
// rows hold a SwipeLayout, with the item manager that tracks the open ones.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    public abstract int getSwipeLayoutResourceId(int position);

    public boolean isOpen(int position) {
        return mItemManger.isOpen(position);
    }

    public void closeAllItems() {
        mItemManger.closeAllItems();
    }
}
