/*
 * Inflates a button layout into itself and, when XML attributes are present, copies a background,
 * an icon and a text from them onto the inflated content, icon and text views. All of this runs
 * once in init, and nothing reads the attributes again afterwards.
 */
package org.soldalio.gamelauncher.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import org.soldalio.gamelauncher.R

class CustomIconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): RelativeLayout(context, attrs, defStyle){

    init {
        // attachToRoot is true, so the inflated views become children of this view, which the
        // findViewById calls below depend on.
        LayoutInflater.from(context)
            .inflate(
                R.layout.view_custom_button_with_icon,
                this,
                true
            )
        // Built from code without attributes, the views keep whatever the layout defines.
        if (attrs != null) {
            val typedValue = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomIconButton, 0, 0
            )
            // Styleable indices: 0 = background, 1 = icon, 2 = text
            val background = typedValue.getResourceId(0, 0)
            val icon = typedValue.getResourceId(1, 0)
            // A missing text attribute falls back to R.string.empty_sting; an id that is not a
            // string resource makes getString throw.
            val text = resources.getString(typedValue
                .getResourceId(2, R.string.empty_sting))
            findViewById<LinearLayout>(R.id.content)?.setBackgroundResource(background)
            findViewById<ImageView>(R.id.btnIcon)?.setImageResource(icon)
            findViewById<TextView>(R.id.btnText)?.text = text
            // Recycling comes after every read because the TypedArray must not be used once
            // returned.
            typedValue.recycle()
        }
    }
}
