package app.model;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subjects.ReplaySubject;

/**
 * The session's calls. callAvailability holds the user of the latest heart letter or reply (null
 * while there is none); the match list's call row shows it. The voice call: the invitation that
 * arrived (sessionRef, callInfo), the call's state that the call screen and its floating window
 * follow, the ringtone and vibration while it rings, and the RTC engine that talks once accepted.
 */
public final class VoiceCallManager {
    public final BehaviorSubject<UserProfile> callAvailability = BehaviorSubject.create((UserProfile) null);

    /** INCOMING rings (or waits, for the caller), HOLD has hung up and stays shown, ENDED is gone. */
    public enum CallState {
        INCOMING, CONNECTING, CONNECTED, HOLD, ENDED
    }

    public enum CallRole {
        CALLER, CALLEE
    }

    public enum SpeakerState {
        ON, OFF
    }

    public enum MuteState {
        MUTED, UNMUTED
    }

    /** Wait, buzz a second, pause a second; repeated from the start while it rings. */
    public static final long[] VIBRATE_PATTERN = new long[]{0L, 1000L, 1000L};
    public static final Uri RINGTONE_URI = Settings.System.DEFAULT_RINGTONE_URI;
    /** The app's RTC app id is not in the tree; the engine stand-in checks none. */
    static final String RTC_APP_ID = "";

    public final BehaviorSubject<CallState> stateSubject = BehaviorSubject.create(CallState.ENDED);
    public CallRole callRole = CallRole.CALLEE;
    public SpeakerState speakerState = SpeakerState.OFF;
    public MuteState muteState = MuteState.UNMUTED;
    /** The invitation waiting to be accepted; null when there is none. */
    public final AtomicReference<CallSession> sessionRef = new AtomicReference<>();
    /** One accept at a time: taken on accept, given back with the connect result. */
    public final Semaphore semaphore = new Semaphore(1);
    public rx.Subscription subscription;
    /** The engine's join results of the current accept (0 joined, else the error code). */
    public PublishSubject<Integer> connectSubject;
    /** The states the current accept went through. */
    public ReplaySubject<CallState> statusSubject;
    public FloatWindow floatWindow;
    public final Vibrator vibrator;
    public final AudioManager audioManager;
    public boolean ringing;
    public MediaPlayer ringtonePlayer;
    /** When the call connected (0 while it has not). */
    public long startTime;
    public RtcEngine mRtcEngine;
    /** The accepted call, ready to join. */
    public CallResponse response;
    private CallInfo callInfo;
    private String callId;

