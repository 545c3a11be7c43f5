/*
 * Lists the users muted from moments and lets the user unmute them or open their profile. The
 * constructor registers an ON_CREATE callback and subscribes to mutedRepo's muted-user Observable.
 * init sets the loading state, creates MutedUserAdapter and a header, then asks the repo to
 * refresh. onMutedUsersLoaded and onUnmuteSuccess both go through showMutedUsers, which hides the
 * loading view, shows either the list or the empty text, and hands the ids to the adapter. Each
 * row loads its user's profile to fill in the avatar and name, and cancels any earlier load for
 * that row first.
 */
package com.p1.mobile.putong.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

import java.util.ArrayList;
import java.util.List;

import app.model.BaseItemAdapter;
import app.model.BaseListView;
import app.model.CollectionUtils;
import app.model.DataCallable;
import app.model.DefaultHolder;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.LoadingView;
import app.model.MutedMomentClickListener;
import app.model.MomentMutedErrorConsumer;
import app.model.MomentMutedListConsumer;
import app.model.MomentMutedRowClickListener;
import app.model.MomentMutedStateConsumer;
import app.model.MomentMutedTagConsumer;
import app.model.MomentMutedTextConsumer;
import app.model.MomentMutedViewConsumer;
import app.model.PutongApp;
import app.model.TouchInterceptLayout;
import app.model.ToastUtil;
import app.model.UiExperiment;
import app.model.UserProfile7;
import app.model.ViewUtils;
import app.model.ZoomLayout;
import rx.Observable;
import rx.Subscription;

public class MomentMutedAct extends PutongAct {

  public TouchInterceptLayout rootView;
  public LoadingView loadingView;
  public EmoticonTextView emptyText;
  public BaseListView mutedList;
  /**
   * Created in init. showMutedUsers dereferences it, so no list may reach showMutedUsers before
   * init has run.
   */
  private MutedUserAdapter mutedAdapter;

  public MomentMutedAct() {
    registerLifecycleCallback(
        new MomentMutedStateConsumer(this),
        Act.ON_CREATE
    );

    // Subscribed here, before any views exist. showMutedUsers uses the views and the adapter, so
    // results may only be handled after createContentView and init.
    Observable<List<String>> mutedUsers = PutongApp.userSession.moments.mutedRepo.getMutedUsers();
    bindObservable(new DataCallable(mutedUsers), true)
        .subscribe(new MomentMutedListConsumer(this));

  }

  final void showMutedUsers(List<String> users) {
    loadingView.setVisibility(View.INVISIBLE);

    // null and an empty list are treated the same: the list is hidden and the empty text shown.
    // Exactly one of the two ends up visible.
    ViewUtils.setVisibleIf(mutedList, !(users == null || users.size() == 0));
    ViewUtils.setVisibleIf(emptyText, users == null || users.size() == 0);
    // The adapter keeps this same list object, so the later removal in onUnmuteSuccess edits it in
    // place.
    mutedAdapter.mutedUserIds = users;
    mutedAdapter.notifyDataSetChanged();
  }

  @Override
  public final String getPageName() {
    return "p_blocked_users_view";
  }

  @Override
  public final View createContentView(LayoutInflater inflater, ViewGroup container) {
    View rootView = inflater.inflate(R.layout.activity_moment_muted_list, container, false);
    this.rootView = (TouchInterceptLayout) rootView;
    ViewGroup group = (ViewGroup) rootView;
    // Children are read by position in the root: 0 is the loading view, 1 the empty text, 2 the
    // list. The layout must keep that order.
    loadingView = (LoadingView) group.getChildAt(0);
    emptyText = (EmoticonTextView) group.getChildAt(1);
    mutedList = (BaseListView) group.getChildAt(2);
    return rootView;
  }

  public static void init(MomentMutedAct act, Bundle savedInstanceState) {
    if (UiExperiment.isNewUiEnabled()) {
      act.emptyText.setText(R.string.no_one_has_been_blocked);
    } else {
      act.emptyText.setText(act.getString(R.string.none_muted));
    }
    // Starts in the loading state. Only loadingView is visible until showMutedUsers runs.
    act.loadingView.setVisibility(View.VISIBLE);

    act.mutedList.setVisibility(View.INVISIBLE);
    act.emptyText.setVisibility(View.INVISIBLE);
    act.mutedAdapter = act.new MutedUserAdapter();
    // A spacer header with a 2 dp minimum height. It is neither clickable nor enabled, so taps on
    // it do nothing.
    View v = new View(act);
    v.setClickable(false);
    v.setEnabled(false);
    v.setMinimumHeight(DisplayUtils.dpToPx(2.0F));
    act.mutedList.addHeaderView(v);
    // The adapter is registered as both the recycler listener and the data source.
    act.mutedList.setRecyclerListener(act.mutedAdapter);
    act.mutedList.setAdapter(act.mutedAdapter);

    PutongApp.userSession.moments.mutedRepo.refreshMutedUsers();
  }

  public static void onMutedUsersLoaded(MomentMutedAct act, List list) {
    act.showMutedUsers(list);
  }

  /**
   * 被静得用户
   */
  public final class MutedUserAdapter extends BaseItemAdapter {

    /**
     * Starts empty so list() never returns null before the first load. showMutedUsers replaces it
     * and onUnmuteSuccess removes from it.
     */
    List<String> mutedUserIds = new ArrayList<>();

    MutedUserAdapter() {
    }

