package app.model;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.subjects.PublishSubject;

/**
 * The push manager: each push channel (the vendors' SDKs, FCM and the long link) reports its token,
 * its connection and the messages it receives here. A message that arrives through several
 * channels is handled once; handled notifications are tracked and emitted on notifications.
 */
public final class SchemeRouter {
    private final List<PushChannel> channels = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Boolean> connected = new HashMap<>();
    private final Set<String> handledIds = new HashSet<>();
    /** Each notification that a channel delivers for the first time, and each one clicked. */
    public final PublishSubject<PushNotification> notifications = PublishSubject.create();
    public boolean viewStateEnabled;
    /** Whether this launch came from a clicked notification. */
    public boolean launchedByPush;
    /** Process-wide flags; ApiRequests reads their top bit once, when it first prepares a request. */
    static int flags;

    static int readFlags() {
        return flags;
    }

    public final synchronized void addChannel(PushChannel channel) {
        this.channels.add(channel);
    }

    /**
     * Offers the launch intent to each channel in turn; true when one of them took it as a clicked
     * notification.
     */
    public final boolean handleIntent(Intent intent) {
        List<PushChannel> list;
        synchronized (this) {
            list = new ArrayList<>(this.channels);
        }
        for (PushChannel channel : list) {
            if (channel.handleIntent(intent)) {
                setLaunchFlag(true);
                return true;
            }
        }
        return false;
    }

    public final void setLaunchFlag(boolean launchedByPush) {
        this.launchedByPush = launchedByPush;
    }

    public final synchronized void setToken(String channel, String token) {
        if (token == null) {
            this.tokens.remove(channel);
        } else {
            this.tokens.put(channel, token);
        }
    }

    public final synchronized String getToken(String channel) {
        return this.tokens.get(channel);
    }

    public final synchronized void setConnected(String channel, boolean connected) {
        this.connected.put(channel, connected);
    }

    public final synchronized boolean isConnected(String channel) {
        return Boolean.TRUE.equals(this.connected.get(channel));
    }

    /**
     * Parses the notification JSON a channel received; false when it does not parse or was handled
     * before.
     */
    public final boolean handlePushMessage(String custom, boolean clicked, String channel) {
        PushNotification notification;
        try {
            notification = PushNotification.JSON_ADAPTER.fromJson(custom);
        } catch (Exception e) {
            PutongApp.errorReporter.report(new Exception("push message from " + channel + ": " + e.getMessage(), e));
            return false;
        }
        return handlePushNotification(notification, clicked, channel);
    }

    /**
     * A notification is handled the first time any channel delivers it, and again when clicked;
     * one received while signed in is shown in the system tray.
     */
    public final boolean handlePushNotification(PushNotification notification, boolean clicked, String channel) {
        if (notification == null) {
            return false;
        }
        synchronized (this) {
            if (!clicked && notification.gid != null && !this.handledIds.add(notification.gid)) {
                return false;
            }
        }
        PutongApp.eventTracker.track(clicked ? "push.clicked" : "push.received", false, "channel", channel, "gid", notification.gid);
        this.notifications.onNext(notification);
        if (!clicked && PutongApp.notifications != null) {
            new RetryAction(PutongApp.notifications, notification).call(Unit.INSTANCE);
        }
        return true;
    }

    public final boolean track(String json, boolean clicked, String channel) {
        return handlePushMessage(json, clicked, channel);
    }

    public final boolean log(String json, boolean clicked, String channel) {
        return handlePushMessage(json, clicked, channel);
    }

    public final boolean handleMessage(String custom, boolean clicked, String channel) {
        return handlePushMessage(custom, clicked, channel);
    }

    public final boolean reportMessage(String custom, boolean clicked, String channel) {
        return handlePushMessage(custom, clicked, channel);
    }

    public final void registerToken(String channel, String token) {
        setToken(channel, token);
    }

    public final void setChannelToken(String channel, String token) {
        setToken(channel, token);
    }

    public final void setChannelEnabled(String channel, boolean enabled) {
        setConnected(channel, enabled);
    }

    public final void setEnabled(String channel, boolean enabled) {
        setConnected(channel, enabled);
    }

    /** Whether this is the local build: the app's own flavour check (ReflectionHelper) answers. */
    public final boolean isLocal() {
        return ReflectionHelper.isLocal();
    }

    /** Whether the plugin group is switched off: the app's own plugin check (ReflectionHelper) answers. */
    public final boolean isDisabled(String groupKey) {
        return ReflectionHelper.isDisabled(groupKey);
    }
}
