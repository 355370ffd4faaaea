// Stand-in for the zxing capture library's ZXingLibrary: the screen-size setup a camera preview would need.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
        // The CaptureFragment stand-in opens no camera, so there is no preview to size.
    }
}
