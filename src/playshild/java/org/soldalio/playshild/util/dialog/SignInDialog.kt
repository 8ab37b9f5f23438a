/*
 * Shows a cancelable sign-in dialog that sends the typed e-mail and password to
 * AuthDialogViewModel and reports success through the activity's auth listener. show inflates the
 * layout, stores it in view, wires the close and sign-in buttons and keeps the shown AlertDialog
 * for hide. showHideProgress toggles the loader and locks the inputs around the request. It does
 * nothing before the first show.
 */
package org.soldalio.playshild.util.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import org.soldalio.playshild.R
import org.soldalio.playshild.listener.OnSuccessListener
import org.soldalio.playshild.mvvm.viewmodel.dialog.AuthDialogViewModel
import org.soldalio.playshild.ui.custom.CustomIconButton
import org.soldalio.playshild.ui.screens.activity.AuthActivity

class SignInDialog(val context: Context) {

    internal val viewModel = AuthDialogViewModel()
    private var dialog: AlertDialog? = null
    internal lateinit var view: View

    fun show(authListener: AuthActivity.OnAuthListener) {
        var builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        var view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_in, null)
        view.also {
            this.view = it
            it.findViewById<FrameLayout>(R.id.ivClose)?.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(p0: View?) {
                    hide()
                }
            })
            it.findViewById<CustomIconButton>(R.id.btnSignIn)?.also { ivSignIn ->
                ivSignIn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Both fields are read when the button is pressed, from the layout stored
                        // by show, so the latest typed values are sent.
                        val mail: String =
                            this@SignInDialog.view.findViewById<TextInputEditText>(R.id.etMail)?.text.toString()
                        val password: String = this@SignInDialog.view.findViewById<TextInputEditText>(R.id.etPassword)?.text.toString()
                        // Disables the button and both fields while the request runs, so a second
                        // submission cannot start.
                        showHideProgress(true)
                        viewModel.signIn(
                            mail,
                            password,
                            object : OnSuccessListener {
                                // Success only hides the loader and notifies the listener. The
                                // dialog itself stays open until hide is called or the user
                                // cancels it.
                                override fun success() {
                                    showHideProgress(false)
                                    authListener.onAuth()
                                }

                                // A null message is replaced by the generic error text, and the
                                // dialog stays open for another attempt.
                                override fun failure(msg: String?) {
                                    showHideProgress(false)
                                    Toast.makeText(
                                        context,
                                        msg ?: context.getString(R.string.undefined_error),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }

                            })
                    }
                })
            }
        }
        builder.setView(view)
        // A back press or an outside tap can close the dialog. No dismiss listener is set here, so
        // the dialog field is cleared only by hide.
        builder.setCancelable(true)
        dialog = builder.show()
    }

    fun hide() {
        dialog?.dismiss()
        dialog = null
    }

    fun showHideProgress(progress: Boolean) {
        // The lateinit view exists only after show has inflated the layout.
        if (!::view.isInitialized){
            return
        }
        view.findViewById<ProgressBar>(R.id.pbLoad)?.also {
            it.visibility = if (progress) View.VISIBLE else View.GONE
        }
        view.findViewById<CustomIconButton>(R.id.btnSignIn)?.also {
            it.isEnabled = !progress
        }
        view.findViewById<TextInputEditText>(R.id.etMail)?.also {
            it.isEnabled = !progress
        }
        view.findViewById<TextInputEditText>(R.id.etPassword)?.also {
            it.isEnabled = !progress
        }
    }
}
