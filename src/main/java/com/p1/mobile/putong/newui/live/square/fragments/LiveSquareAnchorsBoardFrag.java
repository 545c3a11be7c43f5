/*
 * Shows a ranked board of live anchors in a pull-to-refresh list. onViewCreated creates an
 * AnchorsBoardPresenter and attaches it, and bindPresenter stores it after handing it the square
 * tab. onActivityCreated, which the fragment lifecycle runs after onViewCreated, triggers the
 * first load, and pull, reload and refresh load again. renderAnchors turns an AnchorsBoardData
 * into adapter rows and gives each anchor row listeners that lead back into the static handlers.
 * Those handlers open rooms, toggle follows, and track clicks and shows with the row's source
 * position.
 */
package com.p1.mobile.putong.newui.live.square.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.model.PutongApp;
import app.model.AnchorRankItem;
import app.model.UserProfile;
import app.model.LiveRoom;
import app.model.UserProfile7;
import app.model.PopupDialogs;
import app.model.AnchorsBoardData;
import app.model.TrackConfig;
import app.model.AnchorsBoardAdapter;
import app.model.AnchorsBoardPresenter;
import app.model.AnchorClickListener;
import app.model.FollowClickListener;
import app.model.AnchorFollowClickListener;
import app.model.AnchorShowListener;
import app.model.AnchorItemTracker;
import app.model.UnfollowConfirmListener;
import app.model.AnchorItemModel;
import app.model.TitleItemModel;
import app.model.HeaderItemModel;
import app.model.FollowEvent;
import app.model.ViewUtils;
import app.model.Presenter;
import app.model.PresenterView;
import app.model.ToastUtil;
import app.model.RefreshLayout;
import app.model.ApiClient;

/**
 * List rows are a title, then a header, then one row per anchor whose anchor user the board holds.
 */
