/*
 * Shows a sign-up dialog built from an inflated layout, sends the typed mail and password to the
 * view model, and reports the result to an auth listener or in a toast. show must run before the
 * other methods can act: it sets the view that showHideProgress and the click handlers read, and
 * it stores the dialog that hide dismisses. While a request runs, showHideProgress shows the
 * progress bar and disables the button and both fields. Both the success and the failure callback
 * turn them back on.
 */
package org.soldalio.gamelauncher.util.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.listener.OnSuccessListener
import org.soldalio.gamelauncher.mvvm.viewmodel.dialog.AuthDialogViewModel
import org.soldalio.gamelauncher.ui.custom.CustomIconButton
import org.soldalio.gamelauncher.ui.screens.activity.AuthActivity

class SignUpDialog(val context: Context) {

    /**
     * Stays null until show runs and again after hide, so hide can be called any number of times.
     */
    private var dialog: AlertDialog? = null
    val viewModel = AuthDialogViewModel()
    private lateinit var view: View

    fun show(authListener: AuthActivity.OnAuthListener) {
        val alertDialogBuilder =
            AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        view =
            LayoutInflater.from(context).inflate(R.layout.dialog_sign_up, null)
        view.findViewById<FrameLayout>(R.id.ivClose)?.setOnClickListener {
            hide()
        }
        view.findViewById<CustomIconButton>(R.id.btnSignUp)?.setOnClickListener {
            // Both fields are read when the button is clicked, not when the dialog opens, so the
            // values are the ones the user typed last.
            val mail = view.findViewById<TextInputEditText>(R.id.etMail)?.text.toString()
            val pass = view.findViewById<TextInputEditText>(R.id.etPassword)?.text.toString()
            showHideProgress(true)
            viewModel.signUp(mail, pass, object : OnSuccessListener {
                override fun success() {
                    showHideProgress(false)
                    // The progress state is cleared before the listener runs. This callback does
                    // not close the dialog.
                    authListener.onAuth()
                }

                override fun failure(msg: String?) {
                    showHideProgress(false)
                    // If the message is null, the generic undefined_error string is shown instead.
                    Toast.makeText(context,msg?:context.getString(R.string.undefined_error),Toast.LENGTH_LONG).show()
                }
            })
        }
        alertDialogBuilder.setView(view)
        alertDialogBuilder.setCancelable(true)
        // AlertDialog.Builder.show both creates and displays the dialog. The returned instance is
        // kept so hide can dismiss it.
        dialog = alertDialogBuilder.show()
    }

    fun hide() {
        dialog?.let { alertDialog ->
            alertDialog.dismiss()
            dialog = null

        }
    }

    fun showHideProgress(show: Boolean){
        // Called before show, the lateinit view would throw UninitializedPropertyAccessException,
        // so the call returns without doing anything.
        if(!::view.isInitialized) return
        view.findViewById<ProgressBar>(R.id.pbLoad)?.visibility = if(show) View.VISIBLE else View.GONE
        view.findViewById<CustomIconButton>(R.id.btnSignUp)?.isEnabled = !show
        view.findViewById<TextInputEditText>(R.id.etMail)?.isEnabled = !show
        view.findViewById<TextInputEditText>(R.id.etPassword)?.isEnabled = !show

    }

}
