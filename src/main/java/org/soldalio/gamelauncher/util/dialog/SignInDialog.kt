/*
 * Shows a sign-in dialog that passes the typed email and password to AuthDialogViewModel and
 * notifies the auth screen's listener on success. show() inflates the view and wires the close and
 * sign-in buttons. showHideProgress() locks the form during the request, and hide() dismisses the
 * dialog.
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

class SignInDialog(val context: Context) {

    private var dialog: AlertDialog? = null
    /**
     * This is assigned only in show(), so showHideProgress() checks whether it has been
     * initialized before touching it.
     */
    private lateinit var view: View
    private val viewModel = AuthDialogViewModel()

    fun show(authListener: AuthActivity.OnAuthListener) {
        val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)

        view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_in, null)
        view.findViewById<FrameLayout>(R.id.ivClose)?.setOnClickListener {
            hide()
        }
        view.findViewById<CustomIconButton>(R.id.btnSignIn)?.setOnClickListener {
            // The field values are read at click time, so whatever is typed when the button is
            // pressed is what gets sent.
            val email = view.findViewById<TextInputEditText>(R.id.etMail)?.text.toString()
            val password = view.findViewById<TextInputEditText>(R.id.etPassword)?.text.toString()
            showHideProgress(true)
            viewModel.signIn(email, password, object : OnSuccessListener {
                // Success only notifies the listener and does not dismiss the dialog, so closing
                // it is left to hide().
                override fun success() {
                    showHideProgress(false)
                    authListener.onAuth()
                }

                // On failure the form is unlocked for another try. A null message is replaced by
                // the generic error text.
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

        builder.setView(view)
        // Cancelling by back press or an outside touch does not reset the dialog field, because no
        // dismiss listener is set; only hide() clears it.
        builder.setCancelable(true)
        dialog = builder.show()
    }

    fun hide() {
        dialog?.let {
            it.dismiss()
        }
        dialog = null
    }

    /**
     * This disables the button and both fields while a request runs, so a second tap cannot start
     * another sign-in.
     */
    fun showHideProgress(show: Boolean) {
        if (!::view.isInitialized) return
        view.findViewById<ProgressBar>(R.id.pbLoad)?.visibility =
            if (show) View.VISIBLE else View.GONE
        view.findViewById<CustomIconButton>(R.id.btnSignIn)?.isEnabled = !show
        view.findViewById<TextInputEditText>(R.id.etMail)?.isEnabled = !show
        view.findViewById<TextInputEditText>(R.id.etPassword)?.isEnabled = !show
    }

}
