/*
 * Hosts fragment screens in the single R.id.fragmentContent container and handles navigation
 * between them. On creation or a qualifying new intent, startTask either re-wires the fragments
 * the manager already holds or opens the subclass's default fragment. Every open goes through
 * openScreen, which builds the fragment with createFragment, links it to this activity and the
 * toolbar, then commits an add or a replace. Root opens first clear the whole back stack. Back
 * presses are delayed 300 ms, and the activity finishes once a single back-stack entry remains.
 */
package org.soldalio.gamelauncher.ui.screens.activity.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseFragment
import org.soldalio.gamelauncher.ui.screens.fragment.base.BaseHintFragment

abstract class BaseFragmentActivity<V : BaseViewModel, B : ViewDataBinding> : BaseActivity<V, B>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTask(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the newest intent so later reads of intent see it rather than the one that
        // created the activity.
        this.intent = intent
        // Restart only when no fragment is shown yet or the intent asks for a screen update
        if (supportFragmentManager.fragments.size != 0 && (intent == null || intent.extras?.getBoolean("screenUpdate", false) != true)) {
            return
        }
        // The extras act as the saved state, so any non-null extras take the restore branch. For
        // example, an intent with screenUpdate=true re-wires the existing fragments, while an
        // intent without extras on an empty manager opens the default fragment.
        startTask(intent?.extras)
    }

    private fun openFragment(fragmentClass: Class<out BaseFragment<*,*>>, bundle: Bundle?, addToBackStack: Boolean, isReplace: Boolean) {
        openScreen(fragmentClass, bundle, addToBackStack, isReplace, false)
    }

    override fun openRootFragment(fragmentClass: Class<out BaseFragment<*,*>>, bundle: Bundle?) {
        // Ids are collected before any pop is queued, so the list is fixed.
        // POP_BACK_STACK_INCLUSIVE also removes the named entry itself. The new root is then added
        // to the back stack, which leaves a count of 1 that onBackPressed treats as "finish".
        val stackIds = (0 until supportFragmentManager.backStackEntryCount).map { supportFragmentManager.getBackStackEntryAt(it).id }
        stackIds.forEach {
            supportFragmentManager.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        openScreen(fragmentClass, bundle, true, true,false)
    }

    override fun openRootAnimFragment(fragmentClass: Class<out BaseFragment<*,*>>, args: Bundle?) {
        val stackIds = (0 until supportFragmentManager.backStackEntryCount).map { supportFragmentManager.getBackStackEntryAt(it).id }
        stackIds.forEach {
            supportFragmentManager.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        openScreen(fragmentClass, args, true, true, true)
    }

    /**
     * Public opens always add rather than replace, so the previous fragment stays in the container
     * underneath the new one.
     */
    override fun openFragment(fragmentClass: Class<out BaseFragment<*,*>>, bundle: Bundle?, addToBackStack: Boolean) {
        openFragment(fragmentClass, bundle, addToBackStack, false)
    }

    private fun openScreen(
        fragmentClass: Class<out BaseFragment<*,*>>,
        bundle: Bundle?,
        addToBackStack: Boolean,
        isReplace: Boolean,
        isAnim: Boolean
    ) {
        // Any failure while creating or committing is logged and swallowed, so a failed open
        // leaves the current screen unchanged.
        try {
            hideSoftKeyboard()
            val currentFragment = createFragment(fragmentClass, bundle)
            // The tag is the class's simple name, so repeated opens of the same class share one
            // tag.
            val tag = currentFragment.javaClass.simpleName
            val fragmentTransaction = supportFragmentManager.beginTransaction()

            if (isAnim) {
                // The four animations are, in order, enter, exit, pop-enter and pop-exit.
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_out_right,
                    R.anim.slide_in_right_slow,
                    R.anim.slide_out_left_fast,
                    R.anim.slide_in_left
                )
            }
            if (isReplace)
                fragmentTransaction.replace(R.id.fragmentContent, currentFragment, tag)
            else
                fragmentTransaction.add(R.id.fragmentContent, currentFragment, tag)
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(null)
            }
            fragmentTransaction.commit()
        } catch (e: Exception) {
            Log.e(this::class.java.simpleName, Log.getStackTraceString(e), e)
        }
    }

    private fun createFragment(fragmentClass: Class<out BaseFragment<*,*>>, args: Bundle?): BaseFragment<*,*> {
        // newInstance needs a public no-argument constructor. If it is missing, the exception is
        // caught in openScreen.
        val fragment = fragmentClass.newInstance()
        fragment.setHasOptionsMenu(true)
        fragment.arguments = args
        // Gives the fragment a way back into this activity's navigation, for example
        // AppsFragment's call to openFragment.
        fragment.screenHandler = this
        fragment.initToolbar(findViewById<Toolbar>(R.id.toolbar))
        Log.i("FRAGMENT", "create" + fragmentClass)
        return fragment
    }

    override fun onBackPressed() {
        hideSoftKeyboard()
        hideHints()
        // With only the root entry left, popping would empty the container, so the activity closes
        // instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
            return
        }
        Handler().postDelayed(object : Runnable {
            override fun run() {
                // Skips the pop if the activity is closing or the manager's state is already saved
                // during the delay.
                if (isFinishing || supportFragmentManager.isStateSaved) {
                    return
                }
                // A second back within the 300 ms may find only the root left by now.
                if (supportFragmentManager.backStackEntryCount == 1) {
                    finish()
                    return
                }
                super@BaseFragmentActivity.onBackPressed()
                // The fragment now in the container gets the toolbar back and is told that it has
                // returned from the back stack.
                val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContent) as? BaseFragment<*,*>
                fragment?.initToolbar(findViewById<Toolbar>(R.id.toolbar))
                fragment?.onResumeFromBackStack()
            }
        }, 300)
    }

    /**
     * Only BaseFragment instances are re-initialised; other fragments in the manager are left
     * alone.
     */
    private fun restoreFragments() {
        supportFragmentManager.fragments.forEach {
            if (it is BaseFragment<*,*>) {
                it.initToolbar(findViewById<Toolbar>(R.id.toolbar))
                it.onRestoreFragment()
            }
        }
    }

    private fun hideHints() {
        supportFragmentManager.fragments.forEach {
            if (it is BaseHintFragment<*, *>) {
                it.hideHints()
            }
        }
    }

    /**
     * A null bundle means a fresh start.
     */
    protected open fun startTask(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            restoreFragments()
        } else {
            openDefaultFragment()
            Log.i("FRAGMENT", "start new task")
        }
    }

    abstract fun openDefaultFragment()

}
