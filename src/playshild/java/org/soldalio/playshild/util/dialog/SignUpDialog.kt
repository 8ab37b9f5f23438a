/*
 * Shows a sign-up form in an AlertDialog, passes the entered email and password to
 * AuthDialogViewModel and reports the result. show() inflates the layout into the shared view
 * field and wires the close and sign-up buttons. showHideProgress() toggles the spinner and locks
 * the inputs around the request, and hide() dismisses the dialog. The view and dialog fields stay
 * null until show() runs, so showHideProgress() does nothing before then.
 */
package org.soldalio.playshild.util.dialog

import android.annotation.SuppressLint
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

class SignUpDialog(val context: Context) {

    /**
     * Kept so hide() can dismiss it; each show() call replaces it with a new dialog.
     */
    private var dialog: AlertDialog? = null
    private var view: View? = null
    /**
     * One view model per dialog instance, reused by every show() call.
     */
    private val viewModel = AuthDialogViewModel()


    @SuppressLint("InflateParams")
    fun show(authListener : AuthActivity.OnAuthListener) {
        val builder = AlertDialog.Builder(context,R.style.AppCompatAlertDialogStyle)
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.dialog_sign_up, null)
        view?.findViewById<FrameLayout>(R.id.ivClose)?.setOnClickListener {
            hide()
        }
        view?.findViewById<CustomIconButton>(R.id.btnSignUp)?.setOnClickListener {

            val email = view?.findViewById<TextInputEditText>(R.id.etMail)?.text.toString()
            val password = view?.findViewById<TextInputEditText>(R.id.etPassword)?.text.toString()

            // Locks the button and fields before the request, so another tap cannot start a second
            // sign-up while one is pending.
            showHideProgress(true)

            viewModel.signUp(email, password,object : OnSuccessListener{
                override fun success() {
                    showHideProgress(false)
                    // On success only the listener is notified; the dialog stays open until
                    // something calls hide().
                    authListener.onAuth()
                }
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
        builder.setCancelable(true)
        dialog = builder.show()
    }

    fun hide() {
        dialog?.dismiss()
        // Clearing it makes a repeated hide() a no-op; the inflated view is kept.
        dialog = null
    }

    fun showHideProgress(progress:Boolean){
        // Guards against calls made before show() has inflated the layout.
        if (view == null) return
        view!!.findViewById<ProgressBar>(R.id.pbLoad)?.visibility = when(progress){
            true -> View.VISIBLE
            else -> View.GONE
        }
        view!!.findViewById<CustomIconButton>(R.id.btnSignUp)?.isEnabled = !progress
        view!!.findViewById<TextInputEditText>(R.id.etMail)?.isEnabled = !progress
        view!!.findViewById<TextInputEditText>(R.id.etPassword)?.isEnabled = !progress
    }
}
