/*
 * Adapts ValueCallback to ChatAndNotifiAct.onLoadError. Each value is cast to Throwable and passed
 * on together with the activity given at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.ChatAndNotifiAct;

public final class ChatErrorCallback implements ValueCallback {
    private final ChatAndNotifiAct activity;

    public ChatErrorCallback(ChatAndNotifiAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        ChatAndNotifiAct.onLoadError(this.activity, (Throwable) obj);
    }
}
