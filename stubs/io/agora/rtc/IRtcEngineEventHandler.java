package io.agora.rtc;

/**
 * Stand-in for the Agora RTC SDK's event handler (the SDK is not served by a registry): the engine
 * calls it back on joining, on others joining or leaving, and on errors.
 */
public abstract class IRtcEngineEventHandler {

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onLeaveChannel() {
    }

    public void onError(int err) {
    }
}
