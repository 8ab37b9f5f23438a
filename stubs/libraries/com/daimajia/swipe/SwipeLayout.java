// Stand-in for the swipe library, which no registry serves here: a FrameLayout whose last child
// (the surface) slides left, by a drag or by open(), to reveal the first child (the bottom view)
// at its right edge; close() slides it back.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    /**
     * Only onOpen and onClose exist here; the library's SwipeListener also has onStartOpen,
     * onStartClose, onUpdate and onHandRelease.
     */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float startOffset;
    private boolean dragging;
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void open() {
        setOpen(true);
    }

    public void close() {
        setOpen(false);
    }

    private void setOpen(boolean open) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        // The surface jumps straight to its end position, whereas the library slides it there with
        // an animation when open() or close() is called without arguments.
        surface.setTranslationX(open ? -getDragDistance() : 0);
        boolean changed = this.open != open;
        this.open = open;
        if (changed) {
            for (SwipeListener listener : new ArrayList<>(listeners)) {
                if (open) {
                    listener.onOpen(this);
                } else {
                    listener.onClose(this);
                }
            }
        }
    }

    private View getSurfaceView() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private int getDragDistance() {
        View bottom = getChildAt(0);
        int width = bottom.getWidth();
        return width > 0 ? width : bottom.getMeasuredWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                View surface = getSurfaceView();
                startOffset = surface == null ? 0 : surface.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (getSurfaceView() != null && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View surface = getSurfaceView();
        if (surface == null) {
            return super.onTouchEvent(event);
        }
        float offset = Math.max(-getDragDistance(), Math.min(0, startOffset + event.getX() - downX));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                surface.setTranslationX(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                setOpen(offset < -getDragDistance() / 2f);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
