/*
 * Shows a modal dialog where the user types a licence code, sends it through LicenceViewModel and
 * reports success back to the profile screen. show inflates the layout, wires the masked input,
 * the close button and the activate button, then stores the shown AlertDialog. hide and the
 * dismiss listener both clear that stored reference. showHideProgress works on the stored layout,
 * so it does nothing until show has run once.
 */
package org.soldalio.playshild.util.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import org.soldalio.playshild.R
import org.soldalio.playshild.listener.OnSuccessListener
import org.soldalio.playshild.mvvm.viewmodel.dialog.LicenceViewModel
import org.soldalio.playshild.ui.screens.fragment.ProfileFragment

class LicenceActivateDialog(val context: Context) {

    internal val viewModel = LicenceViewModel()
    /**
     * Set on each show to the newly inflated layout, and read later by showHideProgress.
     */
    internal lateinit var view: View
    private var dialog: AlertDialog? = null

    fun show(listener: ProfileFragment.OnLicenseActivateListener) {
        var builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        // This local shadows the field, which is assigned just below so the callbacks and
        // showHideProgress work on the same layout.
        var view = LayoutInflater.from(context).inflate(R.layout.dialog_licence, null)
        view.also {
            this.view = it
            val etCode = it.findViewById<AppCompatEditText>(R.id.etCodeLicence)
            val viewActivate = it.findViewById<LinearLayout>(R.id.viewActivateLicence)
            // Activation stays disabled until the mask reports a complete code.
            viewActivate.isEnabled = false
            etCode.also { editText ->
                val listener = MaskedTextChangedListener.installOn(
                    editText,
                    "[____]{-}[____]{-}[____]{-}[____]",
                    object : MaskedTextChangedListener.ValueListener {
                        override fun onTextChanged(
                            maskFilled: Boolean,
                            extractedValue: String
                        ) {
                            // Braced separators are kept in the extracted value, so 16 code
                            // characters plus three hyphens give 19, the only length that enables
                            // the button.
                            viewActivate?.also { view ->
                                view.isEnabled = extractedValue.length == 19
                            }
                        }
                    }
                )
                editText.addTextChangedListener(listener)
                // Typed letters are upper-cased, and assigning this array replaces any filters the
                // field had before.
                editText.filters = arrayOf(InputFilter.AllCaps())
            }
            it.findViewById<FrameLayout>(R.id.ivClose).also {
                it.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        hide()
                    }
                })
            }
            viewActivate?.also {
                it.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // Progress also disables the button and the field, so the code cannot be
                        // edited or sent again while the request runs.
                        showHideProgress(true)
                        // Hyphens are stripped before sending, so ABCD-EFGH-IJKL-MNOP is sent as
                        // ABCDEFGHIJKLMNOP.
                        viewModel.activateFull(etCode.text.toString().replace("-", "").trim(), object: OnSuccessListener {
                            override fun success() {
                                showHideProgress(false)
                                listener.onActivate()
                                hide()
                            }

                            // The dialog stays open for another attempt, and a null message falls
                            // back to the generic error string.
                            override fun failure(msg: String?) {
                                showHideProgress(false)
                                Toast.makeText(context, msg ?: context.getString(R.string.undefined_error), Toast.LENGTH_LONG).show()
                            }

                        })
                    }
                })
            }
        }
        builder.setView(view)
        builder.setOnDismissListener(object : DialogInterface.OnDismissListener{
            override fun onDismiss(p0: DialogInterface?) {
                // This also runs when the user cancels the dialog, so a later hide finds no old
                // reference.
                dialog = null
            }
        })
        dialog = builder.show()
    }

    fun hide() {
        dialog?.dismiss()
        dialog = null
    }

    fun showHideProgress(progress: Boolean) {
        if (!::view.isInitialized){
            return
        }
        view.findViewById<RelativeLayout>(R.id.pbLoad)?.also {
            it.visibility = if (progress) View.VISIBLE else View.GONE
        }
        view.findViewById<LinearLayout>(R.id.viewActivateLicence)?.also {
            it.isEnabled = !progress
        }
        view.findViewById<AppCompatEditText>(R.id.etCodeLicence)?.also {
            it.isEnabled = !progress
        }
    }
}
