/*
 * Sign-in screen whose two buttons open sign-in and sign-up dialogs. Both dialogs get the same
 * listener, which starts MainActivity and finishes this activity, so back does not return here.
 * The dialogs are created in onBindView, and the click handlers reach them with safe calls, so a
 * click while a dialog is still null does nothing.
 */
package org.soldalio.playshild.ui.screens.activity

import android.content.Intent
import android.view.View
import org.soldalio.playshild.R
import org.soldalio.playshild.databinding.ActivityAuthBinding
import org.soldalio.playshild.mvvm.viewmodel.screens.AuthViewModel
import org.soldalio.playshild.ui.custom.CustomIconButton
import org.soldalio.playshild.ui.screens.activity.base.BaseActivity
import org.soldalio.playshild.util.dialog.SignInDialog
import org.soldalio.playshild.util.dialog.SignUpDialog

class AuthActivity : BaseActivity<AuthViewModel, ActivityAuthBinding>() {

    interface OnAuthListener{
        fun onAuth()
    }

    private var signInDialog: SignInDialog?=null
    private var signUpDialog: SignUpDialog?=null

    /**
     * finish() after startActivity removes this screen from the back stack once authentication
     * succeeds.
     */
    private var listener=object : OnAuthListener{
        override fun onAuth() {
            startActivity(Intent(this@AuthActivity,MainActivity::class.java))
            finish()
        }
    }

    override fun getViewModelType(): Class<AuthViewModel> {
       return AuthViewModel::class.java
    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
        signInDialog= SignInDialog(this)
        signUpDialog= SignUpDialog(this)
    }

    override fun initListeners() {
        super.initListeners()
        // The safe call skips wiring the button when the layout has no view with this id.
        findViewById<CustomIconButton>(R.id.btnSignIn)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                signInDialog?.show(listener)
            }
        })

        findViewById<CustomIconButton>(R.id.btnSignUp)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                signUpDialog?.show(listener)
            }
        })
    }

    override fun getLayout()= R.layout.activity_auth




}
