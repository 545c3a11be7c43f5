package com.p1.mobile.putong.app.alive;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.model.PutongApp;
/**
 * 前台服务，提升保活优先级
 */
public class FrontService extends Service {

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        boolean used = false;
        if (Build.VERSION.SDK_INT < 18) {
            used = true;
            try {
                this.startForeground(-10001, new Notification());
            } catch (final Throwable e) {
            }
        } else if (Build.VERSION.SDK_INT < 24) {
            used = true;
            PutongApp.application.startService(new Intent(PutongApp.application,
                    FontInnerService.class));
            try {
                this.startForeground(-10001, new Notification());
            } catch (final Throwable e) {
            }
        }
        if (used) {
            PutongApp.eventTracker.track("stayalive.frontend_service_score.use");
        } else {
            PutongApp.eventTracker.track("stayalive.frontend_service_score.unused");
        }
    }

    public static class FontInnerService extends Service {

        @Override
        public IBinder onBind(final Intent intent) {
            return null;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            try {
                this.startForeground(-10001, new Notification());
            } catch (final Throwable e) {
            }
            this.stopSelf();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            this.stopForeground(true);
        }
    }
}
