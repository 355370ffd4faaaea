/*
 * Writes debug-level log messages only while the static debug flag is on. The flag can be synced
 * from the app's debuggable flag or set directly.
 */
package kstar.mycommon.commonutils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * Debug log, written only while output is switched on.
 */
public class LogUtils {

    private static boolean debug;

    public static void syncIsDebug(Context context) {
        // True only when the installed app is marked debuggable.
        debug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void logInit(boolean isDebug) {
        debug = isDebug;
    }

    public static void logd(String message) {
        if (debug) {
            Log.d("LogUtils", message);
        }
    }
}
