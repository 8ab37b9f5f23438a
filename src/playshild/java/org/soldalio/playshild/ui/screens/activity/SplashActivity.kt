/*
 * Splash screen that fades in the icon and routes the user once the view model's loading LiveData
 * emits. On that emission it marks the app as loading through AppUtils, opens MainActivity if the
 * user setting reports authorization or AuthActivity otherwise, then finishes itself. Events from
 * the base class either raise the error flag or start DownloadFiltersService, and the retry button
 * asks the view model to restart the service.
 */
package org.soldalio.playshild.ui.screens.activity

import android.content.Intent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView

import androidx.lifecycle.Observer

import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.ActivitySplashBinding
import org.soldalio.playshild.mvvm.event.base.BaseEvent
import org.soldalio.playshild.mvvm.event.splash.ShowErrorEvent
import org.soldalio.playshild.mvvm.event.splash.StartDownloadEvent
import org.soldalio.playshild.mvvm.viewmodel.screens.SplashViewModel
import org.soldalio.playshild.service.DownloadFiltersService
import org.soldalio.playshild.ui.screens.activity.base.BaseActivity
import org.soldalio.playshild.util.AppUtils

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {
    private var animIcon:Animation?= null
    private var animText:Animation?= null
    override fun getLayout(): Int {
        return R.layout.activity_splash
    }
    override fun getViewModelType(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
        startAnim()
    }

    private fun startAnim() {
        animText = AnimationUtils.loadAnimation(this,R.anim.splash_opacity_text)
        animIcon = AnimationUtils.loadAnimation(this,R.anim.splash_opacity_icon)
        // findViewById returns null when the layout lacks ivSplash, and the safe call then skips
        // the animation.
        animIcon?.let {
            findViewById<ImageView>(R.id.ivSplash)?.startAnimation(it)
        }
    }

    override fun initListeners() {
        super.initListeners()

        findViewById<Button>(R.id.btnRetry)?.setOnClickListener {
            viewModel.restartService()
        }
    }

    override fun initObservers() {
        super.initObservers()
        // The emitted value is ignored, so any value posted to isLoading, including false,
        // triggers navigation.
        viewModel.isLoading().observe(this, Observer {
            openNextScreen()
        })
    }

    private fun openNextScreen(){
        AppUtils.setAppIsLoading(true)
        if (viewModel.userSetting.isAuth()){
            startActivity(Intent(this,MainActivity::class.java))
        }else{
            startActivity(Intent(this,AuthActivity::class.java))
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    private fun showError(isShow:Boolean){
        // The only caller, onReceiveEvent, always passes true.
        viewModel.isError().value = isShow
    }
    private fun startDownload(){
        startService(Intent(this,DownloadFiltersService::class.java))
    }
    override fun onReceiveEvent(event: BaseEvent) {
        super.onReceiveEvent(event)
        if (event is ShowErrorEvent){
            showError(true)
        }
        if (event is StartDownloadEvent){
            startDownload()
        }
    }


}
