package com.p1.mobile.android.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.model.Action1;
import app.model.EventStream;
import app.model.EventSubject;
import app.model.EventType2;
import app.model.MenuCallback;
import app.model.Pair3;
import app.model.VoidCallback2;

/**
 * Base activity of the app. It runs the subclass hooks in a fixed order, republishes its
 * lifecycle as EventType2 values on lifecycleSubject, hands the saved state to the bundle
 * callbacks registered through subscribe and keeps the stack of live activities, whose top
 * is published on activityChanges.
 */
public class Act extends AppCompatActivity {

    /**
     * The destroy callback that does nothing; the call sites name it after the stage they mean.
     */
    public static final VoidCallback2 defaultAction = new NoOp();
    public static final VoidCallback2 defaultScheduler = defaultAction;
    public static final VoidCallback2 ON_CREATE = defaultAction;
    public static final VoidCallback2 ON_CREATED = defaultAction;
    public static final VoidCallback2 createEvent = defaultAction;
    public static final VoidCallback2 CREATE_EVENT = defaultAction;
    public static final VoidCallback2 createStage = defaultAction;
    public static final VoidCallback2 CREATE_STAGE = defaultAction;
    public static final VoidCallback2 CREATE = defaultAction;
    public static final VoidCallback2 CREATED = defaultAction;
    public static final VoidCallback2 LIFECYCLE_CREATE = defaultAction;
    public static final VoidCallback2 LIFECYCLE_READY = defaultAction;
    public static final VoidCallback2 READY = defaultAction;
    public static final VoidCallback2 VIEW_CREATED = defaultAction;
    public static final VoidCallback2 ON_VIEW_CREATED = defaultAction;
    public static final VoidCallback2 EVENT_VIEW_CREATED = defaultAction;
    public static final VoidCallback2 EVENT_CREATE = defaultAction;
    public static final VoidCallback2 STATE_CREATE = defaultAction;
    public static final VoidCallback2 loadEvent = defaultAction;
    public static final VoidCallback2 viewStage = defaultAction;
    public static final VoidCallback2 bundleAction = defaultAction;
    public static final VoidCallback2 defaultBundleEvent = defaultAction;
    public static final VoidCallback2 defaultOnError = defaultAction;
    public static final VoidCallback2 das = defaultAction;
    public static final VoidCallback2 EMPTY_ACTION = defaultAction;
    public static final VoidCallback2 DEFAULT_ACTION = defaultAction;
    public static final VoidCallback2 NO_OP = defaultAction;
    public static final VoidCallback2 EMPTY_CALLBACK = defaultAction;
    public static final VoidCallback2 emptyCallback = defaultAction;
    public static final VoidCallback2 emptyAction = defaultAction;
    public static final VoidCallback2 ACTION_CODE = defaultAction;

    /**
     * Error callback for subscriptions that have nothing to do on an error.
     */
    public static final Action1<Throwable> errorHandler = new IgnoreError();

    public static boolean legacyMode = true;
    public static boolean legacyStatusBar = false;

    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Live activities, the most recently resumed last.
     */
    static final ArrayList<ActivityRecord> records = new ArrayList<>();
    static final EventSubject<ActivityRecord> topActivitySubject = EventSubject.create();

    public final EventSubject<EventType2> lifecycleSubject = EventSubject.create();
    public final Act activity = this;

    /**
     * Set while a subclass rebuilds itself so that its frags do not republish the host's events.
     */
    public boolean suppressCreateEvents;
    public boolean suppressStartEvents;
    public boolean suppressResumeEvents;

    private final ActivityRecord record = new ActivityRecord(this);
    private final ArrayList<Pair3<Action1, VoidCallback2>> bundleCallbacks = new ArrayList<>();
    private Bundle savedState;
    private boolean created;
    private EventType2 state;
    private Dialog progressDialog;

    /**
     * One entry of the activity stack.
     */
    public static final class ActivityRecord {
        public final WeakReference<Act> activityRef;
        public EventType2 lastEvent;

        ActivityRecord(Act act) {
            this.activityRef = new WeakReference<>(act);
        }
    }

    private static final class NoOp implements VoidCallback2 {
        @Override
        public void call() {
        }
    }

    private static final class IgnoreError implements Action1<Throwable> {
        @Override
        public void call(Throwable throwable) {
        }
    }

    // ---- the activity stack

    /**
     * The record of the most recently resumed live activity, or null when there is none.
     */
    public static ActivityRecord getTopActivity() {
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }

    public static ActivityRecord currentActivity() {
        return getTopActivity();
    }

    /**
     * Emits the top record each time it changes, and null once the last activity is gone.
     */
    public static EventStream<ActivityRecord> activityChanges() {
        return topActivitySubject;
    }

    private static void moveToTop(ActivityRecord record) {
        if (getTopActivity() == record) {
            return;
        }
        records.remove(record);
        records.add(record);
        topActivitySubject.onNext(record);
    }

