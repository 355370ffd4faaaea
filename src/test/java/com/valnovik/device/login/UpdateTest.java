/*
 * Checks the update download service under Robolectric. With storage permission granted, starting
 * the service queues one DownloadManager request. A download-complete broadcast then opens a
 * package-archive view intent, and the service stops itself. Without the permission, the service
 * stops at once and queues nothing. Both tests use startService to run the service and downloads
 * to read the shadow DownloadManager's queued requests.
 */
package com.valnovik.device.login;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.valnovik.device.ServerTest;
import com.valnovik.device.widget.DownLoadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private DownLoadService startService() {
        // Runs the service's create and one start command with start id 1. It returns the live
        // instance so a test can later ask its shadow whether it stopped itself.
        return Robolectric.buildService(DownLoadService.class).create().startCommand(0, 1).get();
    }

    private ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void downloadsAndInstallsWithStoragePermission() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // on a phone the app's external files lie under the external storage root; Robolectric keeps them apart
        ShadowEnvironment.setExternalStorageDirectory(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toPath());
        DownLoadService service = startService();
        assertEquals(1, downloads().getRequestCount());
        DownloadManager.Request request = downloads().getRequest(0);
        assertEquals("https://update.example:443/update.apk", shadowOf(request).getUri().toString());

        // The test sends the completion broadcast itself, with download id 0L as a long extra, so
        // the service's completion handling runs without any real download.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        // The condition is already true, so the helper returns at its first check; the call gives
        // the helper one pass between the broadcast and reading the started activity.
        waitUntil(() -> true);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.valnovik.device/external/update.apk", install.getData().toString());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void stopsWithoutStoragePermission() {
        // A denied permission must stop the service before it queues anything, which the request
        // count of 0 checks.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownLoadService service = startService();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(0, downloads().getRequestCount());
    }
}