public class LiveSquareAnchorsBoardFrag extends LiveSquareBaseFrag
    implements PresenterView, RefreshLayout.OnRefreshListener {

  public AnchorsBoardAdapter adapter = new AnchorsBoardAdapter();

  private AnchorsBoardPresenter anchorPresenter;

  public final AnchorItemTracker itemTracker = new AnchorItemTracker();

  @Override
  public final void bindPresenter(Presenter presenter) {
    AnchorsBoardPresenter gaPresenter = (AnchorsBoardPresenter) presenter;
    // The tab is set before the presenter is stored, so the presenter already has it when any load
    // is called.
    gaPresenter.setSquareTab(squareTab);
    anchorPresenter = gaPresenter;
  }

  @Override
  public final void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    // dp2px(0) is 0, so the refresh layout ends up with no top or bottom margin.
    ViewUtils.setTopMargin(refreshLayout, ViewUtils.dp2px(0.0F));
    ViewUtils.setBottomMargin(refreshLayout, ViewUtils.dp2px(0.0F));
    recyclerView.setLayoutManager(new LinearLayoutManager(getAct()));
    recyclerView.setAdapter(adapter);
    refreshLayout.setOnRefreshListener(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    new AnchorsBoardPresenter(this).attach(this);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    anchorPresenter.load();
  }

  @Override
  public final void onRefresh() {
    anchorPresenter.load();
    // Loading is shown after the load starts; refresh below starts a load without showing it.
    showLoading(true);
  }

  @Override
  public final void onReload() {
    anchorPresenter.load();
    showLoading(true);
  }

  @Override
  protected final TrackConfig createTrackParams() {
    TrackConfig.Builder params = new TrackConfig.Builder();
    params.pageName = "p_live_anchor";
    return params.build();
  }

  public static void handleLoadError(Throwable error) {
    // Only API errors flagged as network errors show a toast; any other throwable is ignored here.
    if (error instanceof ApiClient.Errors.ApiException
        && ((ApiClient.Errors.ApiException) error).isNetworkError()) {
      ToastUtil.show(2131689525);
    }
  }

  public static void handleFollowClick(LiveSquareAnchorsBoardFrag frag, UserProfile7 currentUser,
      AnchorItemModel item, FollowEvent event) {
    // Unfollowing asks for confirmation first and hands the row to UnfollowConfirmListener;
    // following goes straight to the presenter.
    if (currentUser.isFollowed()) {
      PopupDialogs.showConfirm(frag.getAct(),
          frag.getAct().getResources().getString(2131689691),
          new UnfollowConfirmListener(frag, item));
    } else {
      frag.anchorPresenter.toggleFollow(item);
    }
  }

  public static void onAnchorClick(LiveSquareAnchorsBoardFrag frag, AnchorItemModel item,
      AnchorRankItem mediaInfo, UserProfile userInfo, int realPos, View view) {
    // The room opens even when no profile was found for the anchor.
    frag.anchorPresenter.openRoom(item.rankItem, item.roomInfo);

    // The click is tracked only for anchors whose profile was found.
    if (userInfo != null) {
      frag.itemTracker.trackClick(userInfo, realPos);
    }
  }

  public static void trackAnchorShow(LiveSquareAnchorsBoardFrag frag, AnchorRankItem mediaInfo, UserProfile userInfo, int realPos) {
    if (userInfo != null) {
      frag.itemTracker.trackShow(userInfo, realPos);
    }
  }

  public static void toggleFollow(LiveSquareAnchorsBoardFrag frag, AnchorItemModel data) {
    frag.anchorPresenter.toggleFollow(data);
  }


  @Override
  final void onProgress(long currentTime, long totalTime) {

  }

  @Override
  public final void destroy() {

  }

  @Override
  public final Context getHostContext() {
    return getContext();
  }

  @Override
  public final String getPageName() {
    return "p_live_anchor";
  }

  public final void renderAnchors(final AnchorsBoardData data) {
    setContentShown(true);

    // The title and header rows are always added, so an empty board still renders two rows.
    final List adapterData = new ArrayList<>();

    // With no boardInfo on the tab, the title row gets a null title.
    String title = squareTab.boardInfo != null ? squareTab.boardInfo.title : null;
    adapterData.add(new TitleItemModel(title));
    adapterData.add(new HeaderItemModel());

    for (int i = 0; i < data.items.size(); i++) {
      final AnchorRankItem mediaInfo = data.items.get(i);
      // Each lookup uses a different key: the profile uses the anchor's user id, the anchor user
      // uses the rank item's id, and the room uses the room id.
      final UserProfile userInfo = data.findUser(mediaInfo.anchor.userId);
      final UserProfile7 currentUser = data.findAnchorUser(mediaInfo.id);
      final LiveRoom roomInfo = data.findRoom(mediaInfo.room.id);

      if (currentUser == null) {
        continue;
      }
      // Rank is i + 1 from the source position, not from the row count, so skipped entries leave
      // gaps. For example, if the second entry has no anchor user, the next row shows rank 3. The
      // listeners get the zero-based i as realPos.
      final AnchorItemModel item = new AnchorItemModel(mediaInfo, userInfo, currentUser, roomInfo, i + 1);

      item.setOnClick(new AnchorClickListener(this, item, mediaInfo, userInfo, i));
      item.setOnShow(new AnchorShowListener(this, mediaInfo, userInfo, i));
      item.setOnFollowClick(new AnchorFollowClickListener(this, currentUser, item));

      adapterData.add(item);
    }

    // The whole list is replaced and redrawn with notifyDataSetChanged, and then the pull spinner
    // is stopped.
    adapter.setItems(adapterData);
    adapter.notifyDataSetChanged();
    refreshLayout.setRefreshing(false);

    // A page view is tracked on every render, including each refresh.
    PutongApp.tracker.trackPageView("live_anchor.pageview");
  }

  @Override
  public final void refresh() {
    anchorPresenter.load();
  }

  @Override
  final void refreshIfStale() {
    // The board loads on open and on pull; showing the tab again does not reload it.
  }

  @Override
  final void refreshAfterInterval(final long hiddenTime, final long visibleTime) {
    // The board loads on open and on pull; coming back to the tab does not reload it.
  }
}
