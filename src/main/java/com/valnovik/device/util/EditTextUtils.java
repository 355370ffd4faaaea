package com.valnovik.device.util;

import android.text.InputFilter;
import android.widget.EditText;

public class EditTextUtils {

    public static void applyInputFilter(EditText editText){
        editText.setFilters(new InputFilter[]{new EditTextInputFilter()});
    }
}