    @Override
    public final void bindView(View view, Object item, int position, int viewType) {
      // Each item is a user id, and bindView runs again each time a row is reused for a different
      // id.
      String userId = (String) item;
      ZoomLayout userAvatar = (ZoomLayout) view.findViewById(R.id.user_photo_view);
      TextView userName = (TextView) view.findViewById(R.id.name_view);
      View unMuteBtn = view.findViewById(R.id.moments_mute_relieve);

      // The avatar and the name both get a MomentMutedViewConsumer for this id. The unmute button
      // gets its own listener below.
      CollectionUtils.forEachItem(
          CollectionUtils.arrayListOf(new View[]{userAvatar, userName}),
          new MomentMutedViewConsumer(this, userId)
      );
      unMuteBtn.setOnClickListener(new MutedMomentClickListener(this, userId));
      // The profile fetch is bound to the activity's lifecycle. bindUserCard fills in the avatar
      // and name when the profile arrives.
      // A recycled row drops the load it started for its previous user.
      Object pending = userName.getTag(R.id.name_view);
      if (pending instanceof Subscription) {
        ((Subscription) pending).unsubscribe();
      }
      // The new Subscription is stored on the name view under R.id.name_view, so the next bind of
      // this row can find it and cancel it.
      userName.setTag(R.id.name_view, MomentMutedAct.this.bind(
          PutongApp.userSession.SessionManager.loadUser(userId)).subscribe(
          new MomentMutedTextConsumer(userAvatar, userName)));
    }

    @Override
    public final List<String> list() {
      return mutedUserIds;
    }

    @Override
    public final View createView(ViewGroup parent, int position) {
      // Inflated against parent without being attached; the list attaches the row itself.
      return LayoutInflater.from(MomentMutedAct.this)
          .inflate(R.layout.item_moments_muted_list, parent, false);
    }

    /**
     * 给这个头像和用户名增加事件
     */
    public static void setUnmuteListener(MutedUserAdapter adapter, String userId, View view) {
      // Replaces any earlier click listener on the view with one for this user id.
      view.setOnClickListener(new MomentMutedRowClickListener(adapter, userId));
    }

    /**
     * 取消静默
     */
    public static void unmuteUser(MutedUserAdapter adapter, String userId, View v) {
      // Shows progress before the request is sent. onUnmuteSuccess and onUnmuteError each hide it
      // again.
      adapter.getOuter().showProgress(R.string.general_hairy_wait, true);
      PutongApp.userSession.moments.mutedRepo.updateMuteUserStatus(
          userId, false).subscribe(
          new MomentMutedTagConsumer(
              adapter, userId),
          new MomentMutedErrorConsumer(adapter));
    }

    /**
     * 显示头像和昵称
     */
    public static void bindUserCard(ZoomLayout userAvatar, TextView userName, UserProfile7 user) {
      // Uses the thumbnail of the first media entry, resized to 42 dp converted to pixels.
      PutongApp.photoLoader.loadWithPriority(
          userAvatar,
          user.mediaList.get(0).getThumbUrl().resize(DisplayUtils.dpToPx(42.0F)),
          true
      );
      userName.setText(user.name);
    }

    public static void onUnmuteSuccess(MutedUserAdapter adapter, String userId, DefaultHolder monad) {
      // Removes the id from the shared list and redraws through showMutedUsers. Unmuting the last
      // user therefore switches the screen to the empty text.
      adapter.getOuter().hideProgress();
      adapter.mutedUserIds.remove(userId);
      adapter.getOuter().showMutedUsers(adapter.mutedUserIds);

      String unmuteText = adapter.getOuter().getString(R.string.unmute);
      if (UiExperiment.isNewUiEnabled()) {
        unmuteText = adapter.getOuter().getString(R.string.unblock);
      }
      ToastUtil.showToastWithIcon(unmuteText,
          adapter.getOuter().getResources().getDrawable(R.drawable.icon_tick));
    }

    public static void onUnmuteError(MutedUserAdapter adapter, Throwable t) {
      adapter.getOuter().hideProgress();
      // On failure the error is logged silently and the list is left as it was, so the row stays.
      ErrorLogger2.logErrorSilently(t);
    }

    /**
     * 去到这个人的详情页面
     */
    public static void openUserProfile(MutedUserAdapter adapter, String userId, View v) {
      // With the new UI, a tap opens the photo album feed only when likes are disabled; with likes
      // enabled it does nothing. With the old UI, it opens the moments profile.
      if (UiExperiment.isNewUiEnabled()) {
        if (!UiExperiment.isLikesEnabled()) {
          Intent aIntent = PhotoAlbumFeedAct
              .newIntent(adapter.getOuter(), userId, "mute_list", -1, 2
              );
          adapter.getOuter().startActivity(aIntent);
        }
      } else {
        adapter.getOuter().startActivity(MomentsInProfileAct.newIntent(
            adapter.getOuter(), userId, "from_MomentMutedAct"
        ));
      }
    }

    private MomentMutedAct getOuter() {
      return MomentMutedAct.this;
    }

    // The callback classes call the helpers above under these names.

    public static void onUnmuteClick(MutedUserAdapter adapter, String userId, View view) {
      unmuteUser(adapter, userId, view);
    }

    public static void onRowViewClick(MutedUserAdapter adapter, String userId, View view) {
      setUnmuteListener(adapter, userId, view);
    }

    public static void onRowClick(MutedUserAdapter adapter, String userId, View v) {
      openUserProfile(adapter, userId, v);
    }

    public static void onUserLoaded(ZoomLayout userAvatar, TextView userName, UserProfile7 user) {
      bindUserCard(userAvatar, userName, user);
    }

    public static void onHolderEvent(MutedUserAdapter adapter, String userId, DefaultHolder monad) {
      onUnmuteSuccess(adapter, userId, monad);
    }
  }
}