    private static void removeRecord(ActivityRecord record) {
        boolean wasTop = getTopActivity() == record;
        records.remove(record);
        if (wasTop) {
            topActivitySubject.onNext(getTopActivity());
        }
    }

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    // ---- lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        if (handleRedirect(savedInstanceState)) {
            finish();
            return;
        }
        savedState = savedInstanceState;
        records.add(0, record);
        onPreCreate(savedInstanceState);
        View content = createContent(getLayoutInflater(), (ViewGroup) findViewById(android.R.id.content));
        if (content != null) {
            setContentView(content);
        }
        onActCreate(savedInstanceState);
        onCreateAct(savedInstanceState);
        bindStreams();
        created = true;
        emit(EventType2.CREATE);
        for (Pair3<Action1, VoidCallback2> callback : new ArrayList<>(bundleCallbacks)) {
            callback.first.call(savedInstanceState);
        }
        onAfterCreate(savedInstanceState);
    }

    /**
     * The first hook that returns a view gives the content.
     */
    private View createContent(LayoutInflater inflater, ViewGroup parent) {
        View view = onCreateView(inflater, parent);
        if (view == null) {
            view = createView(inflater, parent);
        }
        if (view == null) {
            view = createContentView(inflater, parent);
        }
        if (view == null) {
            view = onCreateContentView(inflater, parent);
        }
        return view;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (handleRedirectOnStart()) {
            finish();
            return;
        }
        onActStart();
        emit(EventType2.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (handleRedirectOnResume()) {
            finish();
            return;
        }
        onResumeSetup();
        onActResume();
        moveToTop(record);
        emit(EventType2.RESUME);
        handleNavigation();
    }

    @Override
    protected void onPause() {
        emit(EventType2.PAUSE);
        onActPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        emit(EventType2.STOP);
        onActStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        if (created) {
            emit(EventType2.DESTROY);
            for (Pair3<Action1, VoidCallback2> callback : new ArrayList<>(bundleCallbacks)) {
                callback.second.call();
            }
        }
        bundleCallbacks.clear();
        lifecycleSubject.onCompleted();
        removeRecord(record);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        onSaveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        onRestoreState(savedInstanceState);
    }

    private void emit(EventType2 event) {
        state = event;
        record.lastEvent = settled(event);
        lifecycleSubject.onNext(event);
    }

    /**
     * The state as the callers compare it: RESUMED while resumed, PAUSED, STOPPED or DESTROYED
     * after those steps, otherwise the last event.
     */
    private static EventType2 settled(EventType2 event) {
        if (event == EventType2.RESUME) {
            return EventType2.RESUMED;
        } else if (event == EventType2.PAUSE) {
            return EventType2.PAUSED;
        } else if (event == EventType2.STOP) {
            return EventType2.STOPPED;
        } else if (event == EventType2.DESTROY) {
            return EventType2.DESTROYED;
        }
        return event;
    }

    public EventType2 getCurrentState() {
        return record.lastEvent;
    }

    /**
     * The last lifecycle event itself (RESUME rather than RESUMED).
     */
    public EventType2 getLifecycleState() {
        return state;
    }

    // ---- hooks for subclasses, in the order they run

    public void applyTheme() {
    }

    /**
     * True when the activity started another one instead and finishes.
     */
    public boolean handleRedirect(Bundle savedInstanceState) {
        return false;
    }

    public boolean handleRedirectOnStart() {
        return false;
    }

    public boolean handleRedirectOnResume() {
        return false;
    }

    public void onPreCreate(Bundle savedInstanceState) {
    }

    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onActCreate(Bundle savedInstanceState) {
    }

    public void onCreateAct(Bundle savedInstanceState) {
    }

    public void bindStreams() {
    }

    public void onAfterCreate(Bundle savedInstanceState) {
    }

    public void onActStart() {
    }

    public void onResumeSetup() {
    }

    public void onActResume() {
    }

    public void handleNavigation() {
    }

    public void onActPause() {
    }

    public void onActStop() {
    }

    public void onSaveState(Bundle outState) {
    }

    public void onRestoreState(Bundle savedInstanceState) {
    }

    public boolean isSlidingEnabled() {
        return false;
    }

    public ArrayList<Pair3<String, MenuCallback>> getDebugMenuItems() {
        return new ArrayList<>();
    }

    // ---- bundle callbacks

    /**
     * bundleCallback gets the saved state once the activity is created (at once when it already
     * is); destroyCallback runs when it is destroyed.
     */
    public final void subscribe(Action1 bundleCallback, VoidCallback2 destroyCallback) {
        bundleCallbacks.add(new Pair3<>(bundleCallback, destroyCallback));
        if (created) {
            bundleCallback.call(savedState);
        }
    }

    // ---- status bar, dialogs and keyboard

    public void setStatusBarColor(int color) {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(color);
        }
    }

    public void applyDefaultStatusBar() {
        setStatusBarColor(0xFFFFFFFF);
    }

    /**
     * A dialog with the given title and message; withProgress adds a spinner.
     */
    public Dialog createDialog(String title, String message, boolean cancelable, boolean withProgress) {
        Dialog dialog;
        if (withProgress) {
            ProgressDialog progress = new ProgressDialog(this);
            progress.setIndeterminate(true);
            progress.setMessage(message);
            dialog = progress;
        } else {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setMessage(message);
            dialog = builder.create();
        }
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public void showProgress() {
        showProgress(null);
    }

    /**
     * Shows one progress dialog at a time; hideProgress dismisses it.
     */
    public void showProgress(String message) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = createDialog(null, message, false, true);
        } else if (progressDialog instanceof ProgressDialog) {
            ((ProgressDialog) progressDialog).setMessage(message);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
