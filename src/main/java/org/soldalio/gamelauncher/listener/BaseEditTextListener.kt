package org.soldalio.gamelauncher.listener

import android.text.Editable
import android.text.TextWatcher

/**
 * Empty default bodies let implementers override only the TextWatcher callbacks they need.
 */
interface BaseEditTextListener : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
