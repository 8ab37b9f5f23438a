/*
 * Authentication screen: two buttons open a sign-in dialog and a sign-up dialog. Both dialogs get
 * one shared listener, and its onAuth opens MainActivity and finishes this activity. The dialogs
 * are built in onBindView and held as nullable fields. The click handlers use safe calls, so a
 * missing button or a dialog that was not built turns a tap into a no-op.
 */
package org.soldalio.gamelauncher.ui.screens.activity

import android.content.Intent
import android.view.View
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.databinding.ActivityAuthBinding
import org.soldalio.gamelauncher.mvvm.viewmodel.screens.AuthViewModel
import org.soldalio.gamelauncher.ui.custom.CustomIconButton
import org.soldalio.gamelauncher.ui.screens.activity.base.BaseActivity
import org.soldalio.gamelauncher.util.dialog.SignInDialog
import org.soldalio.gamelauncher.util.dialog.SignUpDialog

class AuthActivity : BaseActivity<AuthViewModel, ActivityAuthBinding>() {

    private var signInDialog: SignInDialog? = null
    private var signUpDialog: SignUpDialog? = null

    private var listener: OnAuthListener = object : OnAuthListener {
        override fun onAuth() {
            startActivity(Intent(this@AuthActivity, MainActivity::class.java))
            // Finishing removes this screen from the back stack, so Back from MainActivity does
            // not return to authentication.
            finish()
        }
    }

    override fun getViewModelType(): Class<AuthViewModel> {
        return AuthViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.activity_auth
    }

    override fun onBindView() {
        super.onBindView()
        binding.viewModel = viewModel
        signInDialog = SignInDialog(this)
        signUpDialog = SignUpDialog(this)
    }

    override fun initListeners() {
        super.initListeners()
        findViewById<CustomIconButton>(R.id.btnSignIn)?.setOnClickListener(View.OnClickListener {
            signInDialog?.show(listener)
        })
        findViewById<CustomIconButton>(R.id.btnSignUp)?.setOnClickListener(View.OnClickListener {
            signUpDialog?.show(listener)
        })
    }

    /**
     * Callback that the dialogs receive through show to report a successful sign-in or sign-up.
     */
    interface OnAuthListener {
        fun onAuth()
    }
}