    public VoiceCallManager() {
        Context context = PutongApp.context;
        vibrator = context == null ? null : (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        audioManager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public CallState getState() {
        return stateSubject.getValue();
    }

    /** The call's state now and at each change. */
    public TaskChain voiceStateObservable() {
        return TaskChain.of(stateSubject.distinctUntilChanged());
    }

    public CallInfo getCallInfo() {
        return callInfo;
    }

    /**
     * A call invitation from the caller: it rings until accepted, rejected or cancelled. The long
     * link's call messages hand it here.
     */
    public void onIncomingCall(CallSession session, UserProfile7 caller) {
        sessionRef.set(session);
        callInfo = CallInfo.of(caller);
        callRole = CallRole.CALLEE;
        muteState = MuteState.UNMUTED;
        speakerState = SpeakerState.OFF;
        startTime = 0;
        setState(CallState.INCOMING);
    }

    /** Without a call (inCall false) the invitation is dropped and the call ends. */
    public void updateState(boolean inCall, boolean connected, long startedAt) {
        if (!inCall) {
            sessionRef.set(null);
        }
        startTime = startedAt;
        setState(connected ? CallState.CONNECTED : inCall ? CallState.CONNECTING : CallState.ENDED);
    }

    /** The accepted call's members, by id: the caller. */
    public TaskChain loadSession(String channelId, String sessionId, String callId) {
        this.callId = callId;
        CallSession session = sessionRef.get();
        List<String> members = new ArrayList<>();
        if (session != null && session.id.equals(sessionId) && session.channelId.equals(channelId)) {
            members.add(session.callerId);
        }
        return new ScalarChain<>(members);
    }

    /** The call ready to join, with the profiles the session holds of its members. */
    public TaskChain loadMembers(CallSession session, List ids) {
        List<UserProfile7> profiles = new ArrayList<>();
        for (Object id : ids) {
            UserProfile7 user = PutongApp.userSession == null ? null : PutongApp.userSession.findUser((String) id);
            if (user != null) {
                profiles.add(user);
            }
        }
        return new ScalarChain<>(new CallResponse(session, callId, profiles));
    }

    public static TaskChain withMembers(VoiceCallManager manager, SchedulerConfig loadMembers, List ids) {
        return (TaskChain) loadMembers.call(ids);
    }

    public static void onSessionCreated(VoiceCallManager manager, CallSession session, CallResponse response) {
        manager.response = response;
        manager.statusSubject.onNext(CallState.CONNECTING);
    }

    /**
     * Joins the call's channel: the engine's answer, or, once it took the request, the result its
     * handler reports.
     */
    public static TaskChain awaitConnection(VoiceCallManager manager, Long tick) {
        if (manager.mRtcEngine == null) {
            manager.mRtcEngine = RtcEngine.create(PutongApp.context, RTC_APP_ID, manager.new EngineHandler());
        }
        CallSession session = manager.response.session;
        int code = manager.mRtcEngine.joinChannel(null, session.channelId, manager.response.callId, 0);
        if (code != 0) {
            return TaskChain.of(Observable.just(code));
        }
        return TaskChain.of(manager.connectSubject);
    }

    /** Joined, the call runs from now; refused, it hangs up. */
    public static void onConnectResult(VoiceCallManager manager, Integer code) {
        manager.semaphore.release();
        if (code != null && code == 0 && manager.getState() == CallState.ENDED) {
            manager.mRtcEngine.leaveChannel();
        } else if (code != null && code == 0) {
            manager.startTime = PutongApp.clock.nowMillis();
            manager.setState(CallState.CONNECTED);
        } else {
            trace("voice call join refused: " + code);
            manager.sessionRef.set(null);
            manager.setState(CallState.HOLD);
        }
    }

    /** The callee turns the invitation down. */
    public void hangUp() {
        sessionRef.set(null);
        setState(CallState.ENDED);
    }

    /** Cancels the call or ends the talk: the engine leaves the channel. */
    public void endCall(String reason) {
        if (reason != null) {
            trace("voice call ended: " + reason);
        }
        if (mRtcEngine != null && (getState() == CallState.CONNECTED || getState() == CallState.CONNECTING)) {
            mRtcEngine.leaveChannel();
        }
        sessionRef.set(null);
        startTime = 0;
        setState(CallState.ENDED);
    }

    private void setState(CallState state) {
        if (state != CallState.INCOMING) {
            stopRinging();
        }
        if (statusSubject != null) {
            statusSubject.onNext(state);
        }
        stateSubject.onNext(state);
    }

    private void stopRinging() {
        ringing = false;
        if (vibrator != null) {
            vibrator.cancel();
        }
        MediaPlayer player = ringtonePlayer;
        ringtonePlayer = null;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException notStarted) {
                // released below all the same
            }
            player.release();
        }
    }

    /** Minutes and seconds of the call: 65 gives "01:05". */
    public static String formatDuration(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static void trace(String message) {
        Logger3.log("VoiceCall", message);
    }

    /** A hidden string of the call manager; its decoder is not in the tree, so it decodes nothing. */
    public static String unscramble(int offset, char key, int length) {
        return "";
    }

    /** The engine's join answers go to the current accept. */
    final class EngineHandler extends IRtcEngineEventHandler {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            if (connectSubject != null) {
                connectSubject.onNext(0);
            }
        }

        @Override
        public void onError(int err) {
            if (connectSubject != null) {
                connectSubject.onNext(err);
            }
        }
    }
}
