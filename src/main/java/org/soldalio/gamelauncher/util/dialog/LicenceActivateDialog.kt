/*
 * Shows a dialog where a licence code is typed in, sends it to LicenceViewModel for activation and
 * tells the profile screen's listener when activation succeeds. show() builds the view and wires
 * the input mask, the close button and the activate button. showHideProgress() locks the inputs
 * while the request runs. hide() or any dismissal clears the stored dialog reference. show() must
 * run before showHideProgress() does anything.
 */
package org.soldalio.gamelauncher.util.dialog

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.listener.OnSuccessListener
import org.soldalio.gamelauncher.mvvm.viewmodel.dialog.LicenceViewModel
import org.soldalio.gamelauncher.ui.screens.fragment.ProfileFragment

class LicenceActivateDialog(val context: Context) {

    /**
     * Holds the shown dialog, or null once it is hidden or dismissed, so hide() is a no-op after
     * either.
     */
    private var dialog: AlertDialog? = null
    private val viewModel = LicenceViewModel()

    /**
     * This is set only in show(), which is why showHideProgress() checks whether it is
     * initialized.
     */
    private lateinit var view: View

    fun show(listener: ProfileFragment.OnLicenseActivateListener) {
        val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)

        view = LayoutInflater.from(context).inflate(R.layout.dialog_licence, null)

        val edLicence: AppCompatEditText? = view.findViewById(R.id.etCodeLicence)
        val viewBtnActivate: LinearLayout = view.findViewById(R.id.viewActivateLicence)
        // The button starts disabled, so an empty or partial code cannot be submitted.
        viewBtnActivate.isEnabled = false

        val codeTextListener = MaskedTextChangedListener.installOn(
            edLicence!!,
            "[____]{-}[____]{-}[____]{-}[____]",
            object : MaskedTextChangedListener.ValueListener {
                // This runs on every text change. For example, ABCD-EFGH-IJKL-MNOP is 19
                // characters and enables the button, while ABCD-EFGH is 9 and disables it. The
                // lookup returns the button itself, since a view's findViewById matches its own
                // id.
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String
                ) {
                    // Four groups of four characters plus three dashes
                    val viewBtnActivate: LinearLayout? =
                        viewBtnActivate?.findViewById(R.id.viewActivateLicence)
                    viewBtnActivate?.isEnabled = extractedValue.length == 19
                }
            }
        )
        // The mask listener only reacts to edits once it is added as the field's text watcher.
        edLicence.addTextChangedListener(codeTextListener)
        // This assignment replaces the field's whole filter array with the caps filter alone, so
        // letters are stored upper-case.
        edLicence.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            hide()
        }

        viewBtnActivate?.setOnClickListener {
            showHideProgress(true)
            // The dashes are stripped before sending, so ABCD-EFGH-IJKL-MNOP is sent as
            // ABCDEFGHIJKLMNOP.
            viewModel.activateFull(
                edLicence.text.toString().replace("-", "").trim(),
                object : OnSuccessListener {
                    override fun success() {
                        showHideProgress(false)
                        listener.onActivate()
                        hide()
                    }

                    // On failure the dialog stays open with the inputs re-enabled, so the user can
                    // correct the code and retry. A null message falls back to the generic error
                    // text.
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
        // This clears the reference however the dialog closes, including by back press or an
        // outside touch.
        builder.setOnDismissListener {
            dialog = null
        }
        dialog = builder.show()
    }

    fun hide() {
        dialog?.let {
            it.dismiss()
        }
        dialog = null
    }

    fun showHideProgress(progress: Boolean) {
        // It returns quietly if show() has never inflated the view, because reading an
        // uninitialized lateinit property would throw.
        if (!::view.isInitialized) return
        view.findViewById<RelativeLayout>(R.id.pbLoad)?.visibility =
            if (progress) View.VISIBLE else View.GONE
        view.findViewById<LinearLayout>(R.id.viewActivateLicence)?.isEnabled = !progress
        view.findViewById<AppCompatEditText>(R.id.etCodeLicence)?.isEnabled = !progress
    }
}
