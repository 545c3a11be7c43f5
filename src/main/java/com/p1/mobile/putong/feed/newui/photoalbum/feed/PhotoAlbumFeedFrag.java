/*
 * Hosts the photo album feed by pairing a presenter with a view, created together the first time
 * the fragment is created or resumed, and passing lifecycle events to them: saved state to the
 * view, start to the presenter once the activity exists, and resume and pause handling after that.
 * Static factories pack the user id, source, selected position, target moment id and page type
 * into the argument bundle, with optional flags. Destroying the view clears the view object's
 * widget fields but keeps the view and presenter objects, so a later resume reuses the same pair.
 * Feed items and load-more state are read from the presenter.
 */
package com.p1.mobile.putong.feed.newui.photoalbum.feed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.api.serviceprovider.api.FeedService;
import com.p1.mobile.putong.app.PutongFrag;

import java.util.List;

import app.model.FeedHelper;
import app.model.Moment;
import app.model.PhotoAlbumFeedPresenter;
import common.PhotoAlbumFeedView;
import common.SystemUiUtils;
import app.model.Topic;
import app.model.Triple;
import app.model.UserProfile7;

public class PhotoAlbumFeedFrag extends PutongFrag implements FeedService.FeedCallback {
    public PhotoAlbumFeedView view;
    public PhotoAlbumFeedPresenter presenter;
    public FeedHelper feedHelper = null;
    public String userId;
    public static String momentsFeedActName = "MomentsFeedAct";

    /**
     * The presenter is built first, then the view, and the view is attached to the presenter. Both
     * lifecycle callers run this only while view is null, so repeated creates or resumes keep the
     * existing pair and its state.
     */
    public void initComponents() {
        presenter = new PhotoAlbumFeedPresenter(this);
        view = new PhotoAlbumFeedView<>(this);
        presenter.attachView(view);
    }

    public String getPageTag() {
        return "";
    }

    @Override
    public final View createFeedView(LayoutInflater inflater, ViewGroup container) {
        // Needs view to exist already, which onFragCreated or onFragResume ensure before this is
        // reached.
        return view.createView(inflater, container);
    }

    @Override
    public final void onFragCreated(Bundle savedInstanceState) {
        super.onFragCreated(savedInstanceState);
        if (view == null) {
            initComponents();
        }
        // Runs after the null check so the saved state always reaches a constructed view.
        view.onCreate(savedInstanceState);
    }

    @Override
    public final void onFragDestroyView() {
        // drop the view layer's references to its views
        view.rootView = null;
        view.toolbar = null;
        view.backButton = null;
        view.titleView = null;
        view.menuButton = null;
        view.headerView = null;
        view.recyclerView = null;
        view.emptyView = null;
        view.emptyTextView = null;
        view.loadingView = null;
        view.errorView = null;
        view.retryButton = null;
        view.bottomBar = null;
        view.refreshLayout = null;
    }

    @Override
    public final void onFragResume() {
        super.onFragResume();
        // The presenter and view are built here only if not built yet; onFragDestroyView clears the view's
        // fields but keeps the view object, so later resumes reuse it.
        if (view == null) {
            initComponents();
        }
        // The activity reference is set again on every resume, so the view uses the current host
        // activity.
        view.act = getAct();
        presenter.resume();
    }

    @Override
    public final void onFragActivityCreated(Bundle savedInstanceState) {
        // The presenter is started before the superclass handles activity creation.
        presenter.start();
        super.onFragActivityCreated(savedInstanceState);
    }

    public final boolean canLoadMore() {
        return presenter.canLoadMore();
    }

    /**
     * Stores "-1" as the target moment id when no moment is given, and sets no from_feed_act flag.
     */
    public static PhotoAlbumFeedFrag newInstance(String userId, String from, int defaultPos, int pageType) {
        PhotoAlbumFeedFrag frag = new PhotoAlbumFeedFrag();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("from", from);
        bundle.putInt("selected_item_position", defaultPos);
        bundle.putString("target_moment_id", "-1");
        bundle.putInt("page_type", pageType);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Same bundle as newInstance, plus the from_feed_act flag taken from the caller.
     */
    public static PhotoAlbumFeedFrag newInstanceFromFeed(String userId, String from, int defaultPos, int pageType, boolean fromAct) {
        PhotoAlbumFeedFrag frag = new PhotoAlbumFeedFrag();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("from", from);
        bundle.putInt("selected_item_position", defaultPos);
        bundle.putString("target_moment_id", "-1");
        bundle.putInt("page_type", pageType);
        bundle.putBoolean("from_feed_act", fromAct);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Same bundle as newInstance, but with the caller's moment id in place of "-1".
     */
    public static PhotoAlbumFeedFrag newInstanceForMoment(String userId, String from, int defaultPos, String momentId,
            int pageType) {
        PhotoAlbumFeedFrag frag = new PhotoAlbumFeedFrag();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("from", from);
        bundle.putInt("selected_item_position", defaultPos);
        bundle.putString("target_moment_id", momentId);
        bundle.putInt("page_type", pageType);
        frag.setArguments(bundle);
        return frag;
    }

    public static PhotoAlbumFeedFrag newInstanceForMomentFromFeed(String userId, String from, int defaultPos, String momentId,
            int pageType, boolean fromAct) {
        PhotoAlbumFeedFrag frag = new PhotoAlbumFeedFrag();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("from", from);
        bundle.putInt("selected_item_position", defaultPos);
        bundle.putString("target_moment_id", momentId);
        bundle.putInt("page_type", pageType);
        bundle.putBoolean("from_feed_act", fromAct);
        frag.setArguments(bundle);
        return frag;
    }

    public static PhotoAlbumFeedFrag newInstanceWithKeys(String userId, String from, int defaultPos, String momentId,
            int pageType, String keyHideNeedMatchUid, String keyOriginFrom) {
        // Builds the moment bundle with from_feed_act set to false. The two extra keys below are
        // then added to that same argument bundle.
        PhotoAlbumFeedFrag frag = newInstanceForMomentFromFeed(userId, from, defaultPos,  momentId,
                pageType, false);
        frag.getArguments().putString("keyHideNeedMatchUid", keyHideNeedMatchUid);
        frag.getArguments().putString("keyOriginFrom", keyOriginFrom);
        return frag;
    }

    /**
     * Empty body, so loaded results are not handled in this class.
     */
    public void onDataLoaded(Triple<UserProfile7, List<Moment>, List<Topic>> result) {
    }

    @Override
    public void onPause() {
        // Full-screen mode is turned off, then any playing media is paused, before the superclass
        // pause runs.
        SystemUiUtils.setFullScreen(getAct().getWindow().getDecorView(), false);
        if (view.mediaController != null) {
            view.mediaController.pause();
        }
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only records that a change happened. The view reads this flag later.
        view.configurationChanged = true;
    }

    public final List<Moment> getFeedItems() {
        // Returns the presenter's own list reference, so changes to it show up in the presenter.
        return presenter.moments;
    }

    @Override
    public final void scrollToTop() {
        // The recycler view is null after onFragDestroyView, so this does nothing until views are
        // created again.
        if (view.recyclerView != null) {
            view.recyclerView.scrollToPosition(0);
        }
    }

}
