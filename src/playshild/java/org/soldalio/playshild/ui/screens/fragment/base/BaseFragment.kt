/*
 * Base class for data-bound fragments. onCreateView inflates the layout and gets the view model
 * from this fragment's ViewModel scope, handing it the current screenHandler. onViewCreated then
 * calls onBindView, initObservers, initListeners and initData in that order, so any override can
 * use binding and viewModel. Events from viewModel.event reach onReceiveEvent, which shows toasts.
 * The class also has helpers for the toolbar, the locale, a network check, VPN access and a clear
 * button for text fields.
 */
package org.soldalio.playshild.ui.screens.fragment.base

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

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import java.util.Locale

import org.kodein.di.generic.instance
import org.soldalio.playshild.App
import org.soldalio.playshild.R
import org.soldalio.playshild.listener.BaseEditTextListener
import org.soldalio.playshild.listener.DrawableClickListener
import org.soldalio.playshild.mvvm.event.base.BaseEvent
import org.soldalio.playshild.mvvm.event.base.ShowToastEvent
import org.soldalio.playshild.mvvm.viewmodel.base.BaseViewModel
import org.soldalio.playshild.ui.screens.ScreenHandler
import org.soldalio.playshild.util.FilterStorage
import org.soldalio.playshild.util.ScreenUtil
import org.soldalio.playshild.util.Setting
import org.soldalio.playshild.util.UserSetting

abstract class BaseFragment<V : BaseViewModel, B : ViewDataBinding> : Fragment() {



    @LayoutRes
    abstract fun getLayout(): Int

    /**
     * Set only in onCreateView. Reading binding or viewModel before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: B
    lateinit var viewModel: V
        protected set

    abstract fun getViewModelType(): Class<V>

    /**
     * Each dependency is resolved lazily from App.kodein when it is first read.
     */
    protected val  filterStorage : FilterStorage  by App.kodein.instance()
    protected val  setting       : Setting        by App.kodein.instance()
    protected val  userSetting   : UserSetting    by App.kodein.instance()
    protected val  screenUtil    : ScreenUtil     by App.kodein.instance()

    /**
     * Copied into the view model only during onCreateView, so it must be assigned before the view
     * is created. Assigning it later does not update a view model that already exists.
     */
    var screenHandler : ScreenHandler? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
            binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
            // Because the provider is scoped to this fragment, recreating the view returns the
            // same view model instance.
            viewModel = ViewModelProviders.of(this).get(getViewModelType())
            viewModel.screenHandler=screenHandler
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindView()
        // Observers are registered before initData, so they are already attached when the view
        // model starts loading.
        initObservers()
        initListeners()
        initData()
    }

    protected open fun onBindView() {

    }

    protected open fun initData() {
        // The fragment arguments may be null here.
        viewModel.initData(arguments)
    }


    protected open fun initListeners() {

    }

    open fun onRestoreFragment() {

    }

    /**
     * Removes all menu items and the navigation icon. Subclasses add back what they need.
     */
    open fun initToolbar(toolbar: Toolbar?) {
        toolbar?.menu?.clear()

        toolbar?.navigationIcon = null
    }

    protected fun clearToolbar(){
        screenHandler?.clearToolbar()
    }

    protected fun enableBackButton(toolbar: Toolbar?) {
        toolbar?.setNavigationIcon(R.drawable.ic_back)
        toolbar?.setNavigationOnClickListener {
            // If the fragment is detached, activity is null and nothing happens.
            activity?.onBackPressed()
        }
    }

    protected open fun initObservers() {

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. Null
        // events are ignored.
        viewModel.event.observe(viewLifecycleOwner, Observer {
            it?.let { event ->
                onReceiveEvent(event)
            }
        })
    }


     protected open fun showToastMessage(msg: Int) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

     protected open fun showToastMessage(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    protected fun setLocale() {
        setLocale(setting.getLanguageCode())
    }

    private fun setLocale(languageCode: String) {
        // If the stored code equals LANGUAGE_DEFAULT, the device language is used (for example
        // "de"). That code is then saved, so the default marker is replaced.
        val lang = if (languageCode == Setting.Default.LANGUAGE_DEFAULT) Locale.getDefault().language else languageCode
        val locale = Locale(lang)

        resources.configuration.apply {
            this.locale = locale
        }
        resources.updateConfiguration(resources.configuration, resources.displayMetrics)
        setting.setLanguageCode((lang))
        setting.saveAll()

    }

     protected fun isNetworkOnline(): Boolean {
        try {
            // A null activity makes this cast throw. The exception is caught below and the method
            // returns false.
            val cm =  activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Only mobile or Wi-Fi in the CONNECTED state counts as online.
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.CONNECTED || cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state == NetworkInfo.State.CONNECTED) {
                return true
            }
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, e.message, e)
        }

        return false
    }

    open fun onResumeFromBackStack() {
        
    }


    open fun updateScreen(){
        checkAccessVPN()
    }

    open fun checkAccessVPN() {
        // The license is checked first. If VPN access is then not allowed and a VPN is connected,
        // it is disconnected.
        viewModel.checkLicense()

        if(!viewModel.setting.isAccessVpn()){
            if (screenHandler != null && screenHandler!!.isConnectedVpn())
                screenHandler?.disconnectVpn()
        }
    }

    protected open fun onReceiveEvent(event: BaseEvent) {
        // An event that carries both msgRes and msg shows two toasts. All other event types are
        // ignored here.
        if (event is ShowToastEvent) {
            event.msgRes?.let {
                showToastMessage(it)
            }
            event.msg?.let {
                showToastMessage(it)
            }
        }
    }

    protected open fun initEditText(edt: EditText){
        edt.addTextChangedListener(object : BaseEditTextListener {
            override fun afterTextChanged(s: Editable) {
                // Passing 0 means the field gets no left drawable. The afterText hook runs after
                // every change.
                afterTxt(0, s, edt)
                afterText()
            }

        })
    }

    // Shows a clear-text button on the right while the field is not empty
    protected fun afterTxt(res: Int, s: CharSequence?, edt: EditText){
        // For empty text, the right icon and the touch listener are removed. Otherwise, touching
        // the right icon clears the text, which fires the watcher again and hides the icon.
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
     * Empty hook that runs after each text change in fields set up by initEditText.
     */
    protected open fun afterText(){

    }
}
