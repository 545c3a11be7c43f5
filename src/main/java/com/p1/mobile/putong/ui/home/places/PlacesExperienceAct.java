/*
 * Shows the user's places level, experience progress and stats, with a task list below them.
 * PlayerStats comes from the intent extra and fills the info panel when the view is built;
 * loadData zips fresh user info with the task list and refreshes both. loadRank reloads the tasks
 * on the first TARGET lifecycle event. TaskAdapter calls back here for reward claims, which update
 * the stats and reload the tasks, for task clicks, which open the first POI's list, and for task
 * actions, which open the given-challenge list. The menu item opens the strategy screen, and
 * tapping the experience row opens the score list.
 */
package com.p1.mobile.putong.ui.home.places;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.io.Serializable;
import java.util.List;

import app.model.BaseCardView;
import app.model.CollectionUtils;
import app.model.DisplayUtils;
import app.model.DividerDecoration;
import app.model.DrawableLoader;
import app.model.EventType2;
import app.model.LikeLimitHelper;
import app.model.LoadingView;
import app.model.NetworkHelper;
import app.model.PlayerStats;
import app.model.PutongApp;
import app.model.TaskAdapter;
import app.model.TaskProgress2;
import app.model.ToastUtil;
import app.model.UserProfile;
import app.model.Pair3;
import app.model.ZoomLayout;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;

public class PlacesExperienceAct extends PutongAct implements TaskAdapter.TaskActionListener {

    /**
     * Starts from the intent extra and is replaced by each non-null update passed to
     * updateUserInfo.
     */
    private PlayerStats userInfo;
    private TaskAdapter challengeAdapter;
    public BaseCardView rootView;
    public ZoomLayout avatarView;
    public BaseCardView infoPanel;
    public BaseCardView progressPanel;
    public LinearLayout expLayout;
    public View dividerView;
    public View emptyView;
    public TextView scoreText;
    public TextView rankText;
    public TextView tipText;
    public TextView nextLevelText;
    public TextView hintText;
    public TextView expValueText;
    public TextView currentLevelText;
    public TextView progressText;
    public TextView titleText;
    public TextView countText;
    public TextView sectionTitle;
    public LoadingView levelProgress;
    public RecyclerView challengeList;

    /**
     * Same as createIntent.
     */
    public static Intent newIntent(Act context, PlayerStats userInfo) {
        return createIntent(context, userInfo);
    }

    public static Intent createIntent(Act context, PlayerStats userInfo) {
        Intent intent = new Intent(context, PlacesExperienceAct.class);
        intent.putExtra("places_user_info", userInfo);
        return intent;
    }

    @Override
    public final void onCreateAct(Bundle savedInstanceState) {
        super.onCreateAct(savedInstanceState);
        // With no intent, userInfo stays null; updateUserInfo then returns early and the info
        // panel keeps its layout visibility.
        if (getIntent() == null) {
            return;
        }
        Serializable serializableExtra = getIntent().getSerializableExtra("places_user_info");
        // Any extra that is missing or not a PlayerStats leaves userInfo null.
        userInfo = serializableExtra instanceof PlayerStats ? (PlayerStats) serializableExtra : null;
    }

    @Override
    public final void loadData() {
        super.loadData();

        // zip emits only after both requests produce a value; an error in either one shows the
        // same error toast that applyUserAndList uses.
        Observable<Pair3> userAndTasks = Observable.zip(PutongApp.userSession.placeRepo.getUserInfo(),
                PutongApp.userSession.placeRepo.getTasks(), Pair3::new);
        this.<Pair3>bindObservable(userAndTasks, true)
                .subscribe(pair -> applyUserAndList(this, pair), e -> ToastUtil.showErrorToast(2131690164));
    }

    @Override
    public final void loadRank() {
        super.loadRank();
        Observable<EventType2> lifecycleEvents = bindObservable(lifecycleSubject, true);
        // Only TARGET events pass, and take(1) stops after the first one, so each loadRank call
        // reloads the tasks at most once; flatMap ignores the event's value.
        OnSubscribeFilter<EventType2> targetEvents =
                new OnSubscribeFilter<>(lifecycleEvents, PlacesExperienceAct::isTargetType);
        Observable.unsafeCreate(targetEvents)
                .take(1)
                .flatMap(PlacesExperienceAct::loadRankByType)
                .subscribe(list -> applyChallenges(this, list), PlacesExperienceAct::ignoreRankError);
    }

