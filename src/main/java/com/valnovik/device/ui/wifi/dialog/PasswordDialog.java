/*
 * Asks the user for the password of one Wi-Fi network and connects to it. onCreate inflates the
 * layout, shows the SSID as the title and attaches the button listeners and a PasswordTextWatcher.
 * The watcher reads passwordEdit, confirmButton and securityType, so those fields are
 * package-private. On confirm, a saved configuration for the SSID is reused if WifiUtils finds
 * one; otherwise a new one is built from the typed password. The dialog closes after either path.
 */
package com.valnovik.device.ui.wifi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovik.device.R;
import com.valnovik.device.ui.wifi.WifiUtils;

public class PasswordDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private TextView titleView;
    EditText passwordEdit;
    private Button cancelButton;
    Button confirmButton;
    private String  ssid =null ;
    String securityType;

    /**
     * ssid is the network to show and connect to; securityType picks both the cipher type and the
     * password length rule in PasswordTextWatcher.
     */
    public PasswordDialog(@NonNull Context context,@StyleRes int themeResId, String ssid,String securityType) {
        super(context,themeResId);
        this.ssid = ssid;
        this.securityType = securityType;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view  = LayoutInflater.from(context).inflate(R.layout.setting_wifi_link_dialog,null);
        setContentView(view);

        // Views must be found before the title is set and before setListeners, which calls methods
        // on them.
        findViews(view);

        titleView.setText(ssid);


        setListeners();
    }

    private void setListeners() {
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // The watcher only toggles whether confirmButton is clickable, based on the current
        // password length.
        passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));



    }



    private void findViews(View view) {
        titleView = (TextView)view.findViewById(R.id.wifi_title);
        passwordEdit = (EditText)view.findViewById(R.id.password_edit);
        cancelButton = (Button)view.findViewById(R.id.cancel_button);
        confirmButton = (Button)view.findViewById(R.id.cofirm_button);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cancel_button:
                dismiss();
                break;
            case R.id.cofirm_button:
                // When a saved configuration exists, the typed password is not used at all.
                WifiConfiguration wifiConfig = WifiUtils.findConfiguration(ssid,getContext());

                if(wifiConfig == null){
                    // Only this branch uses the password, pairing it with the cipher type that
                    // WifiUtils derives from securityType.
                    wifiConfig = WifiUtils.createWifiConfig(ssid,passwordEdit.getText().toString(),WifiUtils.getCipherType(securityType));
                    WifiUtils.connectNetwork(wifiConfig,getContext());
                }else
                    WifiUtils.connectNetwork(wifiConfig,getContext());

                dismiss();
                break;
            default:
                break;

        }
    }
}
