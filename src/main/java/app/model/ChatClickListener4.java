package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.ChatAndNotifiAct;

/**
 * Routes each click, with the clicked view, to ChatAndNotifiAct.onPushClick for the held activity.
 */
public final class ChatClickListener4 implements View.OnClickListener {
    private final ChatAndNotifiAct activity;

    public ChatClickListener4(ChatAndNotifiAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatAndNotifiAct.onPushClick(this.activity, view);
    }
}
