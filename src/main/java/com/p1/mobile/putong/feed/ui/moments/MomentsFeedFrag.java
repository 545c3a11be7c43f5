/*
 * Fragment that MomentsFeedAct places in its content container; it gives its MVP base class a
 * MomentsFeedController and a MomentsFeedPresenter. The activity calls small entry points on it.
 * Feed lists arrive through setFeeds and go to the presenter's feed panel. setLoading,
 * setUserVisible and showContent change loading, visibility and input state through the presenter
 * and controller. Each entry point reads the presenter through getPresenter, so it needs the
 * presenter to exist.
 */
package com.p1.mobile.putong.feed.ui.moments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongMvpFrag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.PutongApp;
import app.model.Presenter;
import l.FeedConstants;
import l.FeedPost;
import app.model.MediaItem;
import app.model.MomentsFeedController;
import l.MomentsFeedPresenter;
import app.model.Presenter;
import l.TimeSpan;
import app.model.TimeUtil;
import app.model.ToastUtil;
import app.model.ViewUtils;
public class MomentsFeedFrag extends PutongMvpFrag {
    @Override
    public final Presenter createController() {
        return new MomentsFeedController(this);
    }

    @Override
    public final Presenter createPresenter() {
        return new MomentsFeedPresenter(this);
    }

    @Override
    public final String getPageName() {
        return "p_moments_view";
    }

    @Override
    public final boolean isBackEnabled() {
        return false;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return getPresenter().inflate(inflater, container);
    }

    protected final void setFeeds(List<MediaItem> items) {
        // 首条动态超过 15 秒时只提示，不更新列表
        MomentsFeedPresenter pt = getPresenter();
        // The age check applies only to a non-empty list whose first item is a FeedPost; other
        // lists go straight to the panel.
        if (items != null && items.size() > 0 && items.get(0) instanceof FeedPost) {
            // Age is measured from the first item's topRightLayout through TimeUtil.elapsedSince;
            // for example 16000 ms exceeds the 15000 ms limit and only shows the hint, while
            // exactly 15000 ms still updates the list.
            if (new TimeSpan(TimeUtil.elapsedSince(items.get(0).topRightLayout)).millis > TimeUnit.SECONDS.toMillis(15)) {
                ToastUtil.show(FeedConstants.Strings.staleFeedHint);
                return;
            }
        }
        // An ArrayList is passed through as it is; any other List is first copied into a new
        // ArrayList before being set on the panel's rootLayout.
        ArrayList itemList = items instanceof ArrayList ? (ArrayList) items : new ArrayList<>(items);
        pt.headerFrame.feedPanel.rootLayout.setItems(itemList);
    }

    public final void setLoading(boolean isLoading) {
        getPresenter().setLoading(isLoading);
    }

    public final void setUserVisible(boolean visible) {
        MomentsFeedController con = (MomentsFeedController) controller;
        // The flag is stored on the controller even when the input-mode update below is skipped.
        con.userVisible = visible;
        // Input mode 3 is applied only when the input bar is shown, the fragment is becoming
        // visible, and the activity exists and is not finishing.
        if (ViewUtils.isShown((View) ((MomentsFeedPresenter) con.presenter).inputBar) && visible && con.getAct() != null &&
                !con.getAct().isFinishing()) {
            con.getAct().updateInputMode(3);
        }
    }

    public final boolean isPresenterReady() {
        // Readiness comes from the controller's isReady, not from the presenter.
        return ((MomentsFeedController) controller).isReady();
    }

    public final void showContent() {
        MomentsFeedPresenter pt = getPresenter();
        Act act = pt.getAct();
        PutongApp.app.core.prepare(act);
        // The input is activated and focused before the soft keyboard is requested for inputView
        // below.
        pt.setInputActive(true);
        ViewUtils.requestFocus(pt.inputView);
        // placeholder can be null, so it is hidden only when present; INVISIBLE keeps its layout
        // space while inputBar becomes VISIBLE.
        if (pt.placeholder != null) {
            pt.placeholder.setVisibility(View.INVISIBLE);
        }
        pt.inputBar.setVisibility(View.VISIBLE);
        pt.getAct().showSoftInput(pt.inputView, 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public final MomentsFeedPresenter getPresenter() {
        // Casts the inherited presenter field to MomentsFeedPresenter, the type that
        // createPresenter returns.
        return (MomentsFeedPresenter) presenter;
    }
}
