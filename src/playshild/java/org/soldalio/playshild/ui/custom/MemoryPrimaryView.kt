/*
 * Inflates a vertical block with a title and a circular progress indicator, taking the title and
 * starting progress from the MemoryView styleable. Both real constructors call bind. Afterwards,
 * callers push new values through setProgress and setSubtitle, and setSubtitle formats byte counts
 * with MemoryUtil.getCapacity.
 */
package org.soldalio.playshild.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import org.soldalio.playshild.R
import org.soldalio.playshild.util.MemoryUtil

class MemoryPrimaryView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        bind(attrs)
    }

    /**
     * This constructor does not delegate to the others, so it calls bind itself.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleR: Int) : super(context, attrs, defStyle, defStyleR) {
        bind(attrs)
    }

    private fun bind(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.item_memory_primary, this, true)
        orientation = VERTICAL
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MemoryView, 0, 0)
        // Any exception while reading attributes is swallowed, leaving the title and progress as
        // inflated. The array is recycled in finally either way.
        try {
            // Styleable indices: 1 = progress, 2 = title
            val title = ta.getString(2)?: ""
            val progress = ta.getInt(1, 0)
            findViewById<TextView>(R.id.tvTitle).text =title
            // The indicator's value is shown truncated to a whole percent; for example, 42.7 shows
            // as 42%.
            findViewById<CircularProgressIndicator>(R.id.progressView)
                ?.progressTextAdapter = CircularProgressIndicator.ProgressTextAdapter {
                "${it.toInt()}%"
            }
            setProgress(progress)
        } catch (_: Exception) {

        } finally {
            ta.recycle()
        }
    }
    fun setSubtitle(busy: Long, total: Long) {
        // Produces text of the form busy/total, with each side formatted by
        // MemoryUtil.getCapacity.
        findViewById<TextView>(R.id.tvSize)?.text = "${MemoryUtil.getCapacity(busy)}/${MemoryUtil.getCapacity(total)}"
    }

    fun setProgress(progress: Int) {
        // The maximum is fixed at 100.0, so progress is read as a percentage: 50 fills half the
        // circle.
        findViewById<CircularProgressIndicator>(R.id.progressView)?.
        setProgress(progress, 100.0)
    }
}
