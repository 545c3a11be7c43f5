package com.p1.mobile.putong.core.ui.onlinematch.audio.act;

import android.media.MediaPlayer;
import android.provider.Settings;

import java.util.TimerTask;

import app.model.AudioState;
import app.model.ChatListener;
import app.model.PutongApp;
import app.model.UserProfile7;

/**
 * The logic half of the audio chat (QuickAudioAct): with the partner the quick audio match found
 * (AudioState.partner), it joins the call's voice channel (AudioEngine) with a waiting tone, gives
 * up when the call has not connected in time, runs the call's clock once connected, and keeps the
 * mute and speaker settings. The call's flags live in AudioState; it listens to them while the
 * page is open.
 */
public final class ChatController implements ChatListener {
    /** How long the call may take to connect. */
    static final long CONNECT_TIMEOUT_MS = 30000L;

    public final QuickAudioAct act;
    public ChatView chatView;
    /** The call's voice channel is joined. */
    public boolean connected;

    public ChatController(QuickAudioAct act) {
        this.act = act;
    }

    public final void bindView(ChatView view) {
        this.chatView = view;
        view.controller = this;
    }

    /** A call is being set up or runs. */
    public static boolean isChatActive() {
        AudioState state = AudioState.get();
        return state.connecting || state.inCall;
    }

    /** The channel of the two users' call: their ids in order, so both sides name the same. */
    static String channelOf(String me, String partner) {
        return me.compareTo(partner) < 0 ? me + "-" + partner : partner + "-" + me;
    }

    public final void prepare() {
        final AudioState state = AudioState.get();
        state.listener = this;
        PutongApp.services.eventBus.setListener(this);
        UserProfile7 partner = state.partner;
        if (partner == null) {
            chatView.showStatus("没有匹配的对象");
            onCallChanged();
            return;
        }
        chatView.showPartner(partner);
        chatView.addItem("匹配成功，和 TA 打个招呼吧");
        state.matched = true;
        state.connecting = true;
        chatView.showStatus("连接中…");
        chatView.timeoutTask = new TimerTask() {
            @Override
            public void run() {
                act.runOnUiThread(() -> {
                    if (AudioState.get().connecting) {
                        failed("连接超时");
                    }
                });
            }
        };
        chatView.timer().schedule(chatView.timeoutTask, CONNECT_TIMEOUT_MS);
        // the waiting tone plays until the call connects or fails
        chatView.session.player = MediaPlayer.create(act, Settings.System.DEFAULT_RINGTONE_URI);
        if (chatView.session.player != null) {
            chatView.session.player.setLooping(true);
            chatView.session.player.start();
        }
        int code = AudioEngine.getInstance().join(channelOf(PutongApp.services.getUserId(), partner.id));
        if (code == 0) {
            connect();
        } else {
            failed("连接失败（" + code + "）");
        }
    }

    private void connect() {
        AudioState state = AudioState.get();
        cancelTimeout();
        connected = true;
        state.connecting = false;
        state.inCall = true;
        state.ready = true;
        chatView.session.startTime = System.currentTimeMillis();
        chatView.showStatus("通话中");
        AudioEngine.getInstance().mute(state.muted);
        AudioEngine.getInstance().speaker(state.speakerOn);
        chatView.heartbeatTask = new TimerTask() {
            @Override
            public void run() {
                act.runOnUiThread(() -> onCallChanged());
            }
        };
        chatView.timer().schedule(chatView.heartbeatTask, 1000L, 1000L);
        onCallChanged();
    }

    private void failed(String reason) {
        AudioState state = AudioState.get();
        cancelTimeout();
        connected = false;
        state.connecting = false;
        state.inCall = false;
        chatView.showStatus(reason);
        chatView.addItem("通话已结束");
        onCallChanged();
    }

    /** The call connected or failed: the timeout and the waiting tone end. */
    private void cancelTimeout() {
        if (chatView.timeoutTask != null) {
            chatView.timeoutTask.cancel();
            chatView.timeoutTask = null;
        }
        if (chatView.session.player != null) {
            chatView.session.player.release();
            chatView.session.player = null;
        }
    }

    public final void resume() {
        onCallChanged();
    }

    public final void toggleMute() {
        AudioState state = AudioState.get();
        state.muted = !state.muted;
        AudioEngine.getInstance().mute(state.muted);
        onCallChanged();
    }

    public final void toggleSpeaker() {
        AudioState state = AudioState.get();
        state.speakerOn = !state.speakerOn;
        AudioEngine.getInstance().speaker(state.speakerOn);
        onCallChanged();
    }

    @Override
    public final void onCallChanged() {
        chatView.showState(AudioState.get());
    }
}
