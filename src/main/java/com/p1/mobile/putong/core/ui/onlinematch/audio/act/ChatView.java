package com.p1.mobile.putong.core.ui.onlinematch.audio.act;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import app.model.AudioState;
import app.model.TrackingEvent;
import app.model.UserProfile7;

/**
 * The audio chat's view: the partner's name, the call's state and clock, its notes (one at a
 * time, each shown a few seconds), and the mute, speaker and hang-up buttons.
 */
public final class ChatView {
    /** How long a note stays on screen. */
    static final long ITEM_SHOWN_MS = 4000L;

    public final QuickAudioAct act;
    public ChatController controller;
    public final ChatSession session = new ChatSession();
    /** Gives up the call when it has not connected in time. */
    public TimerTask timeoutTask;
    /** Runs the call's clock once a second while it is connected. */
    public TimerTask heartbeatTask;
    public TrackingEvent pageTracker;
    public TextView name;
    public TextView status;
    public TextView clock;
    public LinearLayout notes;
    public Button mute;
    public Button speaker;

    public ChatView(QuickAudioAct act) {
        this.act = act;
    }

    public final View inflate(LayoutInflater inflater, ViewGroup container) {
        pageTracker = act.pageTracker;
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        name = new TextView(act);
        name.setTextSize(20);
        root.addView(name);
        status = new TextView(act);
        root.addView(status);
        clock = new TextView(act);
        root.addView(clock);
        notes = new LinearLayout(act);
        notes.setOrientation(LinearLayout.VERTICAL);
        root.addView(notes);
        mute = new Button(act);
        mute.setOnClickListener(v -> controller.toggleMute());
        root.addView(mute);
        speaker = new Button(act);
        speaker.setOnClickListener(v -> controller.toggleSpeaker());
        root.addView(speaker);
        Button hangUp = new Button(act);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> act.finish());
        root.addView(hangUp);
        return root;
    }

    public final void showPartner(UserProfile7 partner) {
        name.setText(partner.name);
    }

    public final void showStatus(String text) {
        status.setText(text);
    }

    /** Shows the call's flags: the buttons' texts and, once connected, the clock. */
    public final void showState(AudioState state) {
        mute.setText(state.muted ? "取消静音" : "静音");
        speaker.setText(state.speakerOn ? "关闭免提" : "免提");
        if (session.startTime > 0) {
            long seconds = (System.currentTimeMillis() - session.startTime) / 1000L;
            clock.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        }
    }

    final Timer timer() {
        if (session.timer == null) {
            session.timer = new Timer("quick-audio-chat", true);
        }
        return session.timer;
    }

    /** Adds a note: shown at once when none is, else after the ones before it. */
    public final void addItem(String text) {
        session.queue.add(new ChatItem(text));
        if (session.items.isEmpty()) {
            showNextItem();
        }
    }

    final void showNextItem() {
        final ChatItem item = session.queue.poll();
        if (item == null) {
            return;
        }
        session.items.add(item);
        final TextView note = new TextView(act);
        note.setText(item.text);
        notes.addView(note);
        item.task = new TimerTask() {
            @Override
            public void run() {
                act.runOnUiThread(() -> {
                    item.task = null;
                    session.items.remove(item);
                    notes.removeView(note);
                    showNextItem();
                });
            }
        };
        timer().schedule(item.task, ITEM_SHOWN_MS);
    }
}
