package org.soldalio.gamelauncher.listener

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Told when a compound drawable of a text field is tapped.
 */
interface DrawableClickListener {

    fun onDrawableClick(): Boolean

    /**
     * Reacts to a tap that ends on the right drawable of view; other touches go on to the view.
     */
    abstract class RightDrawableClickListener(private val view: TextView) : View.OnTouchListener,
        DrawableClickListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val drawable = view.compoundDrawables[DRAWABLE_RIGHT] ?: return false
            val left = view.width - view.paddingRight - drawable.bounds.width()
            return event.action == MotionEvent.ACTION_UP && event.x >= left && onDrawableClick()
        }
    }

    companion object {
        private const val DRAWABLE_RIGHT = 2
    }
}
