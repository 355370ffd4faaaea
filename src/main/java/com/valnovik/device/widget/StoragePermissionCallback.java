/*
 * Handles a Boolean result for a DownLoadService: true starts downloading the service's apkUrl,
 * while false stops the service without downloading.
 */
package com.valnovik.device.widget;

class StoragePermissionCallback implements rx.functions.Action1<Boolean> {
    final DownLoadService service;

    StoragePermissionCallback(DownLoadService service) {
        this.service = service;
    }

    @Override
    public void call(Boolean result) {
        if (result) {
            service. startDownload(service.apkUrl);
        } else {
            service. stopSelf();
        }
    }
}
