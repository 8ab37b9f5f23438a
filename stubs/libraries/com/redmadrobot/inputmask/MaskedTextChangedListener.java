// Stand-in for the input-mask library, which no registry serves here: a TextWatcher that keeps
// an EditText in the shape of its mask and reports whether the mask is filled and the extracted
// value. Mask syntax as the app uses it: "[...]" holds slots ('_' a letter or digit, '0' a digit,
// 'A' a letter), "{...}" fixed characters that belong to the value.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    private final List<Character> slots = new ArrayList<>();
    private final List<Boolean> fixed = new ArrayList<>();
    private final ValueListener valueListener;
    private boolean formatting;

    public MaskedTextChangedListener(String format, ValueListener valueListener) {
        this.valueListener = valueListener;
        char block = 0;
        for (char c : format.toCharArray()) {
            if (c == '[' || c == '{') {
                block = c;
            } else if (c == ']' || c == '}') {
                block = 0;
            } else if (block != 0) {
                slots.add(c);
                fixed.add(block == '{');
            }
        }
    }

    public static MaskedTextChangedListener installOn(EditText editText, String format, ValueListener valueListener) {
        MaskedTextChangedListener listener = new MaskedTextChangedListener(format, valueListener);
        editText.addTextChangedListener(listener);
        return listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        String input = editable.toString();
        StringBuilder value = new StringBuilder();
        int next = 0;
        int slot = 0;
        for (; slot < slots.size() && next < input.length(); slot++) {
            char c = slots.get(slot);
            if (fixed.get(slot)) {
                value.append(c);
                if (input.charAt(next) == c) {
                    next++;
                }
                continue;
            }
            while (next < input.length() && !accepts(c, input.charAt(next))) {
                next++;
            }
            if (next == input.length()) {
                break;
            }
            value.append(input.charAt(next++));
        }
        String text = value.toString();
        if (!text.equals(input)) {
            formatting = true;
            editable.replace(0, editable.length(), text);
            formatting = false;
        }
        valueListener.onTextChanged(slot == slots.size(), text);
    }

    private static boolean accepts(char slot, char c) {
        switch (slot) {
            case '0':
                return Character.isDigit(c);
            case 'A':
                return Character.isLetter(c);
            // The library's optional slots '9', 'a' and '-' fall here and become required slots
            // for a letter or digit.
            default:
                return Character.isLetterOrDigit(c);
        }
    }
}
