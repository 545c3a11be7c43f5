package com.p1.mobile.putong.core.ui.onlinematch.audio.act;

import app.model.PutongApp;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/**
 * The audio chat's voice engine, one for the app: the RTC engine (see VoiceCallManager) that
 * joins the call's channel, keeps the mute and speaker settings, and leaves the channel when the
 * chat ends.
 */
public final class AudioEngine {
    private static AudioEngine instance;

    private RtcEngine engine;
    /** The channel joined; null while none is. */
    public String channel;

    private AudioEngine() {
    }

    public static synchronized AudioEngine getInstance() {
        if (instance == null) {
            instance = new AudioEngine();
        }
        return instance;
    }

    private RtcEngine engine() {
        if (engine == null) {
            engine = RtcEngine.create(PutongApp.context, "", new IRtcEngineEventHandler() {
            });
        }
        return engine;
    }

    /** Joins the channel: 0 when joined, else the engine's error code. */
    public final int join(String channel) {
        int code = engine().joinChannel(null, channel, null, 0);
        this.channel = code == 0 ? channel : null;
        return code;
    }

    public final void mute(boolean muted) {
        engine().muteLocalAudioStream(muted);
    }

    public final void speaker(boolean on) {
        engine().setEnableSpeakerphone(on);
    }

    /** Leaves the channel joined, if any. */
    public final void stop() {
        if (engine != null && channel != null) {
            engine.leaveChannel();
        }
        channel = null;
    }
}
