/*
 * Reads the installed package's versionName through PackageManager and returns an empty string
 * when the lookup throws NameNotFoundException.
 */
package com.valnovik.device.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * 当前应用的版本名 (versionName of the installed package).
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
