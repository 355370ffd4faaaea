/*
 * A started service that downloads an APK with the system DownloadManager and opens the package
 * installer for it. onStartCommand registers a DownloadCompleteReceiver for completed downloads
 * and asks for storage write permission, handing the result to StoragePermissionCallback.
 * startDownload and installApk share one path, update.apk in the app's external Downloads
 * directory. The receiver stays registered until onDestroy.
 */
package com.valnovik.device.widget;

import android.Manifest;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;

import java.io.File;

public class DownLoadService extends Service {

    /**
     * Holds the id that DownloadManager gives back for the last queued request.
     */
    private long downloadId;
    private DownloadManager downloadManager;
    String apkUrl = "https://update.example:443/update.apk";
    private BroadcastReceiver downloadReceiver;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service and can't bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The null check keeps repeated start commands from registering a second receiver, so
        // onDestroy has exactly one to unregister.
        if (downloadReceiver == null) {
            registerReceiver(downloadReceiver = new DownloadCompleteReceiver(this),new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
        com.tbruyelle.rxpermissions.RxPermissions.getInstance(this).request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).subscribe(new StoragePermissionCallback(this));
        // START_STICKY asks the system to recreate the service if it is killed while started.
        return START_STICKY;
    }


    public void installApk(Context context){
        File apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"update.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // A new task is needed because the install screen may be started from a context that is
        // not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Uri contentUri = FileProvider.getUriForFile(context, "com.valnovik.device", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
    @Override
    public void onDestroy() {
        // This undoes the registration made in onStartCommand.
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    void startDownload(String url){
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType("application/vnd.android.package-archive");
        // This destination is the same file that installApk opens.
        request.setDestinationUri(Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk")));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("下载新版本");
        // enqueue only queues the request. The download itself runs in DownloadManager, and its
        // completion is broadcast as ACTION_DOWNLOAD_COMPLETE.
        downloadId = downloadManager.enqueue(request);
    }

}
