package com.p1.mobile.putong.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.newui.home.NewHomeFrag;
import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;
import com.p1.mobile.putong.ui.home.HomeFrag;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

import app.model.EventType2;
import app.model.FragLifecycleListener;
import app.model.FragNotifier;
import app.model.MediaPlayerView;
import app.model.PageInterface;
import app.model.StatisticsManager2;
import app.model.TrackingEvent;
import app.model.UiExperiment;
import app.model.VideoPlayerView;

/**
 * presenter stays null until onCreate; onDestroy and onVisibilityChanged dereference it without a
 * check.
 */
public class PutongFrag extends Frag implements PageInterface {
    protected TrackingEvent presenter = null;

    public PutongFrag() {
        visibilityEvents.subscribe(new FragLifecycleListener(this));
    }

    /**
     * True only for the home and profile frags of the active UI variant: the new classes when
     * either experiment flag is on, HomeFrag or ProfileFrag otherwise.
     */
    private boolean isNewLayout2() {
        if (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) {
            if (this instanceof NewHomeFrag || this instanceof NewProfileFrag || this instanceof NewProfileOptFrag) {
                return true;
            }
        } else if (this instanceof HomeFrag || this instanceof ProfileFrag) {
            return true;
        }

        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        presenter = new TrackingEvent(this);
        TrackingEvent presenter = this.presenter;
        // Pages with an empty event name are never registered; onDestroy applies the same test, so
        // register and unregister stay paired.
        if (!TextUtils.isEmpty(presenter.pageEvent.name)) {
            FragNotifier.register(presenter.pageEvent);
        }
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        // Players under the host window's decor view are stopped when a layout frag pauses.
        if (isNewLayout2()) {
            if (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) {
                MediaPlayerView.applyToViews(getHostActivity().getWindow().getDecorView(), false);
            } else {
                VideoPlayerView.pauseAll(getHostActivity().getWindow().getDecorView(), false);
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        TrackingEvent presenter = this.presenter;
        if (!TextUtils.isEmpty(presenter.pageEvent.name)) {
            FragNotifier.unregister(presenter.pageEvent);
        }
        if (isNewLayout2()) {
            // Both flags are checked here as in onPause, but pauseAll gets true, whereas onPause
            // passes false.
            if (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) {
                MediaPlayerView.applyToViews(getHostActivity().getWindow().getDecorView(), false);
            } else {
                VideoPlayerView.pauseAll(getHostActivity().getWindow().getDecorView(), true);
            }
        }
        super.onDestroy();
    }

    @Override
    public String getFragTag() {
        // The tag is the fully qualified class name, so all instances of one class share it.
        return getClass().getName();
    }

    @Override
    public boolean isActive() {
        return true;
    }

    public final TrackingEvent getTrackingEvent() {
        return getPageTracker();
    }

    public final TrackingEvent pageTracker() {
        return getPageTracker();
    }

    /**
     * The page's tracker; a frag that tracks several pages gives the current one here.
     */
    public TrackingEvent getPageTracker() {
        return this.presenter;
    }

    /** Another name some frags give their view under; onCreateContentView hands it on. */
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflateView(inflater, container);
    }

    public boolean isToolbarHidden() {
        return false;
    }

    public void onFragInit() {
    }

    public void initController() {
    }

    public void initPresenter() {
    }

    public void bindEvents() {
    }

    public void onStart(Bundle savedInstanceState) {
    }

    public void onViewCreated(Bundle savedInstanceState) {
    }

    public void onViewsCreated(Bundle savedInstanceState) {
    }

    public void bindHomeView(Bundle savedInstanceState) {
    }

    public void resumeHome() {
    }

    public PutongAct getPutongAct() {
        return (PutongAct) getHostActivity();
    }

    /**
     * SHOWN restarts timing and tracks an event only if the page is not already active; HIDDEN
     * ends the page with its current active state.
     */
    public static void onVisibilityChanged(PutongFrag putongFrag, EventType2 event) {
        if (event == EventType2.SHOWN) {
            TrackingEvent presenter = putongFrag.presenter;
            if (!presenter.page.isActive()) {
                presenter.startTime = System.currentTimeMillis();
                StatisticsManager2.track(presenter.createEvent());
            }
        } else if (event == EventType2.HIDDEN) {
            TrackingEvent presenter = putongFrag.presenter;
            presenter.onPageEnd(presenter.page.isActive());
        }
    }

    /** The last lifecycle event, as Act.getState gives a screen's. */
    public EventType2 getState() {
        return getCurrentState();
    }

    /** The hook Act.onCreated is for a screen; the album frag overrides it. */
    public void onCreated(Bundle savedInstanceState) {
    }

    /** Runs initController once the frag is created, before its view is made. */
    @Override
    public void onCreateFrag(Bundle savedInstanceState) {
        super.onCreateFrag(savedInstanceState);
        initController();
    }

    /** Runs bindHomeView once the view is made. */
    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        bindHomeView(savedInstanceState);
    }

    /** Runs resumeHome on every resume. */
    @Override
    public void onResumed() {
        super.onResumed();
        resumeHome();
    }

    /** Runs the action each time the view is created; the name the TBH add page calls doOnViewCreated by. */
    public void addOnViewCreatedAction(app.model.Action1<Bundle> action) {
        doOnViewCreated(action);
    }

    /** Finds the fragment's views in its content, for a fragment whose content view asks ViewBinder to bind it; none here. */
    public void bindViews(View view) {
    }

    /** Runs the action each time the view is created; the name the live square tab registers its loading by. */
    public void registerAction(app.model.Action1<Bundle> action) {
        runOnViewCreated(action);
    }
}
