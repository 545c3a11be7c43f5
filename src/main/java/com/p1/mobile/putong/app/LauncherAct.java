package com.p1.mobile.putong.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.EventType2;
import app.model.LauncherBooleanCallback;
import app.model.LauncherBundleCallback;
import app.model.LauncherIdleTask;
import app.model.LauncherTokenCallback;
import app.model.PutongApp;
import rx.subjects.BehaviorSubject;

/**
 * The base of the main screens: they need a signed-in user. Without one, the welcome screen takes
 * over and this screen closes; the check runs on create and again on each resume.
 */
public class LauncherAct extends PutongAct {
    private static final String TAG = "LauncherAct";
    /**
     * Whether a user is signed in, as this screen last saw it.
     */
    public final BehaviorSubject<Boolean> signedIn = BehaviorSubject.create();
    /**
     * When the current foreground session began; each resume of a main screen starts one.
     */
    static long sessionStart = SystemClock.elapsedRealtime();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new LauncherBundleCallback(this).call(savedInstanceState);
        signedIn.distinctUntilChanged().subscribe(new LauncherBooleanCallback(this));
        lifecycleSubject.subscribe(new LauncherTokenCallback(this));
        Looper.myQueue().addIdleHandler(() -> {
            LauncherIdleTask.INSTANCE.run();
            return false;
        });
    }

    static boolean isSignedIn() {
        return PutongApp.session != null && !TextUtils.isEmpty(PutongApp.session.currentUserId());
    }

    public static void handleBundle(LauncherAct act, Bundle savedInstanceState) {
        act.signedIn.onNext(isSignedIn());
    }

    public static void handleEvent(LauncherAct act, EventType2 event) {
        if (event == EventType2.RESUMED || event == EventType2.ON_RESUME || event == EventType2.RESUME) {
            sessionStart = SystemClock.elapsedRealtime();
            act.signedIn.onNext(isSignedIn());
        }
    }

    public static void handleBoolean(LauncherAct act, Boolean signedIn) {
        if (!Boolean.TRUE.equals(signedIn) && !act.isFinishing()) {
            act.startActivity(WelcomeAct.createIntent(act, false));
            act.finish();
        } else if (Boolean.TRUE.equals(signedIn)) {
            act.onUserReady();
        }
    }

    /**
     * Runs once a signed-in user is known, and again after a sign-out and a new sign-in.
     */
    public void onUserReady() {
    }

    /**
     * The time of the session since it began or was last counted, in milliseconds; counting it
     * starts the next span, so each call adds only new time to a total.
     */
    public static long getSessionDelta() {
        long now = SystemClock.elapsedRealtime();
        long delta = now - sessionStart;
        sessionStart = now;
        return delta;
    }

    public static long sessionDuration() {
        return getSessionDelta();
    }

    /**
     * Runs once the first frame is up and the main thread has nothing else to do.
     */
    public static void handleIdle() {
        Log.i(TAG, "launch done");
    }
}
