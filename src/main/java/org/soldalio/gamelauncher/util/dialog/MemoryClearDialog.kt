/*
 * Shows a modal dialog with a circular percentage indicator while memory is cleared. Callers open
 * it with show(), push values through updateProgress() and close it with hide().
 */
package org.soldalio.gamelauncher.util.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import org.soldalio.gamelauncher.R

class MemoryClearDialog(val context: Context) {

    private var dialog: AlertDialog? = null
    private var progressBar: CircularProgressIndicator? = null

    fun show() {
        // A second show() while the dialog is open does nothing, so two dialogs never stack.
        if(dialog != null) return

        val builder = AlertDialog.Builder(context, R.style.TransparentAlertDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_clear_wait, null)
        progressBar = view?.findViewById(R.id.progress)

        // The displayed value is cut to a whole percent, e.g. 42.7 shows as "42%".
        progressBar?.setProgressTextAdapter { d ->
            d.toInt().toString() + "%"
        }

        updateProgress(0)

        builder.setView(view)
        // Back presses and outside touches cannot close it, so only hide() ends it.
        builder.setCancelable(false)
        dialog = builder.show()
    }

    fun updateProgress(progress: Int){
        // Progress is drawn against a maximum of 100. Before show() the indicator is null and this
        // call does nothing.
        progressBar?.setProgress(progress.toDouble(), 100.0)
    }

    fun hide() {
        dialog?.let {
            it.dismiss()
        }
        dialog = null
    }
}
