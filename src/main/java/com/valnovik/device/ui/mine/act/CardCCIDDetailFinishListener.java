/*
 * Closes CardCCIDDetailActivity whenever the view it is set on is clicked, with no debouncing or
 * id check.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

class CardCCIDDetailFinishListener implements View.OnClickListener {
    final CardCCIDDetailActivity activity;
    CardCCIDDetailFinishListener(CardCCIDDetailActivity activity) {

        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        activity.finish();
    }
}
