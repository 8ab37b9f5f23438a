/*
 * Reads the default display's metrics once at construction and converts dp to pixels with them, so
 * later display changes aren't reflected.
 */
package org.soldalio.playshild.util

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

import org.soldalio.playshild.R

class ScreenUtil(var context: Context) {

    companion object {
        const val APP_ITEM_WIDTH = 128
    }

    private val displayMetrics = DisplayMetrics()
    private val windowManager: WindowManager


    init {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
    }

    fun getPixels(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()
    }

    fun getWidthPixels(): Int {
        return displayMetrics.widthPixels
    }

    /**
     * How many 128 dp app items fit across the screen, truncated: 1080 px wide at density 2.625
     * gives 1080 / 336 = 3.
     */
    fun getSpanAppItemCount(): Int {
        return getWidthPixels() / getPixels(APP_ITEM_WIDTH)
    }


    fun isDeviceSW600(): Boolean = context.resources.getBoolean(R.bool.isTablet)


}
