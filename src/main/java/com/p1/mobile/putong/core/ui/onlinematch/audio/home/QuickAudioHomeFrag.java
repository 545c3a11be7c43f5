/*
 * Hosts the quick chat home page. initController creates a controller and a view and binds them;
 * createView inflates that view; bindHomeView then fills it. It loads the avatar, sets the two
 * button listeners, shows the view if a match is running and applies the stored match state.
 * onHiddenChanged handles switching away and back: the view's timer is paused or reshown, views
 * are rebuilt when flagged, and the page tracker sends an event or is marked started. isMatching
 * and resumeMatching create the shared MatchManager on first use.
 */
package com.p1.mobile.putong.core.ui.onlinematch.audio.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongFrag;

import app.model.PutongApp;
import app.model.AudioState;
import app.model.DeviceCheck;
import app.model.HomeController;
import app.model.HomeView;
import app.model.ImageLoader;
import app.model.ImageBinder;
import app.model.LiveTracker;
import app.model.MatchManager;
import app.model.TrackingEvent;
import app.model.StartClickListener;

public class QuickAudioHomeFrag extends PutongFrag {

	HomeController homeController;
	private HomeView homeView;


	@Override
	public final String getPageName() {
		return "p_quickchathomepage";
	}

	@Override
	public final boolean isToolbarHidden() {
		return false;
	}

	@Override
	public final View createView(LayoutInflater inflater, ViewGroup container) {
		return homeView.inflate(inflater, container);
	}

	@Override
	public final void initController() {
		super.initController();
		// createView and bindHomeView read these two fields, which are set only here, so this must
		// run first.
		homeController = new HomeController(this);
		homeView = new HomeView(this);
		homeController.bindView(homeView);
	}

	@Override
	public final void bindHomeView(Bundle savedInstanceState) {
		HomeController controller = homeController;
		HomeView view = controller.view;
		view.initViews();

		ImageLoader imageLoader = PutongApp.imageLoader;

		// Uses the account user's first photo, so the photo list must not be empty; the .webp
		// suffix is asked for only when the device supports WebP, .jpg otherwise.
		ImageBinder.bind(view.avatarView, PutongApp.instance.accountService.getUser().photos.get(0).getImageUrl()
				.resize(640, DeviceCheck.supportsWebp() ? ".webp" : ".jpg").build(), false, true, null, null);
		view.startButton.setOnClickListener(new StartClickListener(view));
		view.matchButton.setOnClickListener(new MatchClickListener(view));

		QuickAudioHomeFrag frag = controller.host;
		HomeController listener = frag.homeController;

		if (MatchManager.instance == null) {
			MatchManager.instance = new MatchManager();
		}

		MatchManager matchManager = MatchManager.instance;

		// isMatching creates the manager if it is missing, so this check never meets a null
		// manager.
		if (isMatching()) {
			controller.view.show();
		}

		// The stored match state is applied last, after the views and listeners are in place.
		controller.applyState(AudioState.get().matchState);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		HomeView view = homeController.view;


		if(hidden){
			// On hide the timer is paused and stopped; a null timer is left alone.
			if (view.timer != null) {
				view.timer.setPaused(true);
				view.timer.stop();
			}
		} else {

			// Views are rebuilt on show only when the view asks for it.
			if(view.needsRefresh){
				view.initViews();
			}

			if (view.timer != null) {
				view.timer.setVisible(true);
				view.timer.setListener(null);
			}

		}

		// Both branches need a tracker with a non-empty page id; otherwise nothing is tracked.
		if(getPageTracker() != null){
			if(hidden){
				TrackingEvent tracker = getPageTracker();

				if (!TextUtils.isEmpty(tracker.info.pageId)) {
					tracker.startTime = System.currentTimeMillis();
					LiveTracker.track(tracker.buildEvent());
				}

			} else {

				TrackingEvent tracker = getPageTracker();

				if (!TextUtils.isEmpty(tracker.info.pageId)) {
					// On show the tracker is marked started and set inactive, with no event sent.
					tracker.started = true;
					tracker.setActive(false);
				}

			}
		}
	}

	@Override
	public final void resumeHome() {
		super.resumeHome();
		homeController.resume();
	}

	/**
	 * Creates the shared manager on first call, then asks whether it is active.
	 */
	public static boolean isMatching() {
		if (MatchManager.instance == null) {
			MatchManager.instance = new MatchManager();
		}

		return MatchManager.instance.isActive();
	}

	/**
	 * Only makes sure the shared manager exists.
	 */
	public static void resumeMatching() {
		if (MatchManager.instance == null) {
			MatchManager.instance = new MatchManager();
		}
		MatchManager matchManager = MatchManager.instance;
	}
}
