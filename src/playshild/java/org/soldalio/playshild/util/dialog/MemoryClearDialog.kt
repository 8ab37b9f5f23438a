/*
 * Shows a waiting dialog with a circular indicator that the user cannot cancel; callers advance it
 * by percent and close it with hide. show returns early while a dialog is already held, so
 * repeated calls keep a single instance.
 */
package org.soldalio.playshild.util.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import org.soldalio.playshild.R

class MemoryClearDialog(val context: Context) {
    private var progressBar: CircularProgressIndicator? = null
    private var dialog: AlertDialog? = null

    fun show() {
        if (dialog != null) {
            return
        }
        var builder: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.TransparentAlertDialogStyle)
        var view = LayoutInflater.from(context).inflate(R.layout.dialog_clear_wait, null)
        progressBar = view?.findViewById(R.id.progress)
        progressBar?.also {
            // Labels the indicator with the whole-number part of the value, so 42.7 is shown as
            // 42%.
            it.setProgressTextAdapter(CircularProgressIndicator.ProgressTextAdapter { value ->
                "${value.toInt()}%"
            }) // function argument `value` is a current progress value
        }
        updateProgress(0)
        builder.setView(view)
        builder.setCancelable(false)
        dialog = builder.show()
    }

    /**
     * Progress is measured against a maximum of 100. Before show the indicator is null and nothing
     * happens.
     */
    fun updateProgress(progress: Int) {
        progressBar?.also {
            it.setProgress(progress.toDouble(), 100.0)
        }
    }

    fun hide() {
        dialog?.dismiss()
        dialog = null
    }
}
