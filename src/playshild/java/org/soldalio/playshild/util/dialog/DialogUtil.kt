/*
 * Shows the app's dialogs (lists, confirmations, messages, a wait screen and text-entry forms)
 * through static helpers, and keeps the one currently shown in a single shared field. Every
 * builder registers a dismiss listener that clears that field, and hideDialog detaches that
 * listener before dismissing. Most helpers first hide whatever is tracked and then show their own,
 * while the bonus-code, licence and delete dialogs do nothing if one is already tracked. List
 * menus go through baseListDialog, which reports the tapped position and then closes the dialog.
 * Message dialogs go through baseDialog or baseMessageDialog, which resolve string resources and
 * apply the main font after showing.
 */
package org.soldalio.playshild.util.dialog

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

import org.soldalio.playshild.R
import org.soldalio.playshild.ui.recycler.adapter.SimpleTextAdapter
import org.soldalio.playshild.ui.recycler.adapter.base.BaseOnclickListener

/**
 * Holds no instance state; everything lives in the companion object, so callers use
 * DialogUtil.showX without creating an instance.
 */
class DialogUtil {

    companion object {

        /**
         * The dialog currently on screen, or null. It is shared by every helper, so only one
         * dialog is tracked at a time. Each dismiss listener resets it to null, and a non-null
         * value is what makes the early-return helpers skip showing.
         */
        private var dialog: AlertDialog? = null

        /**
         * Entries come from the tips string array in order, so the position passed to listener is
         * an index into that array. The dialog closes after the tap.
         */
        fun showTipsDialog(context: Context, listener: BaseOnclickListener) {
            val tips = context.resources.getStringArray(R.array.tips)
            baseListDialog(
                context,
                tips.toMutableList(),
                R.string.setting_help_tile,
                listener
            )
        }

        fun showBonusCodeDialog(
            context: Context,
            code: String
        ) {
            // Unlike most helpers, this keeps an already tracked dialog and drops the request
            // instead of replacing it.
            if (dialog != null) return

            val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            val inflater = LayoutInflater.from(context)
            val contentView = inflater.inflate(R.layout.dialog_bonus_code, null)
            contentView?.findViewById<TextView>(R.id.tvBonusCode)?.text = code
            contentView?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { hideDialog() }
            builder.setView(contentView)
            // Clearing the field here lets the next show call go ahead after the user closes the
            // dialog by any route, including the close icon or back.
            builder.setOnDismissListener { dialog = null }
            dialog = builder.show()
        }

        /**
         * Receives the key text as shown in the field, dashes included, when the activate view is
         * tapped.
         */
        interface ListenerLicence {
            fun onActivate(key: String)
        }

        fun showLicenceCodeDialog(
            context: Context,
            listener: ListenerLicence
        ) {
            // Same policy as the bonus-code dialog: a tracked dialog blocks this one instead of
            // being replaced.
            if (dialog != null) return

            val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            val inflater = LayoutInflater.from(context)
            val contentView = inflater.inflate(R.layout.dialog_licence, null)
            val text = contentView.findViewById<AppCompatEditText>(R.id.etCodeLicence)
            val layout = contentView.findViewById<LinearLayout>(R.id.viewActivateLicence)
            // Starts disabled, so the activate view ignores taps until the value listener below
            // sees a complete key.
            layout.isEnabled = false
            text.addTextChangedListener(
                MaskedTextChangedListener.installOn(
                    editText = text,
                    primaryFormat = "[____]{-}[____]{-}[____]{-}[____]",
                    valueListener = object : MaskedTextChangedListener.ValueListener {
                        override fun onTextChanged(
                            maskFilled: Boolean,
                            extractedValue: String
                        ) {
                            // The key is complete at four groups of four characters joined by dashes
                            layout?.findViewById<LinearLayout>(R.id.viewActivateLicence)?.isEnabled =
                                extractedValue.length == 19
                        }
                    }
                )
            )
            // AllCaps upper-cases each typed character, so a key entered in lower case reaches
            // onActivate in upper case. Assigning the array replaces any filters set earlier on
            // the field.
            text.filters = arrayOf(InputFilter.AllCaps())
            contentView?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { hideDialog() }
            contentView?.findViewById<LinearLayout>(R.id.viewActivateLicence)?.setOnClickListener {
                // Passes the field's displayed text, for example ABCD-1234-EFGH-5678, rather than
                // the mask's extracted value.
                listener.onActivate(text.text.toString())
            }
            builder.setView(contentView)
            builder.setOnDismissListener { dialog = null }
            dialog = builder.show()
        }

        /**
         * Callback for the three filter menu entries; each method matches one list position in
         * showFilterMenuDialog.
         */
        interface ListenerMenuFilter {
            fun openFilters()
            fun addFilter()
            fun enableFilters()
        }

        fun showFilterMenuDialog(context: Context, listener: ListenerMenuFilter) {
            // The order of these strings sets the positions that the when block below maps to
            // callbacks, so adding or reordering entries means updating both.
            val menu = mutableListOf<String>(
                context.getString(R.string.menu_filters_all_filters),
                context.getString(R.string.menu_filters_add_filter),
                context.getString(R.string.menu_filters_enable_all_filters)
            )
            baseListDialog(
                context,
                menu,
                R.string.title_filters,
                object : BaseOnclickListener {
                    override fun onClick(position: Int) {
                        // Positions outside 0..2 match no branch and do nothing, though the list
                        // dialog still closes.
                        when (position) {
                            0 -> listener.openFilters()
                            1 -> listener.addFilter()
                            2 -> listener.enableFilters()
                        }
                    }
                }
            )
        }

        interface ListenerPhoto {
            fun openCamera()
            fun openGallery()
        }

        fun showPhotoDialog(context: Context, listener: ListenerPhoto) {
            val menu = mutableListOf<String>(
                context.getString(R.string.profile_take_photo),
                context.getString(R.string.profile_gallery)
            )
            baseListDialog(
                context,
                menu,
                R.string.profile_photo,
                object : BaseOnclickListener {
                    override fun onClick(position: Int) {
                        // Position 0 is the take-photo entry and 1 the gallery entry, following
                        // the menu list order.
                        when (position) {
                            0 -> listener.openCamera()
                            1 -> listener.openGallery()
                        }
                    }
                }
            )
        }

        fun showErrorPermissionDialog(
            context: Context,
            listener: DialogInterface.OnClickListener,
            listenerCancel: DialogInterface.OnClickListener
        ) {

            // Argument order matters: baseDialog takes the cancel label before the ok label, and
            // the ok listener before the cancel listener.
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

        /**
         * Passes a null cancel listener, so the cancel button only dismisses the dialog.
         */
        fun showDeleteDialog(context: Context, listenerOk: DialogInterface.OnClickListener) {
            showDeleteDialog(context, listenerOk, null)
        }

        fun showDeleteDialog(
            context: Context,
            listenerOk: DialogInterface.OnClickListener,
            listenerCancel: DialogInterface.OnClickListener?
        ) {
            if (dialog != null) return

            val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            // Non-cancelable, so back and outside taps do not close it. Only the delete or cancel
            // buttons do, and either one dismisses it and so clears the tracked field.
            builder.setCancelable(false)
            builder.setMessage(R.string.delete_confirm)
            builder.setPositiveButton(
                R.string.button_delete,
                listenerOk
            )
            builder.setNegativeButton(
                R.string.button_cancel,
                listenerCancel
            )
            builder.setOnDismissListener {
                dialog = null
            }
            dialog = builder.show()
        }

        fun showWaitDialog(context: Context, msg: Int) {
            // Replaces any tracked dialog, even another wait dialog, so calling this twice leaves
            // one on screen.
            if (dialog != null) {
                hideDialog()
            }
            val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            val inflater = LayoutInflater.from(context)
            val contentView = inflater.inflate(R.layout.dialog_wait, null)
            contentView?.findViewById<TextView>(R.id.contentTextView)?.setText(msg)

            builder.setView(contentView)
            // With no buttons and no cancel, the wait dialog stays until hideDialog or another
            // replacing helper dismisses it.
            builder.setCancelable(false)
            builder.setOnDismissListener { dialog = null }

            dialog = builder.show()
        }

        /**
         * Resolves the message resource to text and shows it under the given title with a single
         * OK button.
         */
        fun showWarningErrorDialog(
            context: Context,
            title: Int,
            message: Int,
            listener: DialogInterface.OnClickListener
        ) {
            baseMessageDialog(
                context,
                title,
                context.resources.getString(message),
                R.string.button_ok,
                listener
            )
        }

        /**
         * Uses the fixed warning title; the message is shown as passed.
         */
        fun showWarningErrorDialog(
            context: Context,
            message: String,
            listener: DialogInterface.OnClickListener
        ) {
            baseMessageDialog(context, R.string.warning, message, R.string.button_ok, listener)
        }

        /**
         * Positions passed to listener index into the languages string array; mapping them to
         * locales is up to the caller.
         */
        fun showLanguageDialog(
            context: Context,
            listener: BaseOnclickListener
        ) {
            val languages = context.resources.getStringArray(R.array.languages)
            baseListDialog(
                context,
                languages.toMutableList(),
                R.string.settings_language_title,
                listener
            )
        }

        /**
         * Receives the trimmed, validated entry from showHostDialog.
         */
        interface ListenerDialogHost {
            fun onSave(name: String)
        }

        fun showHostDialog(context: Context, type: Int, listener: ListenerDialogHost) {
            if (dialog != null) {
                hideDialog()
            }
            val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            val inflater = LayoutInflater.from(context)
            val contentView = inflater.inflate(R.layout.dialog_add_host, null)
            // type 1 selects the site wording for the title and the error messages; any other
            // value uses the host wording.
            val titleRes = if (type == 1) R.string.whitelist_enter_site else R.string.whitelist_enter_host
            contentView?.findViewById<TextView>(R.id.tvTitle)?.setText(titleRes)
            val editText =
                contentView?.findViewById<AppCompatEditText>(R.id.hostEditText)

            builder.setView(contentView)
            // Buttons get null listeners here because AlertDialog dismisses itself after any
            // button's own listener. The save click is replaced after show, so a failed check can
            // keep the dialog open.
            builder.setPositiveButton(
                R.string.button_save,
                null
            )
            builder.setNegativeButton(
                R.string.button_cancel,
                null
            )
            builder.setOnDismissListener { dialog = null }
            dialog = builder.show()
            // getButton returns the button only once the dialog has been shown, so this must
            // follow show(). Replacing the click listener bypasses AlertDialog's automatic
            // dismiss.
            dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
                val value = editText?.text.toString()
                if (value.trim().isEmpty()) {
                    val emptyError = if (type == 1) R.string.error_whitelist_site_empty else R.string.error_whitelist_host_empty
                    Toast.makeText(context, emptyError, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Accepts values that contain a dot that is neither first nor last: example.com
                // and a.b pass, while localhost, .com and example. show the incorrect-entry
                // message.
                if (!value.trim().contains('.') || value.trim().startsWith('.') || value.trim().endsWith('.')) {
                    val invalidError = if (type == 1) R.string.error_whitelist_site_incorrect else R.string.error_whitelist_host_incorrect
                    Toast.makeText(context, invalidError, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Only reached when both checks pass; the dialog is closed after the listener has
                // the value.
                listener.onSave(value.trim())
                dialog?.dismiss()
                dialog = null
            }
        }

        /**
         * Shows the exit hint with a single OK button wired to listener.
         */
        fun showFinishManualDialog(
            context: Context,
            listener: DialogInterface.OnClickListener
        ) {
            baseMessageDialog(
                context,
                R.string.exit_hint_title,
                R.string.exit_hint_content,
                R.string.button_ok,
                listener
            )
        }

        /**
         * This is safe to call when nothing is shown. The dismiss listener is removed before
         * dismiss(), so it cannot later clear a dialog tracked after this one.
         */
        fun hideDialog() {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null
        }

        /**
         * Resolves the message resource and delegates to the String overload.
         */
        private fun baseDialog(
            context: Context,
            title: Int,
            message: Int,
            cancel: Int,
            ok: Int,
            listener: DialogInterface.OnClickListener,
            listenerCancel: DialogInterface.OnClickListener
        ) {
            baseDialog(
                context,
                title,
                context.resources.getString(message),
                cancel,
                ok,
                listener,
                listenerCancel
            )
        }

        private fun baseDialog(
            context: Context,
            title: Int,
            message: String,
            cancel: Int,
            ok: Int,
            listener: DialogInterface.OnClickListener,
            listenerCancel: DialogInterface.OnClickListener
        ) {
            // Replaces rather than skips an existing dialog, so a new warning always shows.
            if (dialog != null) {
                hideDialog()
            }
            val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            builder.setMessage(message)
            builder.setTitle(title)
            // The ok label and listener go on the positive button and cancel on the negative. A
            // tap on either runs its listener and then dismisses the dialog.
            builder.setPositiveButton(ok, listener)
            builder.setNegativeButton(cancel, listenerCancel)
            builder.setOnDismissListener { dialog = null }
            dialog = builder.show()

            // The message and title TextViews exist only after show(), so the font is applied
            // here. The as? casts skip either view if it is absent or not a TextView.
            val mainFont = ResourcesCompat.getFont(context, R.font.main)
            (dialog?.findViewById(android.R.id.message) as? TextView)?.typeface = mainFont
            (dialog?.findViewById(android.R.id.title) as? TextView)?.typeface = mainFont
        }

        /**
         * Resolves the message resource and delegates to the String overload, which has only a
         * positive button.
         */
        private fun baseMessageDialog(
            context: Context,
            title: Int,
            message: Int,
            ok: Int,
            listener: DialogInterface.OnClickListener
        ) {
            baseMessageDialog(
                context,
                title,
                context.getString(message),
                ok,
                listener
            )
        }

        private fun baseMessageDialog(
            context: Context,
            title: Int,
            message: String,
            ok: Int,
            listener: DialogInterface.OnClickListener
        ) {
            // Replaces any tracked dialog, matching baseDialog.
            if (dialog != null) {
                hideDialog()
            }
            val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            builder.setMessage(message)
            builder.setTitle(title)
            builder.setPositiveButton(ok, listener)
            builder.setOnDismissListener { dialog = null }
            dialog = builder.show()

            // Applied after show() for the same reason as in baseDialog.
            val mainFont = ResourcesCompat.getFont(context, R.font.main)
            (dialog?.findViewById(android.R.id.message) as? TextView)?.typeface = mainFont
            (dialog?.findViewById(android.R.id.title) as? TextView)?.typeface = mainFont
        }

        /**
         * Shows a titled RecyclerView list with no buttons; the list is handed to
         * SimpleTextAdapter as given.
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
            val inflater = LayoutInflater.from(context)
            val contentView = inflater.inflate(R.layout.dialog_list, null)
            contentView?.findViewById<TextView>(R.id.txtTitle)?.setText(title)

            contentView?.findViewById<RecyclerView>(R.id.recycler)?.layoutManager = LinearLayoutManager(context)
            contentView?.findViewById<RecyclerView>(R.id.recycler)?.adapter =
                SimpleTextAdapter(
                    list,
                    object : BaseOnclickListener {
                        // Wraps the caller's listener so a tap first reports the position and then
                        // closes the list dialog; callers therefore never close it themselves.
                        override fun onClick(position: Int) {
                            listener.onClick(position)
                            hideDialog()
                        }
                    }
                )

            val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)

            builder.setView(contentView)
            builder.setOnDismissListener { dialog = null }
            // Dismissal by back or an outside tap also clears the tracked field through the
            // listener set just above.
            dialog = builder.show()
        }
    }
}
