package com.valnovik.device.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Account-name filter: drops spaces and anything outside printable ASCII, such as Chinese or
 * emoji, from what is typed or pasted.
 */
public class EditTextInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c > ' ' && c < 127) {
                kept.append(c);
            }
        }
        // null keeps the input as it is.
        return kept.length() == end - start ? null : kept;
    }
}
