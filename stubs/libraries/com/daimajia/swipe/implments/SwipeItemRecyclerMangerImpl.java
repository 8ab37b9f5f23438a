// Stand-in for the swipe library, which no registry serves here: remembers which adapter
// positions have their SwipeLayout open, so that recycled rows show the right state.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.HashSet;
import java.util.Set;

public class SwipeItemRecyclerMangerImpl {
    private final RecyclerSwipeAdapter<?> adapter;
    /**
     * Any number of positions may be open at once, whereas the library's manager starts in single
     * mode, where opening one row closes the one open before it.
     */
    private final Set<Integer> openPositions = new HashSet<>();
    private final Set<SwipeLayout> layouts = new HashSet<>();
    private boolean binding;

    public SwipeItemRecyclerMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void bindView(View view, int position) {
        SwipeLayout layout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (layout == null) {
            return;
        }
        Listener listener = (Listener) layout.getTag(adapter.getSwipeLayoutResourceId(position));
        if (listener == null) {
            listener = new Listener();
            layout.addSwipeListener(listener);
            layout.setTag(adapter.getSwipeLayoutResourceId(position), listener);
            layouts.add(layout);
        }
        listener.position = position;
        binding = true;
        if (openPositions.contains(position)) {
            layout.open();
        } else {
            layout.close();
        }
        binding = false;
    }

    public boolean isOpen(int position) {
        return openPositions.contains(position);
    }

    public void closeAllItems() {
        openPositions.clear();
        for (SwipeLayout layout : layouts) {
            layout.close();
        }
    }

    private class Listener implements SwipeLayout.SwipeListener {
        int position;

        @Override
        public void onOpen(SwipeLayout layout) {
            if (!binding) {
                openPositions.add(position);
            }
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (!binding) {
                openPositions.remove(position);
            }
        }
    }
}
