/*
 * Drives a device Wi-Fi setup screen: it opens a UDP socket, sends a handshake command to the
 * device address passed in the launching intent, schedules a 5-second timeout task, starts a
 * receive thread and builds a list of nearby networks from a Wi-Fi scan. The SSID picker button
 * shows that list in a dialog, and the confirm button sends a WSKEY command built from the typed
 * password. Every outgoing command goes through sendCommand, which starts one UdpSendRunnable
 * thread per command. The socket is created in initView and closed in onDestroy.
 */
package com.valnovik.device.ui.wifi.activity;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.valnovik.device.R;
import com.valnovik.device.ui.wifi.WifiUtils;
import com.valnovik.device.ui.wifi.bean.WifiBean;
import com.valnovik.device.ui.wifi.dialog.WifiSettingDialog;

import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kstar.mycommon.base.BaseActivity;
import kstar.mycommon.commonutils.CollectionUtils;
import kstar.mycommon.commonutils.LogUtils;

public class SetWifiActivity extends BaseActivity  {
    @Bind(R.id.ib_wifi_back)
    ImageButton ibWifiBack;
    @Bind(R.id.et_wifi_setting_ssid)
    EditText etWifiSettingSsid;
    @Bind(R.id.et_wifi_setting_getssid)
    ImageButton etWifiSettingGetssid;
    @Bind(R.id.et_wifi_setting_psw)
    EditText etWifiSettingPsw;
    @Bind(R.id.bt_wifi_setting_ok)
    Button btWifiSettingOk;

    /**
     * Static, so its value is shared by all instances and outlives a single activity.
     */
    public static String wifiSsidCommand="";
    @Bind(R.id.tv_device_wifi_info)
    TextView tvDeviceWifiInfo;
    private WifiSettingDialog wifiDialog;
    IRecyclerView wifiRecyclerView;
    private kstar.mycommon.recycleradapter.common.CommonRecyclerAdapter<WifiBean> wifiAdapter;
    private List<WifiBean> wifiBeans = new ArrayList<WifiBean>();
    DatagramSocket socket;
    int port = 48899;
    /**
     * Cleared once a key command has been queued from the confirm button.
     */
    boolean sendEnabled = true;
    private String ipAddress = "";
    /**
     * When non-empty, its first entry replaces ipAddress as the handshake target.
     */
    List<String> ipList = new ArrayList<String>();
    Handler handler = new SetWifiHandler(this);
    String selectedIp = "";
    /**
     * Rebuilt with the typed password on each confirm; static like wifiSsidCommand.
     */
    public static String wifiKeyCommand="";
    /**
     * One task per activity instance; a TimerTask can be scheduled only once, so connectToDevice
     * may run at most once per instance.
     */
    TimerTask timerTask = new SearchTimeoutTask(this);

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifisetting;
    }

    @Override
    public void initView() {
        setStatusBar("#1a5cc0");
        // 2 获取上个页面传递的IP地址
        ipAddress = getIntent().getExtras().getString("wifilistactivity.ip.address");
        LogUtils.logd("上个页面传递的WIFI ip地址-->" + ipAddress);
        // 3 创建UDPSocket
        try {
            // On SocketException the trace is printed and socket stays null.
            socket = new DatagramSocket();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        connectToDevice();
        scanWifi();
        LogUtils.logd(wifiBeans.toString());
        // 7 启动UDP数据监听
        new Thread(new UdpReceiveRunnable(this)).start();
    }

    private void connectToDevice() {
        // Falls back to the intent's address while ipList is empty.
        if(ipList.isEmpty()){
            sendCommand(ipAddress,"HF-A11ASSISTHREAD",false);
        }else{
            sendCommand(ipList.get(0),"HF-A11ASSISTHREAD",false);
        }
        // A daemon timer, so it does not keep the process alive; it fires timerTask once after
        // 5000 ms.
        new Timer(true).schedule(timerTask, 5000);

    }

    /**
     * Each call starts its own thread, so two sends are not ordered relative to each other.
     */
    final void sendCommand(String address,String command,boolean appendCrlf){
        new Thread(new UdpSendRunnable(this,address,command,appendCrlf)).start();
    }

    public void scanWifi() {
        // 1  wifi管理类
        WifiManager wifiManager = WifiUtils.getWifiManager(this);
        // 2 获取所有周围可用wifi
        List<ScanResult> scanResults = WifiUtils.getScanResults(wifiManager);
        LogUtils.logd(scanResults.toString());
        // 3 放至集合
        wifiBeans.clear();
        // wifiBeans is cleared in place rather than replaced, because the dialog adapter is handed
        // this same list.
        if(!CollectionUtils.isNullOrEmpty(scanResults)){
            for (int i = 0; i < scanResults.size(); i++) {
                WifiBean wifiBean = new WifiBean();
                wifiBean.setWifiName(scanResults.get(i).SSID);
                wifiBean.setState("未连接");
                wifiBean.setCapabilities(scanResults.get(i).capabilities);
                // The converted signal level is stored as text, e.g. a level of 3 becomes "3".
                wifiBean.setLevel(WifiUtils.getSignalLevel(scanResults.get(i).level) + "");
                wifiBeans.add(wifiBean);
            }
        }
    }

    @OnClick({R.id.ib_wifi_back, R.id.et_wifi_setting_getssid, R.id.bt_wifi_setting_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_wifi_back:
                this.finish();
                break;
            case R.id.et_wifi_setting_getssid:
                showWifiDialog();
                break;
            case R.id.bt_wifi_setting_ok:
                String psw=etWifiSettingPsw.getText().toString().trim();
                // An empty or whitespace-only password sends nothing and leaves sendEnabled
                // unchanged.
                if (!TextUtils.isEmpty(psw)){
                    wifiKeyCommand="AT+WSKEY=WPA2PSK,AES,"+psw;
                    // Sent with a null address and the CRLF flag set, unlike the handshake.
                    sendCommand(null,wifiKeyCommand,true);
                    sendEnabled=false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates a new dialog and adapter on every click, both over the shared wifiBeans list; the
     * adapter is attached after show().
     */
    private void showWifiDialog() {
        // 1 创建   dialog
        wifiDialog = new WifiSettingDialog(this, R.style.dialog_download);
         wifiRecyclerView = (IRecyclerView) wifiDialog.getContentView().findViewById(R.id.recy_wifi_setting);
        LogUtils.logd(wifiRecyclerView.getId()+"----------前面有数据没------"+wifiRecyclerView.toString());
        // 2 设置布局在屏幕中间
        Window dialogWindow = wifiDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        wifiDialog.setOnKeyListener(new BackKeyListener(this));
        // 3 显示
        if (!wifiDialog.isShowing()) {
            wifiDialog.show();
        }
        // 4 加载数据源
        wifiAdapter = new WifiItemAdapter(SetWifiActivity.this,this,R.layout.item_wifi_list, wifiBeans, false);
        wifiAdapter.setOnItemClickListener(new WifiItemClickListener(this));
        // 5 放置到控件里面
        wifiRecyclerView.setAdapter(wifiAdapter);
        wifiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Nulling the field after dismissing makes later calls no-ops until showWifiDialog creates
     * another dialog.
     */
    public void dismissDialog() {
        if (wifiDialog != null && wifiDialog.isShowing()) {
            wifiDialog.dismiss();
            wifiDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the socket also ends the receive thread.
        socket.close();
        super.onDestroy();
    }
}
