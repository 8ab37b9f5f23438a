/*
 * Shows a splash screen that fades in the app name and icon, then opens the next screen once the
 * view model reports a loading update. The BaseActivity hooks tie it together: onBindView attaches
 * the view model to the binding and starts the animations, initListeners wires the retry button to
 * the service restart, and initObservers watches isLoading. Events from the view model either set
 * the error state or start DownloadFiltersService.
 */
package org.soldalio.gamelauncher.ui.screens.activity

import android.content.Intent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.ActivitySplashBinding
import org.soldalio.gamelauncher.mvvm.event.base.BaseEvent
import org.soldalio.gamelauncher.mvvm.event.splash.ShowErrorEvent
import org.soldalio.gamelauncher.mvvm.event.splash.StartDownloadEvent
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.SplashViewModel
import org.soldalio.gamelauncher.service.DownloadFiltersService
import org.soldalio.gamelauncher.ui.screens.activity.base.BaseActivity
import org.soldalio.gamelauncher.util.AppUtils

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>(){
    override fun getLayout(): Int {
        return  R.layout.activity_splash
    }
    override fun getViewModelType(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }
    /**
     * Both animations are loaded fresh on each startAnim call.
     */
    private var animText:Animation? = null
    private var animIcon:Animation? = null
    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
        startAnim()

    }

    private fun startAnim(){
        animText= AnimationUtils.loadAnimation(this,R.anim.splash_opacity_text)
        animIcon=AnimationUtils.loadAnimation(this,R.anim.splash_opacity_icon)
        animText?.let {
            // The safe call skips the animation if the layout has no such view.
            findViewById<TextView>(R.id.tvAppName)?.startAnimation(it)
        }
        animIcon?.let {
            findViewById<ImageView>(R.id.ivSplash)?.startAnimation(it)
        }
    }
    override fun initListeners() {
        super.initListeners()
        findViewById<Button>(R.id.btnRetry)?.setOnClickListener { viewModel.restartService()  }
    }

    override fun initObservers() {
        super.initObservers()
        // Any loading update moves on to the next screen
        viewModel.isLoading.observe(this, Observer {
            openNextScreen()
        })
    }

    private fun openNextScreen(){
        AppUtils.appIsLoading = true
        // The saved auth state decides the destination: MainActivity if authenticated, otherwise
        // AuthActivity.
        if(viewModel.userSetting.isAuth()){
            startActivity(Intent(this, MainActivity::class.java))
        }else{
            startActivity(Intent(this, AuthActivity::class.java))
        }
        // Finishing removes the splash from the back stack, so pressing Back on the next screen
        // does not return here.
        finish()
    }
    private fun showError(isShow:Boolean){
        // The error flag lives in the view model, not in this activity.
        viewModel.isError.value = isShow
    }

    private fun startDownload(){
        startService(Intent(this,DownloadFiltersService::class.java))
    }
    override fun onReceiveEvent(event: BaseEvent) {
        super.onReceiveEvent(event)
        // These are separate checks, and an event of any other type is handled only by super.
        if(event is ShowErrorEvent){
            showError(event.isError)
        }
        if(event is StartDownloadEvent){
            startDownload()
        }
    }
}
