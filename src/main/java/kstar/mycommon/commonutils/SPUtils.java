package kstar.mycommon.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

import kstar.mycommon.baseapp.BaseApplication;

/**
 * Values kept in the app's shared preferences. Without a context (e.g. a fragment not yet
 * attached) the application context is used.
 */
public class SPUtils {

    private static SharedPreferences getSp(Context context) {
        return (context == null ? BaseApplication.getAppContext() : context)
                .getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static int getSharedIntData(Context context, String key) {
        return getSp(context).getInt(key, 0);
    }

    public static void setSharedIntData(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static String getSharedStringData(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    public static void setSharedStringData(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }
}
