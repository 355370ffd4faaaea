package com.valnovik.device.widget;

class DownloadResultCallback implements rx.functions.Action1<Boolean> {
    final DownLoadService service;

    DownloadResultCallback(DownLoadService service) {
        this.service = service;
    }

    @Override
    public void call(Boolean result) {
        // True starts downloading apkUrl; false stops the service without downloading anything.
        if (result) {
            service. startDownload(service.apkUrl);
        } else {
            service. stopSelf();
        }
    }
}
