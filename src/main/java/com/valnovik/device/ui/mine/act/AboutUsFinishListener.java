/*
 * Closes AboutUsActivity on any click of the view it is attached to, by calling finish directly.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

class AboutUsFinishListener implements View.OnClickListener {
    final AboutUsActivity activity;
    AboutUsFinishListener(AboutUsActivity activity) {

        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