    private void updateUserInfo(PlayerStats userInfo) {
        if (userInfo == null) {
            return;
        }
        this.userInfo = userInfo;

        UserProfile currentProfile = PutongApp.userSession.SessionManager.getCurrentUser();
        if (currentProfile != null && !CollectionUtils.isNullOrEmpty(currentProfile.photos)) {
            // The first photo's thumbnail is loaded at 42dp, and only when the current profile has
            // at least one photo.
            PutongApp.ImageLoader.load(avatarView, currentProfile.photos.get(0).getPhoto().getThumbnail().withSize(
                    DisplayUtils.dpToPx(42f)), true);
        }
        expValueText.setText(String.format("%s", userInfo.experience));
        currentLevelText.setText(String.format("V%s", userInfo.placesLevel));
        nextLevelText.setText(String.format("V%s", userInfo.nextPlacesLevel));
        // The float division keeps the fraction: experience 30, nextExperience 120 and a max of
        // 100 give 25. With a nextExperience of 0 the result is NaN or Infinity, which the int
        // cast turns into 0 or Integer.MAX_VALUE.
        levelProgress.setProgress(
                (int) (userInfo.experience / (float) userInfo.nextExperience * levelProgress.getMax()));
        // The next-level label is enabled once the requirement is met, so 120 of 120 enables it
        // and 119 does not.
        if (userInfo.experience >= userInfo.nextExperience) {
            nextLevelText.setEnabled(true);
        } else {
            nextLevelText.setEnabled(false);
        }
        progressText.setText(String.format("%s/%s", userInfo.experience, userInfo.nextExperience));

        countText.setText(String.valueOf(userInfo.health));
        rankText.setText(String.valueOf(userInfo.power));
        scoreText.setText(String.valueOf(userInfo.challengeTimes));

        // The panel is made visible only after every field has been filled from non-null stats.
        infoPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        final View root = getLayoutInflater().inflate(2131428050, container, false);

        rootView = (BaseCardView) root;
        ViewGroup mainLayout = (ViewGroup) root;
        // infoPanel and infoLayout are the same child at index 0. Every view here is found by its
        // position, so reordering the layout breaks these casts.
        infoPanel = (BaseCardView) mainLayout.getChildAt(0);
        ViewGroup infoLayout = (ViewGroup) mainLayout.getChildAt(0);
        avatarView = (ZoomLayout) infoLayout.getChildAt(1);
        expLayout = (LinearLayout) infoLayout.getChildAt(2);
        ViewGroup expLayout = (ViewGroup) infoLayout.getChildAt(2);
        expValueText = (TextView) expLayout.getChildAt(1);
        progressPanel = (BaseCardView) infoLayout.getChildAt(3);
        ViewGroup progressLayout = (ViewGroup) infoLayout.getChildAt(3);
        currentLevelText = (TextView) progressLayout.getChildAt(0);
        levelProgress = (LoadingView) progressLayout.getChildAt(1);
        nextLevelText = (TextView) progressLayout.getChildAt(2);
        progressText = (TextView) progressLayout.getChildAt(3);
        dividerView = infoLayout.getChildAt(4);
        tipText = (TextView) infoLayout.getChildAt(5);
        hintText = (TextView) infoLayout.getChildAt(6);
        titleText = (TextView) infoLayout.getChildAt(7);
        countText = (TextView) infoLayout.getChildAt(8);
        rankText = (TextView) infoLayout.getChildAt(9);
        scoreText = (TextView) infoLayout.getChildAt(10);
        sectionTitle = (TextView) mainLayout.getChildAt(1);
        emptyView = mainLayout.getChildAt(2);
        challengeList = (RecyclerView) mainLayout.getChildAt(3);

        LikeLimitHelper.applyBoldTypeface(expValueText, countText, rankText, scoreText);

        // This runs before challengeAdapter exists, which is fine because updateUserInfo touches
        // only views.
        updateUserInfo(userInfo);

        // layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        challengeList.setLayoutManager(layoutManager);

        // decoration
        final DividerDecoration decoration = new DividerDecoration(this, LinearLayoutManager.VERTICAL);
        Drawable drawable = DrawableLoader.getDrawable(this, 2131232945);
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        decoration.mDivider = drawable;
        challengeList.addItemDecoration(decoration);

        // adapter
        challengeAdapter = new TaskAdapter(activity, userInfo, this);
        challengeList.setAdapter(challengeAdapter);

        LikeLimitHelper.setGuardedClick(this.expLayout, view -> openScoreList(this, view));

        return root;
    }

