package com.valnovik.device.ui.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * Hands the scan back to AddDeviceActivity: result_type 1 with the decoded text in result_string,
 * or result_type 2 when decoding failed, then closes the capture screen.
 */
class MyCaptureResultListener implements CodeUtils.AnalyzeCallback {
    final MyCaptureActivity activity;

    MyCaptureResultListener(MyCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        returnResult(CodeUtils.RESULT_SUCCESS, result);
    }

    @Override
    public void onAnalyzeFailed() {
        returnResult(CodeUtils.RESULT_FAILED, "");
    }

    private void returnResult(int resultType, String result) {
        Bundle bundle = new Bundle();
        bundle.putInt(CodeUtils.RESULT_TYPE, resultType);
        bundle.putString(CodeUtils.RESULT_STRING, result);
        Intent resultIntent = new Intent();
        resultIntent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }
}
