/*
 * Shows one memory figure as a circular percentage with a title and a "used/total" size line. Each
 * constructor ends in bind, which inflates the layout, reads the title and starting progress from
 * the MemoryView attributes and routes the progress through setProgress. Callers then update the
 * figures through setProgress and setSubtitle.
 */
package org.soldalio.gamelauncher.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.util.MemoryUtil

class MemoryPrimaryView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both real constructors call bind, so the view is inflated whichever one the framework picks.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        bind(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        bind(attrs)
    }

    private fun bind(attrs: AttributeSet?) {
        LayoutInflater.from(context)
            .inflate(
                R.layout.item_memory_primary,
                this,
                true
            )
        orientation = VERTICAL

        // attrs may be null here, in which case the defaults below apply: an empty title and
        // progress 0.
        val typedValue = context.obtainStyledAttributes(attrs, R.styleable.MemoryView, 0, 0)
        try {
            // Styleable indices: 1 = progress, 2 = title
            val title = typedValue.getString(2) ?: ""
            val progress = typedValue.getInt(1, 0)
            findViewById<TextView>(R.id.tvTitle).text = title

            findViewById<CircularProgressIndicator>(R.id.progressView)?.apply {
                // The label truncates the value to a whole percent, so 42.7 shows "42%".
                setProgressTextAdapter { "${it.toInt()}%" }
            }
            // This calls the class's own setProgress, not the indicator's, so the starting value
            // is also scaled against 100.
            setProgress(progress)
        } catch (_:Exception){}
        finally { typedValue.recycle() }

    }

    /**
     * Both byte counts go through MemoryUtil.getCapacity and are shown as "busy/total".
     */
    fun setSubtitle(busyBytes: Long, totalBytes: Long) {
        findViewById<TextView>(R.id.tvSize)?.apply {
            text = "${MemoryUtil.getCapacity(busyBytes)}/${MemoryUtil.getCapacity(totalBytes)}"
        }
    }

    fun setProgress(progress: Int) {
        findViewById<CircularProgressIndicator>(R.id.progressView)?.apply {
            // The maximum is fixed at 100, so the argument is taken as a percentage, e.g. 75 fills
            // three quarters.
            setProgress(progress.toDouble(),100.0)
        }
    }

}