    // strategy
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The label goes through localize, and the item is always shown as an action.
        menu.add(localize("攻略")) //
                .setOnMenuItemClickListener(this::openStrategy)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    private boolean openStrategy(MenuItem menuItem) {
        // Without a network connection it shows a toast and stops, but still returns true so the
        // tap counts as handled.
        if (!NetworkHelper.isNetworkAvailable(this)) {
            ToastUtil.showErrorToast(2131690151);
            return true;
        }
        PutongApp.EventTracker.track(true, "places.level_walkthrough.click", false, new Object[0]);
        startActivity(PlacesStrategyAct.newIntent(this));
        return true;
    }

    // adapter callbacks
    @Override
    public final void onRewardClaimed(TaskProgress2 item, PlayerStats nextUserInfo) {
        // Stats are updated only when the callback supplies them, while the task list is reloaded
        // every time.
        if (nextUserInfo != null) {
            updateUserInfo(nextUserInfo);
        }
        // refresh
        Observable<List<TaskProgress2>> tasks = PutongApp.userSession.placeRepo.getTasks();
        this.<List<TaskProgress2>>bindObservable(tasks, true)
                .subscribe(list -> applyChallenges(this, list), PlacesExperienceAct::ignoreListError);
    }

    @Override
    public final void onTaskClick(TaskProgress2 item) {
        // A null or empty POI list does nothing; otherwise the first POI's id opens its list at
        // position 0.
        if (CollectionUtils.isNullOrEmpty(PutongApp.userSession.placeRepo.poiList)) {
            return;
        }
        startActivity(
                PlacesListInPoiAct.createIntentForCard(this, PutongApp.userSession.placeRepo.poiList.get(0).id, 0));
    }

    @Override
    public final void onTaskAction(TaskProgress2 item) {
        // The task's finalProcessed value becomes the max give count on the given-challenge
        // screen.
        startActivity(PlacesChallengeGivenListAct.createIntent(activity, item.finalProcessed));
    }

    public static Boolean isTargetType(EventType2 type) {
        return type == EventType2.TARGET;
    }

    /**
     * The event type is ignored; every call fetches the same task list.
     */
    public static Observable<List<TaskProgress2>> loadRankByType(EventType2 type) {
        return PutongApp.userSession.placeRepo.getTasks();
    }

    public static void applyChallenges(PlacesExperienceAct act, List challenges) {
        // A null or empty result keeps the tasks the adapter already has.
        if (!CollectionUtils.isNullOrEmpty(challenges)) act.challengeAdapter.setTasks(challenges);
    }

    public static void applyUserAndList(PlacesExperienceAct act, Pair3 pair) {
        PlayerStats playerStats = (PlayerStats) pair.first;
        List tasks = (List) pair.second;

        // Missing stats or an empty task list shows the error toast and leaves the whole screen
        // unchanged.
        if (playerStats == null || CollectionUtils.isNullOrEmpty(tasks)) {
            ToastUtil.showErrorToast(2131690164);
            return;
        }
        act.updateUserInfo(playerStats);
        if (!CollectionUtils.isNullOrEmpty(tasks)) {
            act.challengeAdapter.setTasks(tasks);
        }
    }

    public static void openScoreList(PlacesExperienceAct act, View view) {
        PutongApp.EventTracker.track(true, "places.level_exp_log.click", false, new Object[0]);
        act.startActivity(PlacesScoreListAct.newIntent(act));
    }

    public static void ignoreUserError(Throwable e) {
    }

    public static void ignoreRankError(Throwable e) {
    }

    public static void ignoreListError(Throwable e) {
    }

    /** The strategy menu item's tap, as ExperienceMenuClickListener hands it on. */
    public static boolean onMenuItemClick(PlacesExperienceAct act, MenuItem item) {
        return act.openStrategy(item);
    }
}
