/*
 * Base for fragments that walk the user through guide hints anchored on views, each with a bar
 * holding Next and Exit buttons. A subclass calls showHint, and 500 ms later a GuideView is built
 * around the anchor, the bar is added at the top or bottom and the hint is shown. When the hint is
 * dismissed, the caller's listener runs only while the hint flow is still open. The flags isOpen
 * and isCloseAll stop the flow. openNextScreen passes the state and close flag in the arguments,
 * and onCreate reads them back.
 */
package org.soldalio.playshild.ui.screens.fragment.base

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import org.soldalio.playshild.R
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.ui.screens.fragment.AppsFragment
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

abstract class BaseHintFragment<VM : BaseViewModel, B : ViewDataBinding> : BaseFragment<VM, B>() {

    /**
     * Points to the hint on screen, or null once it is dismissed, so later dismiss calls through
     * ?. do nothing.
     */
    private var hintView: GuideView? = null

    /**
     * Set by hideHints and never reset in this class. Once true, new and pending showHint calls do
     * nothing and dismissals no longer reach the caller's listener.
     */
    protected var isCloseAll = false
    /**
     * Decides whether returnToBaseScreen pops back or opens AppsFragment.
     */
    var isClose: Boolean = false
        protected set

    protected var state = STATE_PRIMARY

    /**
     * Cleared by returnToBaseScreen so a hint still waiting in the delay does not appear after
     * leaving.
     */
    private var isOpen = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults apply only when arguments is null. A bundle that lacks a key yields 0 or false
        // from getInt and getBoolean, not STATE_PRIMARY.
        state = arguments?.getInt(TAG_STATE) ?: STATE_PRIMARY
        isClose = arguments?.getBoolean(TAG_CLOSE) ?: false
    }

    /**
     * Ends the hint flow: the current hint is dismissed without notifying the caller, and later
     * showHint calls are ignored.
     */
    open fun hideHints() {
        isClose = false
        isCloseAll = true
        hintView?.dismiss()
    }

    protected fun showHint(hintCode: Int, anchorView: View?, isTop: Boolean, listener: GuideListener) {
        // These flags are checked when the hint is scheduled and again when the delayed block runs.
        if (!isOpen || isCloseAll) return
        // The block runs 500 ms later on the looper of the thread that called showHint.
        Handler().postDelayed(
                {
                    // The flags are checked again because they may change during the delay. The
                    // isAdded check matters because getString and resources need an attached
                    // fragment.
                    if (!isOpen || isCloseAll || !isAdded) return@postDelayed
                    anchorView ?: return@postDelayed
                    activity?.let {
                        hintView =
                                GuideView.Builder(it)
                                        .setContentText(getString(hintCode))
                                        .setDismissType(DismissType.anywhere)
                                        .setGravity(Gravity.center)
                                        .setTargetView(anchorView)
                                                .setContentTextSize(15)
                                        .setGuideListener(object : GuideListener {
                                            // Wraps the caller's listener so a dismissal caused by
                                            // hideHints or Exit does not move the flow forward.
                                            override fun onDismiss(view: View?) {
                                                if (isOpen && !isCloseAll) {
                                                    listener.onDismiss(view)
                                                }
                                                hintView = null
                                            }
                                        })
                                        .build()

                        val view = LayoutInflater.from(it)
                                .inflate(R.layout.view_hint_next, null, false)
                        val params = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        // returnToBaseScreen clears isOpen before dismiss, so the wrapper in
                        // onDismiss skips the caller's listener.
                        view.findViewById<Button>(R.id.btnExit)
                                .setOnClickListener {
                                    returnToBaseScreen()
                                    hintView?.dismiss()
                                }
                        // A plain dismiss, which reaches the caller's listener while the flow is
                        // open.
                        view.findViewById<Button>(R.id.btnNext)
                                .setOnClickListener {
                                    hintView?.dismiss()
                                }
                        // A top bar sits one navigation-bar height below the top and shows the
                        // demo text. Otherwise a demo header goes on top through initTop, and the
                        // bar sits at the bottom, lifted by the same height.
                        if (isTop) {
                            params.gravity = android.view.Gravity.TOP
                            params.topMargin = getNavigationBarHeight()
                            view.findViewById<TextView>(R.id.txtDemo)
                                .visibility = View.VISIBLE
                        } else {
                            initTop(hintView)
                            view.findViewById<TextView>(R.id.txtDemo)
                                .visibility = View.GONE
                            params.bottomMargin = getNavigationBarHeight()
                            params.gravity = android.view.Gravity.BOTTOM
                        }

                        hintView?.addView(view, params)
                        hintView?.show()
                    }
                }, 500
        )
    }

    /**
     * Adds the demo layout at the top of the given hint. Does nothing if the hint is null.
     */
    private fun initTop(hintView: GuideView?) {
        val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val view = LayoutInflater.from(activity)
                .inflate(R.layout.view_hint_demo, null, false)
        params.gravity = android.view.Gravity.TOP
        hintView?.addView(view, params)
    }

    /**
     * Places the control bar at the bottom.
     */
    protected fun showHint(hint: Int, anchorView: View?, listener: GuideListener) {
        showHint(hint, anchorView, false, listener)
    }

    /**
     * Reads the system navigation_bar_height dimen by name and returns 0 when the platform does
     * not define it.
     */
    private fun getNavigationBarHeight(): Int {
        val resources = this.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    protected fun openNextScreen(fragmentClass: Class<out BaseFragment<*, *>?>, args: Bundle?) {
        screenHandler?.openRootFragment(fragmentClass, args)
    }

    /**
     * Packs state and isClose into the arguments that onCreate of a BaseHintFragment subclass
     * reads back.
     */
    fun openNextScreen(fragmentClass: Class<out BaseFragment<*, *>?>, state: Int, isClose: Boolean = false) {
        screenHandler?.openRootFragment(
                fragmentClass, bundleOf(
                TAG_STATE to state,
                TAG_CLOSE to isClose
        )
        )
    }

    /**
     * Clears isOpen first so any pending or current hint stops reaching the caller.
     */
    fun returnToBaseScreen() {
        isOpen = false
        if (isClose) {
            activity?.onBackPressed()
        } else {
            screenHandler?.openRootFragment(AppsFragment::class.java, null)
        }
    }

    companion object {
        const val STATE_PRIMARY = 1
        const val STATE_SECONDARY = 2
        const val STATE_THIRD = 3
        const val TAG_CLOSE = "close"
        const val TAG_STATE = "state"
    }
}
