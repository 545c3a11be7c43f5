package com.p1.mobile.putong.core.ui.onlinematch.audio.act;

import java.util.TimerTask;

/**
 * One note of the audio chat (the match, the call's state): its text, and while it is shown the
 * task that takes it off the screen.
 */
public final class ChatItem {
    public final String text;
    public TimerTask task;

    public ChatItem(String text) {
        this.text = text;
    }
}
