/*
 * Inflates a horizontal row with a title, an optional percent label, a size text and a progress
 * bar, configured from the MemoryView styleable. bind reads the title and the show-percent flag
 * into fields and then applies them. Afterwards, callers call setSubtitle with byte counts, or
 * setDeniedSubtitle when no figures are available; either call hides the progress bar.
 */
package org.soldalio.playshild.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import org.soldalio.playshild.R
import org.soldalio.playshild.util.MemoryUtil

class MemorySecondaryView : LinearLayout {
    /**
     * Stays false unless the attribute at index 0 sets it, so the percent label is hidden by
     * default.
     */
    private var isShowPercent: Boolean = false
    private var title: String = ""
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        bind(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleR: Int) : super(context, attrs, defStyle, defStyleR) {
        bind(attrs)
    }

    private fun bind(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.item_memory_info, this, true)
        orientation = HORIZONTAL
        // With null attrs this block is skipped, but the defaults (empty title, hidden percent)
        // are still applied below.
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.MemoryView, 0, 0)
            // Read errors are swallowed, and the fields keep their defaults.
            try {
                // Styleable indices: 0 = show percent, 2 = title
                title = ta.getString(2)?: ""
                isShowPercent = ta.getBoolean(0, false)
            } catch (_: Exception) {

            } finally {
                ta.recycle()
            }
        }
        findViewById<TextView>(R.id.tvTitle).text = title
        // INVISIBLE hides the label but keeps its space, so the row's layout does not shift.
        findViewById<TextView>(R.id.tvPercent).visibility = if (isShowPercent) VISIBLE else View.INVISIBLE
    }
    fun setSubtitle(busy: Long, total: Long) {
        findViewById<TextView>(R.id.tvSize)?.text = "${MemoryUtil.getCapacity(busy)}/${MemoryUtil.getCapacity(total)}"
        // Once sizes are known, the progress bar is removed with GONE and frees its space.
        findViewById<ProgressBar>(R.id.progressBar)?.visibility  =   View.GONE
    }

    fun setDeniedSubtitle() {
        // Placeholder shown when sizes cannot be read.
        findViewById<TextView>(R.id.tvSize)?.text = "-/-"
        findViewById<ProgressBar>(R.id.progressBar)?.visibility  =   View.GONE
    }
}
