/*
 * Converts dp to pixels with the display metrics taken at construction, and derives how many app
 * items fit across the screen.
 */
package org.soldalio.gamelauncher.util

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import org.soldalio.gamelauncher.R

class ScreenUtil(var context: Context) {

    private val displayMetrics: DisplayMetrics = DisplayMetrics()
    private val windowManager:WindowManager

    init {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The metrics are read once here, so a later rotation or display change is not reflected.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
    }

    fun getPixels(dp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp.toFloat(), displayMetrics).toInt()

    fun getWidthPixels(): Int {
        return displayMetrics.widthPixels
    }

    fun getSpanAppItemCount(): Int{
        // For example, a width of 1080 px at density 2.625 makes 128 dp into 336 px, so 3 items
        // fit; a screen narrower than one item gives 0.
        return (getWidthPixels() / getPixels(APP_ITEM_WIDTH))
    }

    fun isDeviceSW600():Boolean {
        return context.resources.getBoolean(R.bool.isTablet)
    }

    companion object {
        const val APP_ITEM_WIDTH = 128
    }

}
