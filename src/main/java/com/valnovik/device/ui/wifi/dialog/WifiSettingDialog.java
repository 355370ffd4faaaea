package com.valnovik.device.ui.wifi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;

import com.valnovik.device.R;

/**
 * A dialog whose content view is inflated in the constructor, so callers can reach its children
 * through getContentView before the dialog is shown.
 */
public class WifiSettingDialog extends Dialog {

    private Context context;
    private View contentView;

    public WifiSettingDialog(Context context,int themeResId) {
        super(context,themeResId);
        this.context = context;
        // Inflating here rather than in onCreate lets getContentView return a view right after
        // construction.
        contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_wifi_setting,null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view inflated in the constructor is installed only now, when the dialog is first
        // created.
        setContentView(contentView);
    }

    @Override
    public View findViewById(@IdRes int id) {
        return super.findViewById(id);
    }

    public View getContentView() {
        return contentView;
    }
}
