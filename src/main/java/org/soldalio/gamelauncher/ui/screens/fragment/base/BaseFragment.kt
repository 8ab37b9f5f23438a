/*
 * A base screen for the launcher that inflates a data-binding layout, obtains a view model of the
 * subclass's chosen type and then runs fixed setup hooks in order: bind views, observe events,
 * attach listeners, load data. View-model events reach onReceiveEvent, which shows toasts. The
 * base also handles toolbar clearing, the back arrow, the app locale, a mobile/Wi-Fi connectivity
 * check, a license-driven VPN cut-off and clear-text icons for EditText fields. Shared helpers
 * come lazily from the Kodein container on App.
 */
package org.soldalio.gamelauncher.ui.screens.fragment.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import java.util.Locale

import org.kodein.di.generic.instance
import org.soldalio.gamelauncher.App
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.listener.BaseEditTextListener
import org.soldalio.gamelauncher.listener.DrawableClickListener
import org.soldalio.gamelauncher.mvvm.event.base.BaseEvent
import org.soldalio.gamelauncher.mvvm.event.base.ShowToastEvent
import org.soldalio.gamelauncher.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.gamelauncher.ui.screens.ScreenHandler
import org.soldalio.gamelauncher.util.FilterStorage
import org.soldalio.gamelauncher.util.ScreenUtil
import org.soldalio.gamelauncher.util.Setting
import org.soldalio.gamelauncher.util.UserSetting

/**
 * V is the view-model class resolved at runtime via getViewModelType, and B is the binding
 * generated for getLayout.
 */
abstract class BaseFragment<V : BaseViewModel, B : ViewDataBinding> : Fragment() {

    //<editor-fold desc="Members">
    // =============================================================================================

    lateinit var viewModel: V
        /**
         * Only subclasses may replace the view model; it is first assigned in onCreateView, so
         * reading it earlier throws.
         */
        protected set
    /**
     * Assigned in onCreateView, so it is usable from onBindView onward.
     */
    protected lateinit var binding: B
    /**
     * These Kodein delegates resolve on first access, so the fragment can be constructed before
     * the container is queried.
     */
    protected val filterStorage by App.kodein.instance<FilterStorage>()
    protected val setting: Setting by App.kodein.instance()
    protected val userSetting: UserSetting by App.kodein.instance()
    protected val screenUtil: ScreenUtil by App.kodein.instance()

    /**
     * Must be set before onCreateView, because that is when it is copied into the view model; a
     * later assignment reaches only the fragment.
     */
    var screenHandler: ScreenHandler? = null

    // =============================================================================================
    //</editor-fold>

    //<editor-fold desc="Abstract members">
    // =============================================================================================

    abstract fun getLayout(): Int
    /**
     * Must match V, because ViewModelProviders instantiates this exact class.
     */
    abstract fun getViewModelType(): Class<V>

    // =============================================================================================
    //</editor-fold>

