package com.valnovik.device.widget;

class DownloadResultCallback implements b.c.b_2<Boolean> {
    final DownLoadService service;

    DownloadResultCallback(DownLoadService service) {
        this.service = service;
    }

    @Override
    public void a(Boolean result) {
        // True starts downloading apkUrl; false stops the service without downloading anything.
        if (result) {
            service. startDownload(service.apkUrl);
        } else {
            service. stopSelf();
        }
    }
}
