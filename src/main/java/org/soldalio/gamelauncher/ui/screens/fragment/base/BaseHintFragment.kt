/*
 * Runs a guided hint tour for fragments: showHint waits 500 ms, then highlights one target view
 * with a text bubble and adds a bar with Exit and Next buttons. The TAG_CLOSE and TAG_STATE
 * arguments are read in onCreate and set by openNextScreen. They carry the tour state and choose
 * whether exiting goes to ManualFragment or AppsFragment. The flags isOpen and isCloseAll gate
 * every pending hint. Once returnToBaseScreen or hideHints sets them, delayed posts return early
 * and dismissals stop reaching the caller's listener.
 */
package org.soldalio.gamelauncher.ui.screens.fragment.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.ui.screens.fragment.AppsFragment
import org.soldalio.gamelauncher.ui.screens.fragment.ManualFragment
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

abstract class BaseHintFragment<VM : BaseViewModel, B : ViewDataBinding> : BaseFragment<VM, B>() {

    companion object {
        const val TAG_CLOSE = "close"
        const val TAG_STATE = "state"
        const val STATE_PRIMARY = 1 // base state
        const val STATE_SECONDARY = 2 //second state
        const val STATE_THIRD = 3 // third state
    }

    /**
     * Holds the hint currently on screen and is reset to null on its dismissal, so Exit, Next and
     * hideHints only act on a live hint.
     */
    private var hintView: GuideView? = null
    var isClose = false
        protected set
    protected var isCloseAll = false
    protected var state = STATE_PRIMARY
    /**
     * Only returnToBaseScreen clears this; after that no hint appears.
     */
    private var isOpen = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isClose = arguments?.getBoolean(TAG_CLOSE) ?: false
        // Bundle.getInt yields 0, not STATE_PRIMARY, when arguments exist without TAG_STATE; the
        // fallback covers only null arguments.
        state = arguments?.getInt(TAG_STATE) ?: STATE_PRIMARY
    }

    /**
     * Setting isCloseAll skips pending delayed hints and keeps this dismissal from reaching its
     * listener; with isClose false, a later returnToBaseScreen opens AppsFragment.
     */
    open fun hideHints() {
        isClose = false
        isCloseAll = true
        hintView?.dismiss()
    }

    protected fun showHint(
        @StringRes hint: Int,
        parentView: View?,
        isTop: Boolean,
        listener: GuideListener
    ) {
        // Checked again inside the delayed block because the user may leave or hide hints during
        // the 500 ms wait.
        if (isOpen && !isCloseAll) {
            Handler().postDelayed({
                if (parentView == null || activity == null || !isOpen || isCloseAll) return@postDelayed
                hintView = GuideView.Builder(activity as Context)
                    .setContentText(getString(hint))
                    .setDismissType(DismissType.anywhere)
                    .setGravity(Gravity.center)
                    .setTargetView(parentView)
                    .setContentTextSize(15)
                    .setGuideListener(object : GuideListener {
                        // Clears hintView on every dismissal but forwards to the caller only while
                        // the tour is active, so Exit ends the chain of hints.
                        override fun onDismiss(view: View?) {
                            if (isOpen && !isCloseAll) {
                                listener.onDismiss(view)
                            }
                            hintView = null
                        }
                    })
                    .build()

                val view =
                    LayoutInflater.from(activity as Context).inflate(R.layout.view_hint_next, null, false)
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // returnToBaseScreen runs first so isOpen is already false when onDismiss fires.
                view.findViewById<Button>(R.id.btnExit).setOnClickListener {
                    returnToBaseScreen()
                    hintView?.dismiss()
                }
                view.findViewById<Button>(R.id.btnNext).setOnClickListener {
                    hintView?.dismiss()
                }

                // On top, the bar is offset by the navigation bar height and shows txtDemo;
                // otherwise initTop places view_hint_demo on top and the bar moves to the bottom.
                if (isTop) {
                    params.gravity = android.view.Gravity.TOP
                    params.topMargin = getNavigationBarHeight()

                    val txtDemo = view.findViewById<TextView>(R.id.txtDemo)
                    txtDemo.visibility = View.VISIBLE
                } else {
                    initTop(hintView)

                    val txtDemo = view.findViewById<TextView>(R.id.txtDemo)
                    txtDemo.visibility = View.GONE

                    params.bottomMargin = getNavigationBarHeight()
                    params.gravity = android.view.Gravity.BOTTOM
                }
                hintView?.addView(view, params)
                hintView?.show()
            }, 500)
        }
    }

    private fun initTop(hintView: GuideView?) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val view =
            LayoutInflater.from(activity as Context).inflate(R.layout.view_hint_demo, null, false)
        params.gravity = android.view.Gravity.TOP
        hintView?.addView(view, params)
    }

    protected fun showHint(@StringRes hint: Int, view: View?, listener: GuideListener){
        showHint(hint, view, isTop = false, listener)
    }

    /**
     * Returns 0 when the platform has no navigation_bar_height dimen, since getIdentifier then
     * gives 0.
     */
    protected fun getNavigationBarHeight(): Int {
        var result = 0
        val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if(resourceId > 0){
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    protected fun openNextScreen(fragmentClass: Class<out BaseFragment<*, *>>, args: Bundle?){
        screenHandler?.openRootFragment(fragmentClass,args)
    }

    fun openNextScreen(fragmentClass: Class<out BaseFragment<*, *>>, state: Int, isClose: Boolean = false){
        screenHandler?.openRootFragment(fragmentClass, bundleOf(
            TAG_STATE to state,
            TAG_CLOSE to isClose
        ))
    }

    /**
     * Clearing isOpen first stops queued hints and listener forwarding.
     */
    fun returnToBaseScreen(){
        isOpen = false
        screenHandler?.openRootFragment(if(isClose) ManualFragment::class.java else AppsFragment::class.java, null)
    }
}
