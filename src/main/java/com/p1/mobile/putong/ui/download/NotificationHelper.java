/*
 * Posts download notifications with cancel and pause buttons, and turns taps on those buttons back
 * into DownloadManager calls. showNotification creates a builder for a task id and stores it in
 * actionBuilders. It fills action slot 0 with cancel and slot 1 with pause, and update later posts
 * whatever that stored builder holds. Each button is a broadcast PendingIntent to the nested
 * receiver, carrying the task id and an action string that the receiver maps to cancel, stop or
 * resume. update and setPauseAction do nothing for an id until showNotification has stored a
 * builder for it.
 */
package com.p1.mobile.putong.ui.download;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.SparseArray;

import com.p1.mobile.putong.R;

import app.model.Analytics;
import app.model.PutongApp;
import app.model.DeviceChecker;
import app.model.DownloadManager;
import app.model.DownloadTask;
import app.model.SchemeRouter;

public final class NotificationHelper {

    public NotificationManagerCompat notificationManager = null;
    /**
     * Maps a task id to its builder; update and setPauseAction read it, so they find a builder
     * only after showNotification has stored one.
     */
    public SparseArray<NotificationCompat.Builder> actionBuilders = new SparseArray();

    public NotificationHelper() {
        this.notificationManager = NotificationManagerCompat.from(PutongApp.app);
    }

    public final boolean isEnable() {
        return this.notificationManager.areNotificationsEnabled();
    }

    public final void showNotification(int id) {
        SchemeRouter analytics = Analytics.instance;
        Application context = PutongApp.app;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "tantan_download");

        analytics = Analytics.instance;
        // Title and text start empty; only the first posting alerts, so later update calls refresh
        // quietly.
        builder = builder
                .setSmallIcon(R.drawable.push)
                .setContentTitle("")
                .setContentText("")
                .setOngoing(false)
                .setAutoCancel(false)
                .setOnlyAlertOnce(true);
        synchronized (this.actionBuilders) {
            // Replaces any builder already stored for this id, so a second call starts over with
            // fresh actions.
            this.actionBuilders.put(id, builder);
        }
        builder = this.actionBuilders.get(id);
        if (builder != null) { // 取消
            // On a new builder the action list is empty, so index 0 appends the first action; this
            // is null where getOrCreateAction returns null, and the notification then gets no
            // buttons.
            NotificationCompat.Action action = getOrCreateAction(builder, 0);
            if (action != null) {
                action.icon = 0;
                action.title = PutongApp.app.getString(R.string.common_cancel);
                action.actionIntent = createActionIntent(id, "cancel");
            }
        }
        this.setPauseAction(id); // 暂停
    }

    public final void update(int id) {
        synchronized (this.actionBuilders) {
            NotificationCompat.Builder builder = this.actionBuilders.get(id);
            if (builder != null) {
                // The notification id is the builder's hash code, not the task id, so posting
                // again from the same builder replaces the same notification.
                this.notificationManager.notify(builder.hashCode(), builder.build());
                return;
            }
        }
    }

    public static PendingIntent createActionIntent(int taskId, String action) {
        Intent intent = new Intent(PutongApp.app, BroadcastReceiver.class);
        intent.putExtra("task_id", taskId); // 附带下载任务id
        intent.setAction(action);
        // The intent's hash code serves as request code; the task id travels as the task_id extra
        // that onReceive reads.
        return PendingIntent.getBroadcast(PutongApp.app, intent.hashCode(), intent, 134217728);
    }

    /**
     * Returns null for a null builder, on devices flagged by the DeviceChecker check, or when
     * mActions is null; otherwise it returns the action at index or appends an empty one. The
     * append goes to the end, not to index: on an empty list, index 1 yields slot 0, so callers
     * must fill slots in order, as showNotification does with 0 then 1.
     */
    public static NotificationCompat.Action getOrCreateAction(NotificationCompat.Builder notification, int index) { // 用于通知的Action
        if (notification == null) {
            return null;
        }

        if (DeviceChecker.isMeizuM040()) {
            return null;
        }

        if (notification.mActions == null) {
            return null;
        }

        if (notification.mActions.size() > index) {
            return notification.mActions.get(index);
        }

        NotificationCompat.Action action = new NotificationCompat.Action(0, null, null);
        notification.mActions.add(action);

        return action;
    }

    /** Puts the pause button back in the second slot once a paused task resumes. */
    public final void restoreAction(int id) {
        // Slot 1 already exists after showNotification, so this rewrites its title and intent in
        // place.
        setPauseAction(id);
    }

    public static NotificationCompat.Action getAction(NotificationCompat.Builder notification, int index) {
        return getOrCreateAction(notification, index);
    }

    public final void setPauseAction(int id) {
        // Does nothing for an id that showNotification never stored.
        NotificationCompat.Builder notification = actionBuilders.get(id);
        if (notification != null) { // 暂停
            NotificationCompat.Action action = getOrCreateAction(notification, 1);
            if (action != null) {
                action.icon = 0;
                action.title =
                    PutongApp.app.getString(R.string.downloader_pause);
                action.actionIntent = createActionIntent(id, "pause");
            }
        }
    }

    public static class BroadcastReceiver extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A missing task_id reads as 0, which the next check treats as no task.
                int taskId = intent.getExtras().getInt("task_id", 0);
                String action = intent.getAction();
                if (action != null && taskId != 0) {
                    DownloadTask task =
                        DownloadManager.getInstance().findTask(taskId);
                    if (task != null) {
                        if (action.equals("cancel")) {
                            DownloadManager.getInstance().cancel(task);
                        } else if (action.equals("pause")) {
                            DownloadManager.getInstance();
                            DownloadManager.stopTask(task);
                        } else if (action.equals("resume")) {
                            DownloadManager.getInstance().resume(task);
                        }
                    } else {
                        // A task id that the manager no longer finds only has its notification
                        // cleared.
                        DownloadManager.getInstance().removeNotification(taskId);
                    }
                }
            }
        }
    }
}
