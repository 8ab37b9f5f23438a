/*
 * Inflates a fixed layout into this RelativeLayout and fills its background, icon and label from
 * XML attributes read through the CustomIconButton styleable. The shorter constructors pass null
 * or 0 down to the three-argument one, so setup runs once per instance.
 */
package org.soldalio.playshild.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import org.soldalio.playshild.R

class CustomIconButton : RelativeLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.view_custom_button_with_icon, this, true)
        // Without attributes, the inflated layout keeps whatever its own XML defines.
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomIconButton, 0, 0)
            // Styleable indices: 0 = background, 1 = icon, 2 = text
            val backContentRes = ta.getResourceId(0, 0)
            val iconRes = ta.getResourceId(1, 0)
            // Missing text falls back to R.string.empty_sting, so getString is never handed
            // resource id 0, which it cannot resolve.
            val textRes = ta.getResourceId(2, R.string.empty_sting)
            val text = resources.getString(textRes)
            // A missing background yields id 0, and setBackgroundResource(0) removes the
            // background.
            findViewById<LinearLayout>(R.id.content)?.setBackgroundResource(backContentRes)
            findViewById<ImageView>(R.id.btnIcon)?.setImageResource(iconRes)
            findViewById<TextView>(R.id.btnText)?.text = text
            ta.recycle()
        }
    }
}
