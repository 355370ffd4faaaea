package kstar.mycommon.commonutils;

import android.view.View;

public class DisplayUtil {

    /**
     * The height in px the view wants for its content.
     */
    public static int getViewHeight(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }
}
