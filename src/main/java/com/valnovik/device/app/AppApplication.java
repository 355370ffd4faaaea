/*
 * Application startup: sets up logging from the debug flag and the ZXing scanner display, then
 * configures the Bugly upgrade module before calling Bugly.init.
 */
package com.valnovik.device.app;

import android.os.Environment;

import com.valnovik.device.R;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.commonutils.LogUtils;

public class AppApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // The debug flag is synced from the context first so that logInit reads the current value.
        LogUtils.syncIsDebug(getApplicationContext());
        LogUtils.logInit(LogUtils.isDebug());//log日志能否输出，true输出，false不输出
        ZXingLibrary.initDisplayOpinion(this);
        com.tencent.bugly.beta.Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        // The upgrade check starts 1 * 1000 = 1000 ms after init.
        Beta.initDelay = 1 * 1000;
        Beta.largeIconId = R.mipmap.icon_start_logo;
        Beta.smallIconId = R.mipmap.icon_start_logo;
        Beta.defaultBannerId = R.mipmap.img_upgrade;
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Beta.showInterruptedStrategy = false;
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;

        // The Beta settings above are assigned before this call so that init picks them up; the
        // final false turns off Bugly's debug mode.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
