package app.model;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * Asks JPush again for the registration ID that was still empty right after init, and reports the
 * token and the state of the channel through PushChannel.callback.
 */
public final class TokenRetryTask implements Runnable {
    private final PushChannel channel;

    public TokenRetryTask(PushChannel channel) {
        this.channel = channel;
    }

    @Override
    public final void run() {
        String id = JPushInterface.getRegistrationID(PutongApp.context);
        boolean registered = !TextUtils.isEmpty(id);
        if (PushChannel.callback != null) {
            PushChannel.callback.onToken(channel.getChannelName(), registered ? id : null);
        }
        if (PushChannel.callback != null) {
            PushChannel.callback.onStateChanged(channel.getChannelName(), registered);
        }
    }
}
