/*
 * Builds and shows AppCompat alert dialogs: list pickers, confirmations, one-button messages, a
 * non-cancelable wait message, a masked licence key entry and a host entry that checks its input.
 * All of them share one static dialog slot in the companion object. Some show methods return early
 * while a dialog is open (bonus code, licence, delete). The rest close the current one first
 * (wait, host, the base message and list dialogs). Each dialog's dismiss listener clears the slot,
 * and the menu-style dialogs all go through baseListDialog, which reports the tapped index and
 * then closes itself.
 */
package org.soldalio.gamelauncher.util.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.InputFilter
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import org.soldalio.gamelauncher.R
import org.soldalio.gamelauncher.ui.recycler.adapter.SimpleTextAdapter
import org.soldalio.gamelauncher.ui.recycler.adapter.base.BaseOnclickListener

/**
 * Has no instance state; every member sits in the companion object, so callers use
 * DialogUtil.showX without creating an instance.
 */
class DialogUtil {

    companion object {

        /**
         * Non-null while a dialog from this helper is showing; the early-return guards and the
         * hide-then-show paths both read it, so every show path must reset it to null on dismiss.
         */
        private var dialog: androidx.appcompat.app.AlertDialog? = null

        /**
         * The listener receives the index of the tapped tip within the tips string array.
         */
        fun showTipsDialog(context: Context, listener: BaseOnclickListener) {

            val list = context.resources.getStringArray(R.array.tips)
            baseListDialog(context, list.toMutableList(), R.string.setting_help_tile, listener)
        }

        fun showBonusCodeDialog(context: Context, code: String) {
            // An open dialog blocks this one: the call is dropped rather than replacing what is on
            // screen.
            if (dialog != null) {
                return
            }

            val builder =
                AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)

            val view =
                LayoutInflater.from(context).inflate(R.layout.dialog_bonus_code, null)
            // The close icon goes through hideDialog, which clears the slot itself because it
            // removes the dismiss listener first.
            view?.findViewById<TextView>(R.id.tvBonusCode)?.text = code
            view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
                hideDialog()
            }

            builder.setView(view)

            // Clears the slot when the dialog closes by back press or outside tap; without it the
            // guard above would block every later dialog.
            builder.setOnDismissListener {
                dialog = null
            }

