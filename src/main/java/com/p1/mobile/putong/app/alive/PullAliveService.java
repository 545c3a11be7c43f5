package com.p1.mobile.putong.app.alive;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import app.model.PutongApp;
/**
 * 被其他应用拉起时上报来源
 */
public class PullAliveService extends Service {

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        String fromPackagename = null;
        if (intent != null) {
            fromPackagename = intent.getStringExtra("extra.from_packagename");
            if (TextUtils.isEmpty(fromPackagename)) {
                fromPackagename = intent.getStringExtra("source");
            }
            if (TextUtils.isEmpty(fromPackagename)) {
                fromPackagename = "";
            }
        }
        PutongApp.eventTracker.trackWithOptions(
                true,
                "keep_alive_pulled_from_other_app",
                false,
                new Object[]{"from_package", fromPackagename,
                "app_status",
                PutongApp.getRunningMillis() / 1000L >= 5L ? "alive"
                        : "dead",
                "user_id", PutongApp.accountManager.isLoggedIn() ?
                        PutongApp.accountManager
                                .getUserId() : "", "brand",
                Build.BRAND, "model", Build.MODEL});
        return super.onStartCommand(intent, flags, startId);
    }
}
