/*
 * Hosts BaseFragment screens in the R.id.fragmentContent container and keeps their back stack,
 * toolbar and restored state in step. onCreate passes saved state to startTask, which either
 * re-wires the fragments the system restored or opens the subclass's default fragment. Every
 * opening path funnels into openScreen, which builds the fragment through createFragment and
 * commits an add or replace transaction. Root openings first request a pop of every back-stack
 * entry. Back presses hide the keyboard and hints, then either finish the activity or pop after a
 * delay and refresh the fragment now on top.
 */
package org.soldalio.playshild.ui.screens.activity.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import org.soldalio.playshild.R
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.ui.screens.ScreenHandler
import org.soldalio.playshild.ui.screens.fragment.base.BaseFragment
import org.soldalio.playshild.ui.screens.fragment.base.BaseHintFragment

/**
 * Subclasses supply openDefaultFragment and must implement ScreenHandler. The layout is expected
 * to provide R.id.fragmentContent and R.id.toolbar.
 */
abstract class BaseFragmentActivity<V : BaseViewModel, B : ViewDataBinding> : BaseActivity<V, B>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is passed on so that a recreated activity keeps the restored fragments
        // instead of opening the default one again.
        startTask(savedInstanceState)
    }




    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        val fragmentList = supportFragmentManager?.fragments
        // The screen is rebuilt only when no fragment is attached or the intent carries
        // screenUpdate=true; otherwise the current stack is kept. A rebuild opens the default
        // fragment; the extras stay readable through getIntent().
        if (fragmentList?.size==0||(intent?.extras!=null&&intent.extras?.getBoolean("screenUpdate",false)==true)) {
            startTask(null)
        }
    }


    @SuppressLint("CommitTransaction")
    private fun openFragment(fragmentClass: Class<out BaseFragment<*, *>>, bundle: Bundle?, isAddToBackStack: Boolean, isReplace: Boolean) {

        openScreen(fragmentClass, bundle, isAddToBackStack, isReplace, false)

    }

    override fun openRootFragment(fragmentClass: Class<out BaseFragment<*, *>>, bundle: Bundle?) {

        // All ids are read before any pop is requested. Each entry is then popped inclusively, for
        // example entries 0, 1 and 2 when the count is 3. The new root is replaced in and put on
        // the back stack, so it ends up as the single entry that onBackPressed treats as the last
        // screen.
        val ids = (0 until supportFragmentManager?.backStackEntryCount!!).map {
            supportFragmentManager?.getBackStackEntryAt(it)?.id
        }
        ids.forEach {
            if (it != null) {
                supportFragmentManager?.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
        openScreen(fragmentClass, bundle, true, true, false)

    }

    /**
     * Same as openRootFragment, but the transaction uses slide animations.
     */
    override fun openRootAnimFragment(fragmentClass: Class<out BaseFragment<*, *>>, args: Bundle?) {
        val ids = (0 until supportFragmentManager?.backStackEntryCount!!).map {
            supportFragmentManager?.getBackStackEntryAt(it)?.id
        }
        ids.forEach {
            if (it != null) {
                supportFragmentManager?.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
        // Replace, back stack and animation are all on.
        openScreen(fragmentClass, args, true, true, true)
    }


    override fun openFragment(fragmentClass: Class<out BaseFragment<*, *>>, bundle: Bundle?, addToBackStack: Boolean) {
        openFragment(fragmentClass, bundle, addToBackStack, false)
    }

    @SuppressLint("CommitTransaction")
    private fun openScreen(fragmentClass: Class<out BaseFragment<*, *>>, bundle: Bundle?, isAddToBackStack: Boolean, isReplace: Boolean, isAnim: Boolean) {
        try {
            hideSoftKeyboard()
            // Any exception here or in the transaction is only logged, and the current screen
            // stays as it was. One example is a fragment class with no public no-argument
            // constructor.
            val fragment: BaseFragment<*, *> = createFragment(fragmentClass, bundle)
            // The tag is the class's simple name, so several instances of one class share a tag.
            val tag: String? = fragment.javaClass.simpleName

            val transaction = supportFragmentManager?.beginTransaction()
            // The four resources are applied, in order, as the enter, exit, pop-enter and pop-exit
            // animations.
            if (isAnim) transaction?.setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_right_slow, R.anim.slide_out_left_fast, R.anim.slide_in_left)

            if (isReplace) transaction?.replace(R.id.fragmentContent, fragment, tag) else transaction?.add(R.id.fragmentContent, fragment, tag)

            // Entries are unnamed, so root openings clear the stack by entry id.
            if (isAddToBackStack) transaction?.addToBackStack(null)
            transaction?.commit()

        } catch (e: Exception) {
            Log.e(javaClass.simpleName, Log.getStackTraceString(e), e)
        }
    }



    private fun createFragment(fragmentClass: Class<out BaseFragment<*, *>>, args: Bundle?): BaseFragment<*, *> {
        // newInstance needs a public no-argument constructor, so arguments can only arrive through
        // the bundle.
        val fragment: BaseFragment<*, *> = fragmentClass.newInstance()
        fragment.setHasOptionsMenu(true)

        fragment.arguments = args
        // The cast fails unless the subclass implements ScreenHandler. openScreen catches that
        // failure and logs it.
        fragment.setScreenHandler(this as ScreenHandler)
        fragment.initToolbar(findViewById(R.id.toolbar))
        Log.i("FRAGMENT", "create" + fragmentClass)
        return fragment
    }


    override fun onBackPressed() {
        hideSoftKeyboard()
        hideHints()
        val fragmentManager = supportFragmentManager
        val backStackCount = fragmentManager.backStackEntryCount
        // A single entry means the root screen is showing. Finishing here avoids popping it and
        // leaving an empty container.
        if (backStackCount == 1) {
            finish()
            return
        }
        // The pop runs 300 ms later, so the count is checked again because it may have changed in
        // the meantime.
        Handler().postDelayed({
            //------Закрытие окна------
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
                return@postDelayed
            }
            super.onBackPressed()
            //-----Изменить тулбар на текущем
            val fragment: BaseFragment<*, *>? = supportFragmentManager?.findFragmentById(R.id.fragmentContent) as? BaseFragment<*, *>
            fragment?.initToolbar(findViewById(R.id.toolbar))
            //---обновить контент------
            fragment?.onResumeFromBackStack()
        }, 300)

    }

    /**
     * Restored fragments are re-attached to the toolbar and told they were restored. Their screen
     * handler is not set again here.
     */
    private fun restoreFragments() {
        val fragmentManager = supportFragmentManager
        val fragmentList = fragmentManager.fragments
        for (fragment in fragmentList) {
            if (fragment is BaseFragment<*, *>) {
                fragment.initToolbar(findViewById(R.id.toolbar))
                fragment.onRestoreFragment()
            }
        }
    }


    //----------Стартовая задача------------
    abstract fun openDefaultFragment()

    //--------------Скрыть подсказки ---------------
    private fun hideHints() {
        // Hints are hidden in every attached BaseHintFragment, not only the visible one.
        val fragmentManager = supportFragmentManager
        val fragmentList = fragmentManager.fragments
        for (fragment in fragmentList) {
            if ((fragment is BaseHintFragment)) (fragment as BaseHintFragment).hideHints()
        }
    }


    /**
     * Open so subclasses can change the start. The bundle is saved state, or null for a fresh start
     * or a rebuild from a new intent.
     */
    protected open fun startTask(savedInstanceState: Bundle?) {
        //-------Обновление ----------
        if (savedInstanceState != null) restoreFragments() else { //--открыть стартовое
            openDefaultFragment()
            Log.i("FRAGMENT", "start new task")
        }
    }


}