    //<editor-fold desc="Lifecycle">
    // =============================================================================================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false for attachToRoot leaves attaching to the fragment manager, which adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        // The provider is scoped to this fragment, so a configuration change returns the existing
        // instance rather than building a new one.
        viewModel = ViewModelProviders.of(this).get(getViewModelType())
        viewModel.screenHandler = screenHandler
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run in a fixed order: views are bound before observers, listeners come next,
        // and initData runs last so events it triggers already have an observer.
        onBindView()
        initObservers()
        initListeners()
        initData()
    }

    // =============================================================================================
    //</editor-fold>

    //<editor-fold desc="Data">
    // =============================================================================================

    protected open fun initData() {
        viewModel.initData(arguments)
    }

    // =============================================================================================
    //</editor-fold>

    //<editor-fold desc="Init">
    // =============================================================================================

    protected open fun initObservers() {
        // Scoping to viewLifecycleOwner drops the observer when the view is destroyed, and null
        // events are skipped.
        viewModel.event.observe(viewLifecycleOwner, Observer {
            it?.let { onReceiveEvent(it) }
        })
    }

    protected open fun onBindView() {}

    protected open fun initListeners() {}

    /**
     * Subclasses override this to add menu items; the base only strips the menu and the navigation
     * icon.
     */
    open fun initToolbar(toolbar: Toolbar?) {
        toolbar?.menu?.clear()
        toolbar?.setNavigationIcon(null)
    }

    // =============================================================================================
    //</editor-fold>

    //<editor-fold desc="Toolbar">
    // =============================================================================================

    protected fun clearToolbar() {
        screenHandler?.clearToolbar()
    }

    protected fun enableBackButton(toolbar: Toolbar?) {
        toolbar?.let {
            it.setNavigationIcon(R.drawable.ic_back)
            it.setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    // =============================================================================================
    //</editor-fold>

    //<editor-fold desc="Helper">
    // =============================================================================================

    protected open fun showToastMessage(msg: Int) {
        // context!! throws if the fragment is detached when an event arrives.
        Toast.makeText(context!!, msg, Toast.LENGTH_SHORT).show()
    }

    protected open fun showToastMessage(msg: String) {
        Toast.makeText(context!!, msg, Toast.LENGTH_SHORT).show()
    }

    protected fun setLocale() {
        setLocale(setting.languageCode)
    }

    /**
     * The default marker is replaced by the device language before saving. For example, on a
     * device set to "de", the stored code becomes "de" and no longer tracks later device-language
     * changes.
     */
    private fun setLocale(language: String) {
        var lang = language
        if (lang == Setting.Default.LANGUAGE_DEFAULT) {
            lang = Locale.getDefault().language
        }
        val locale = Locale(lang)
        val config = resources.configuration
        config.locale = locale

        // This updates the fragment's resources, so strings already on screen keep the old
        // language until they are re-read.
        resources.updateConfiguration(config, resources.displayMetrics)
        setting.setLanguageCode(lang)
        setting.saveAll()
    }

    /**
     * Mobile is checked first and Wi-Fi second, and either one being CONNECTED is enough. When the
     * activity is null, the cast throws; the catch logs it and the method returns false.
     */
    protected fun isNetworkOnline(): Boolean {
        try {
            val connectivityManager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            if (info != null) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true
                }
            }
            val wifiNetwork = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (wifiNetwork != null && wifiNetwork.getState() == NetworkInfo.State.CONNECTED) {
                return true
            }
        } catch (e: Exception) {
            Log.e(javaClass.getSimpleName(), e.message, e)
        }
        return false
    }

    open fun updateScreen() {
        checkAccessVPN()
    }

    open fun checkAccessVPN() {
        // The license is refreshed before isAccessVpn is read, so the decision uses the updated
        // setting.
        viewModel.checkLicense()
        if (!viewModel.setting.isAccessVpn) {
            // The VPN is disconnected only when access is denied and the handler reports an active
            // connection; with no handler, nothing happens.
            if (screenHandler?.isConnectedVpn == true) {
                screenHandler?.disconnectVpn()
            }
        }
    }

    // =============================================================================================
    //</editor-fold>

    //<editor-fold desc="Handler">
    // =============================================================================================

    open fun onResumeFromBackStack() {}

    open fun onRestoreFragment() {}

    /**
     * A ShowToastEvent carrying both a resource and a text shows two toasts, resource first. Other
     * event types are ignored unless a subclass handles them.
     */
    protected open fun onReceiveEvent(event: BaseEvent) {
        if (event is ShowToastEvent) {
            event.msgRes?.let { showToastMessage(it) }
            event.msg?.let { showToastMessage(it) }
        }
    }

    // =============================================================================================
    //</editor-fold>

    //<editor-fold desc="EditText">
    // =============================================================================================

    protected open fun initEditText(edt: EditText) {
        edt.addTextChangedListener(object : BaseEditTextListener {
            override fun afterTextChanged(s: Editable?) {
                // Res 0 means no left icon, so only the clear icon on the right is toggled.
                afterTxt(0, s, edt)
                afterText()
            }
        })
    }

    /**
     * When the text is empty, the right clear icon and the touch listener are removed. Otherwise a
     * clear icon is shown whose tap sets empty text; this fires afterTextChanged again, which
     * takes the icon away.
     */
    protected fun afterTxt(res: Int, s: CharSequence?, edt: EditText) {
        if (s == null || s.toString().length == 0) {
            edt.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
            edt.setOnTouchListener(null)
        } else {
            edt.setCompoundDrawablesWithIntrinsicBounds(res, 0, R.drawable.ic_remove_text, 0)
            edt.setOnTouchListener(object : DrawableClickListener.RightDrawableClickListener(edt) {
                override fun onDrawableClick(): Boolean {
                    edt.setText("")
                    return true
                }
            })
        }
    }

    /**
     * This runs after each text change, once the clear icon has been updated.
     */
    protected open fun afterText() {}

    // =============================================================================================
    //</editor-fold>
}