            dialog = builder.show()
        }

        fun showLicenceCodeDialog(context: Context, listener: ListenerLicence) {
            // Same blocking rule as the bonus code dialog: a second request while one is open is
            // ignored.
            if (dialog != null) {
                return
            }

            val builder =
                AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)

            val view =
                LayoutInflater.from(context).inflate(R.layout.dialog_licence, null)

            val etCodeLicence = view.findViewById<AppCompatEditText>(R.id.etCodeLicence)
            val viewActivateLicence = view.findViewById<LinearLayout>(R.id.viewActivateLicence)
            // Activation starts disabled; the mask listener below turns it on only for a complete
            // key.
            viewActivateLicence.isEnabled = false
            // Each _ in the mask takes one letter or digit, and the braced dashes are inserted by
            // the mask and kept in the extracted value. A full key is 16 characters plus 3 dashes,
            // e.g. ABCD-EFGH-IJKL-MNOP.
            val codeTextListener = MaskedTextChangedListener.installOn(
                etCodeLicence,
                "[____]{-}[____]{-}[____]{-}[____]",
                object : MaskedTextChangedListener.ValueListener {
                    // Runs on each edit; maskFilled is not read, so completeness rests only on the
                    // extracted length check.
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String
                    ) {
                        // Activation is possible only once the whole key, dashes included, is entered
                        viewActivateLicence?.findViewById<LinearLayout>(R.id.viewActivateLicence)?.isEnabled = extractedValue.length == 19
                    }
                }
            )
            etCodeLicence.addTextChangedListener(codeTextListener)
            // Letters entered into the key field are turned to upper case by the input filter.
            etCodeLicence.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

            view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
                hideDialog()
            }
            // A disabled view does not perform clicks, so this fires only after the key reaches 19
            // characters. It passes the field text as shown, dashes included, and leaves the
            // dialog open, so closing it is up to the caller.
            view.findViewById<LinearLayout>(R.id.viewActivateLicence)?.setOnClickListener {
                listener.onActivate(etCodeLicence.text.toString())
            }

            builder.setView(view)

            builder.setOnDismissListener {
                dialog = null
            }

            dialog = builder.show()
        }

        /**
         * The order of the strings in the list defines the indices matched in onClick below, so
         * reordering one requires reordering the other.
         */
        fun showFilterMenuDialog(context: Context, listener: ListenerMenuFilter) {

            val list = mutableListOf(
                context.getString(R.string.menu_filters_all_filters),
                context.getString(R.string.menu_filters_add_filter),
                context.getString(R.string.menu_filters_enable_all_filters),
            )
            baseListDialog(context, list, R.string.title_filters, object :
                BaseOnclickListener {
                override fun onClick(item: Int) {
                    // 0 opens filters, 1 adds a filter, 2 enables all; any other index does
                    // nothing.
                    when (item) {
                        0 -> {
                            listener.openFilters()
                        }
                        1 -> {
                            listener.addFilter()
                        }
                        2 -> {
                            listener.enableFilters()
                        }
                    }
                }
            })
        }

        fun showPhotoDialog(context: Context, listener: ListenerPhoto) {

            val list = mutableListOf(
                context.getString(R.string.profile_take_photo),
                context.getString(R.string.profile_gallery)
            )
            baseListDialog(context, list, R.string.profile_photo, object :
                BaseOnclickListener {
                override fun onClick(item: Int) {
                    // 0 is the camera entry and 1 the gallery entry, following the order of the
                    // list above.
                    when (item) {
                        0 -> {
                            listener.openCamera()
                        }
                        1 -> {
                            listener.openGallery()
                        }
                    }
                }
            })
        }

        fun showErrorPermissionDialog(
            context: Context,
            listener: DialogInterface.OnClickListener,
            listenerCancel: DialogInterface.OnClickListener
        ) {
            // baseDialog takes the cancel label before the OK label; listener becomes the positive
            // (OK) button and listenerCancel the negative one.
            baseDialog(
                context,
                R.string.warning,
                R.string.error_full_permission,
                R.string.button_cancel,
                R.string.button_ok,
                listener,
                listenerCancel
            )
        }

        fun showDeleteDialog(
            context: Context,
            listenerOk: DialogInterface.OnClickListener
        ) {
            // With a null cancel callback, tapping Cancel only closes the dialog.
            showDeleteDialog(context, listenerOk, null)
        }

        fun showDeleteDialog(
            context: Context,
            listenerOk: DialogInterface.OnClickListener,
            listenerCancel: DialogInterface.OnClickListener?
        ) {
            if (dialog != null) {
                return
            }

            val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            // Back press and outside taps cannot close this dialog, so the user must pick Delete
            // or Cancel.
            builder.setCancelable(false)
            builder.setMessage(R.string.delete_confirm)
            builder.setPositiveButton(R.string.button_delete, listenerOk)
            builder.setNegativeButton(R.string.button_cancel, listenerCancel)

            builder.setOnDismissListener {
                dialog = null
            }

            dialog = builder.show()
        }

        fun showWaitDialog(context: Context, msg: Int) {

            // Replaces any open dialog rather than being blocked by it, so the wait message always
            // appears.
            if (dialog != null) {
                hideDialog()
            }

            val builder =
                AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)

            val view =
                LayoutInflater.from(context).inflate(R.layout.dialog_wait, null)
            view?.findViewById<TextView>(R.id.contentTextView)?.setText(msg)

            builder.setView(view)
            // The user cannot dismiss it; the caller has to call hideDialog when the work is done.
            builder.setCancelable(false)

            builder.setOnDismissListener {
                dialog = null
            }

            dialog = builder.show()
        }

        fun showWarningErrorDialog(
            context: Context,
            title: Int,
            message: Int,
            listener: DialogInterface.OnClickListener
        ) {
            // The message resource is resolved here and shown with a single OK button.
            baseMessageDialog(context, title, context.resources.getString(message), R.string.button_ok, listener)
        }

        fun showWarningErrorDialog(
            context: Context,
            message: String,
            listener: DialogInterface.OnClickListener
        ) {
            // Uses the fixed warning title with a message string that is already resolved.
            baseMessageDialog(context, R.string.warning,message,R.string.button_ok, listener)
        }

        fun showLanguageDialog(context: Context, listener: BaseOnclickListener) {
            val list = context.resources.getStringArray(R.array.languages)
            // The listener receives the index into the languages string array.
            baseListDialog(context, list.toMutableList(), R.string.settings_language_title, listener)
        }

        fun showHostDialog(context: Context, type: Int, listener: ListenerDialogHost) {

            if (dialog != null) {
                hideDialog()
            }

            val builder =
                AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)

            val view =
                LayoutInflater.from(context).inflate(R.layout.dialog_add_host, null)
            // type 1 selects the site wording; any other value uses the host wording, both here
            // and in the error toasts below.
            view?.findViewById<TextView>(R.id.tvTitle)?.setText(
                if (type == 1) R.string.whitelist_enter_site
                else R.string.whitelist_enter_host
            )

            val hostEditText = view?.findViewById<AppCompatEditText>(R.id.hostEditText)

            builder.setView(view)
            // The builder buttons get no handlers so that the positive click can be replaced after
            // show; a builder handler would always close the dialog, even for invalid input.
            builder.setPositiveButton(R.string.button_save, null)
            builder.setNegativeButton(R.string.button_cancel, null)

            builder.setOnDismissListener {
                dialog = null
            }

            dialog = builder.show()

            // getButton only returns the button once the dialog has been shown, which is why this
            // runs after builder.show().
            dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
                val host = (hostEditText?.text).toString().trim()
                // Input is trimmed first, so a field of only spaces counts as empty and the dialog
                // stays open.
                if (host.isEmpty()){
                    Toast.makeText(context,
                        if (type == 1) R.string.error_whitelist_site_empty
                        else R.string.error_whitelist_host_empty,
                        Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Needs at least one dot, not at either end: example.com and a.b pass, while
                // localhost, .com and com. fail; nothing else about the format is checked.
                if (host.indexOf('.') == -1 || host.startsWith('.') || host.endsWith('.')){
                    Toast.makeText(context,
                        if (type == 1) R.string.error_whitelist_site_incorrect
                        else R.string.error_whitelist_host_incorrect,
                        Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                listener.onSave(host)
                // dismiss also runs the dismiss listener, which clears the slot too; the explicit
                // null gives the same state.
                dialog?.dismiss()
                dialog = null
            }

        }

        fun showFinishManualDialog(
            context: Context,
            listener: DialogInterface.OnClickListener
        ) {
            // One-button message with the exit hint title and content; the listener runs on OK.
            baseMessageDialog(context,
                R.string.exit_hint_title,
                R.string.exit_hint_content,
                R.string.button_ok,
                listener)
        }

        fun hideDialog() {
            // The dismiss callback is delivered later through a posted message. If it stayed
            // attached, it could run after the next show call stored a new dialog and wipe that
            // reference, so the slot is cleared directly instead.
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null
        }

        private fun baseDialog(
            context: Context,
            title: Int,
            errorMessage: Int,
            cancel: Int,
            ok: Int,
            listener: DialogInterface.OnClickListener?,
            listenerCancel: DialogInterface.OnClickListener?
        ) {
            // Resolves the message resource and delegates to the string overload.
            baseDialog(context, title, context.resources.getString(errorMessage), cancel, ok, listener, listenerCancel)
        }

        private fun baseDialog(
            context: Context,
            title: Int,
            errorMessage: String,
            cancel: Int,
            ok: Int,
            listener: DialogInterface.OnClickListener?,
            listenerCancel: DialogInterface.OnClickListener?
        ) {
            if (dialog != null) {
                hideDialog()
            }

            val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            builder.setMessage(errorMessage)
            builder.setTitle(title)
            builder.setPositiveButton(ok, listener)
            builder.setNegativeButton(cancel, listenerCancel)

            builder.setOnDismissListener {
                dialog = null
            }

            // The message and title views exist only once the dialog is shown, so the font is
            // applied afterwards; any view the layout lacks is left unchanged by the ?. calls.
            dialog = builder.show()

            val typeFace =
                ResourcesCompat.getFont(context, R.font.main)

            dialog?.findViewById<TextView>(android.R.id.message)?.typeface = typeFace

            dialog?.findViewById<TextView>(android.R.id.title)?.typeface = typeFace

        }

        private fun baseMessageDialog(
            context: Context,
            title: Int,
            errorMessage: Int,
            ok: Int,
            listener: DialogInterface.OnClickListener
        ) {
            // Resolves the message resource with getString and delegates to the string overload.
            baseMessageDialog(
                context,
                title,
                context.getString(errorMessage),
                ok,
                listener
            )
        }

        private fun baseMessageDialog(
            context: Context,
            title: Int,
            errorMessage: String,
            ok: Int,
            listener: DialogInterface.OnClickListener
        ) {
            if (dialog != null) {
                hideDialog()
            }

            val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            builder.setMessage(errorMessage)
            builder.setTitle(title)
            // Only a positive button is set; the dialog stays cancelable, so back press or an
            // outside tap also closes it, without calling the listener.
            builder.setPositiveButton(ok, listener)

            builder.setOnDismissListener {
                dialog = null
            }

            dialog = builder.show()

            val typeFace =
                ResourcesCompat.getFont(context, R.font.main)

            dialog?.findViewById<TextView>(android.R.id.message)?.typeface = typeFace

            dialog?.findViewById<TextView>(android.R.id.title)?.typeface = typeFace

        }

        /**
         * Shows the strings as a tappable list with no buttons; tapping an item or cancelling are
         * the only ways to close it.
         */
        private fun baseListDialog(
            context: Context,
            list: MutableList<String>,
            title: Int,
            listener: BaseOnclickListener
        ) {

            if (dialog != null) {
                hideDialog()
            }

            val dialogBox =
                LayoutInflater.from(context).inflate(R.layout.dialog_list, null)
            dialogBox?.findViewById<TextView>(R.id.txtTitle)?.setText(title)
            dialogBox?.findViewById<RecyclerView>(R.id.recycler)?.layoutManager =
                LinearLayoutManager(context)
            dialogBox?.findViewById<RecyclerView>(R.id.recycler)?.adapter = SimpleTextAdapter(list,object : BaseOnclickListener {
                // position is the index into list, so callers match their when branches to the
                // order in which they built the list.
                override fun onClick(position: Int) {
                    listener.onClick(position)
                    hideDialog()
                }
            })

            val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            builder.setView(dialogBox)

            builder.setOnDismissListener {
                dialog = null
            }

            dialog = builder.show()
        }

        /**
         * One callback per entry of the filter menu, in the same order as the menu list.
         */
        interface ListenerMenuFilter {
            fun openFilters()
            fun addFilter()
            fun enableFilters()
        }

        interface ListenerPhoto {
            fun openCamera()
            fun openGallery()
        }

        interface ListenerDialogHost{
            /**
             * Receives the trimmed text only after it passed the empty and dot checks.
             */
            fun onSave(name: String)
        }

        interface ListenerLicence{
            /**
             * Receives the key field text as displayed, in upper case and with dashes.
             */
            fun onActivate(key: String)
        }
    }
}
