package io.agora.rtc;

import android.content.Context;

/**
 * Stand-in for the Agora RTC SDK's engine (not served by a registry; its native voice engine and
 * its servers are not here). The engine keeps the local settings it is given (mute, speaker), but
 * it cannot check the app id with Agora's servers, so joining a channel refuses: joinChannel
 * answers ERR_INVALID_APP_ID (as a negative code) and reports it to the handler's onError; nobody
 * is ever connected.
 */
public class RtcEngine {

    /** Agora's code for an app id its servers did not accept. */
    public static final int ERR_INVALID_APP_ID = 101;

    private final IRtcEngineEventHandler handler;
    private boolean localAudioMuted;
    private boolean speakerphone;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(handler);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (handler != null) {
            handler.onError(ERR_INVALID_APP_ID);
        }
        return -ERR_INVALID_APP_ID;
    }

    public int leaveChannel() {
        if (handler != null) {
            handler.onLeaveChannel();
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }
}
