package com.valnovik.device.util;

import android.text.InputFilter;
import android.widget.EditText;

public class EditTextUtils {

    /** A price as a numberDecimal field takes it, such as "0.8", "1." or ".5"; a lone "." is none. */
    public static final String PRICE = "\\d+\\.?\\d*|\\.\\d+";

    public static void applyInputFilter(EditText editText){
        editText.setFilters(new InputFilter[]{new EditTextInputFilter()});
    }
}
