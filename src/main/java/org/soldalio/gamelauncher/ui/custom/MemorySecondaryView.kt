/*
 * Shows one memory figure as a horizontal row with a title, an optional percent label and a size
 * line, with a progress bar while the sizes are pending. bind reads the title and percent flag
 * from the MemoryView attributes into fields, then applies them to the inflated views. Afterwards
 * either setSubtitle or setDeniedSubtitle replaces the size text and hides the progress bar.
 */
package org.soldalio.gamelauncher.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.util.MemoryUtil

class MemorySecondaryView : LinearLayout {
    /**
     * Filled from attribute index 2 in bind; stays empty when no attributes are given.
     */
    private var title: String = ""
    /**
     * Filled from attribute index 0; false hides the percent label.
     */
    private var isShowPercent: Boolean = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        bind(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        bind(attrs)
    }

    private fun bind(attrs: AttributeSet?) {
        LayoutInflater.from(context)
            .inflate(
                R.layout.item_memory_info,
                this,
                true
            )
        orientation = HORIZONTAL
        // Only read when attributes exist; otherwise the field defaults above are applied.
        attrs?.let {
            val typedValue = context.obtainStyledAttributes(attrs, R.styleable.MemoryView, 0, 0)
            try {
                // Styleable indices: 0 = show percent flag, 2 = title
                title = typedValue.getString(2) ?: ""
                isShowPercent = typedValue.getBoolean(0,false)
            } catch (_: Exception) {
            } finally {
                typedValue.recycle()
            }
        }
        // Runs outside the try, so the views get a title even if attribute reading failed.
        findViewById<TextView>(R.id.tvTitle).text = title
        // INVISIBLE rather than GONE keeps the label's space in the row, so the layout does not
        // shift.
        findViewById<TextView>(R.id.tvPercent).visibility = if(isShowPercent) VISIBLE else INVISIBLE
    }

    /**
     * Once real sizes arrive, the progress bar is removed from the layout entirely.
     */
    fun setSubtitle(busyBytes: Long, totalBytes: Long) {
        findViewById<TextView>(R.id.tvSize)?.apply {
            text = "${MemoryUtil.getCapacity(busyBytes)}/${MemoryUtil.getCapacity(totalBytes)}"
        }
        findViewById<ProgressBar>(R.id.progressBar)?.apply {
            visibility = GONE
        }
    }

    /**
     * Shows "-/-" in place of sizes and, like setSubtitle, removes the progress bar.
     */
    fun setDeniedSubtitle() {
        findViewById<TextView>(R.id.tvSize)?.apply {
            text = "-/-"
        }
        findViewById<ProgressBar>(R.id.progressBar)?.apply {
            visibility = GONE
        }
    }
}
