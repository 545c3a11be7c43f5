/*
 * Shows nearby users as a four-column grid of bubbles, lets the user refresh them behind a
 * countdown, and sends a greeting to every user on screen in one tap. The constructor subscribes
 * view-bound Rx streams whose values reach static handlers: membership info sets sayHiCount,
 * one-second ticks lower countdown, profile changes and a ten-minute-delayed copy of
 * timedNoteLists re-run the refresh animation, timedNoteLists results fill the adapter and restart
 * the countdown, and noteLists prunes liked cards and opens match screens. The handlers share
 * countdown, firstLoad, pendingFirstShow and sayHiCount. animateSayHiIn and most handlers read
 * bubbleAdapter, which is created only in onViewReady.
 */
package com.p1.mobile.putong.ui.home.sayhi;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableStringBuilder;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.match.MatchAct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.EmptyCallable4;
import app.model.SyncController;
import app.model.PutListTask;
import app.model.PipelineTask;
import app.model.FetchTask2;
import app.model.ResponseTypes;
import app.model.PutongApp;
import app.model.Gender2;
import app.model.MatchTag;
import app.model.ChatState;
import app.model.ConversationState;
import app.model.UserProfile7;
import app.model.PerkType;
import app.model.LetterInfo;
import app.model.PressSpringController;
import app.model.DateUtils2;
import app.model.LongPressLayout;
import app.model.SayHiBundleCallback;
import app.model.SayHiRefreshTask;
import app.model.SayHiClickListener;
import app.model.SayHiNoArgAction;
import app.model.SayHiLoadTask;
import app.model.SayHiViewClickListener;
import app.model.SayHiAdapterFunc;
import app.model.SayHiDataCallback;
import app.model.SayHiStartTask;
import app.model.SayHiResumeTask;
import app.model.SayHiNoArgAction2;
import app.model.SayHiUserCallback;
import app.model.SayHiIdCallback;
import app.model.SayHiSupplier;
import app.model.SayHiUserFunc;
import app.model.SayHiPairCallback;
import app.model.SayHiListCallback;
import app.model.SayHiConsumer;
import app.model.SeeBubbleAdapter;
import app.model.ChatStateHolder;
import app.model.PickCardFactory;
import app.model.ResultHolder;
import app.model.DimensionUtil;
import app.model.EmoticonTextView;
import app.model.DisplayUtils;
import app.model.ViewUtils;
import app.model.AnimatorFactory2;
import app.model.CollectionUtils;
import app.model.DrawableLoader;
import app.model.ColorUtils2;
import rx.internal.operators.OperatorDelay;
import app.model.ToastUtil;
import app.model.AbTestUtils;
import app.model.IntervalOperator;

import rx.schedulers.Schedulers;

import v.VPullUpRecyclerView;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.internal.operators.OnSubscribeLift;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OperatorDistinctUntilChanged;
import app.model.ObserveOnIoMapper;

public class SayHiFrag extends PutongFrag
{
  /**
   * Seconds the refresh countdown restarts from after each nearby-users result; 60 by default.
   */
  private int maxCount;
  /**
   * Marker for "count not yet known"; sayHiCount starts at this value (-1) until membership data
   * or a click supplies a real count.
   */
  private int unsetCount;
  /**
   * True until the first non-empty nearby-users result, so that first load fills the grid without
   * playing the tip slide-in.
   */
  private boolean firstLoad;
  private SeeBubbleAdapter bubbleAdapter;
  /**
   * Seconds left before another refresh may run; 0 means a refresh is allowed and the refresh icon
   * shows instead of the number.
   */
  private int countdown;
  /**
   * Lets only the first membership update show the remaining-greetings bubble; later updates just
   * store the count.
   */
  private boolean pendingFirstShow;
  /**
   * Greetings left for the sayHi perk, copied from LetterInfo.detail.count on membership updates,
   * long presses and clicks.
   */
  private int sayHiCount;
  public FrameLayout rootView;
  public VPullUpRecyclerView recyclerView;
  public EmoticonTextView refreshHint;
  public EmoticonTextView tipView;
  public LongPressLayout sayHiButton;
  public EmoticonTextView sayHiLabel;
  public FrameLayout refreshButton;
  public ImageView refreshIcon;
  public EmoticonTextView countdownText;

  public SayHiFrag()
  {
    unsetCount = -1;
    maxCount = 60;
    countdown = 0;
    firstLoad = true;
    pendingFirstShow = true;
    sayHiCount = unsetCount;
    // Incoming show bundles are routed through onShowFromHome via handleBundle.
    subscribeBundleWithAction(new SayHiBundleCallback(this), new SayHiNoArgAction(this)::call);

    // 观察sayHi的membership变化
    Observable<LetterInfo> membershipObservable = PutongApp.userSession.membershipStore.fetchMembership(PerkType.sayHi);
    Observable<LetterInfo> bound1 = bindView(membershipObservable);
    // 数据到达后更新UI
    bound1.subscribe(new SayHiDataCallback(this));

    // 每秒一次的计时
    Observable ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS);
    // The interval emits immediately and then once a second, and each tick is lifted and moved to
    // the shared schedulers before the countdown handler runs.
    IntervalOperator intervalOperator = IntervalOperator.instance();
    Observable tickLift = ticks.lift(intervalOperator);
    Observable liftedTicks = tickLift;
    Observable scheduledTicks = ObserveOnIoMapper.instance.call(liftedTicks);
    Observable bound2 = bindView(scheduledTicks);
    bound2.subscribe(new SayHiIdCallback(this));

    Observable<UserProfile7> profileObservable = PutongApp.userSession.SessionManager.observeProfile(PutongApp.accountManager.getCurrentUserId());
    Observable<UserProfile7> bound3 = bindView(profileObservable);
    // Consecutive profiles with the same key are dropped, so a profile re-emission that leaves the
    // key unchanged does not restart the refresh animation.
    Observable<UserProfile7> distinctProfiles = bound3.distinctUntilChanged(SayHiUserFunc.INSTANCE);
    distinctProfiles.subscribe(new SayHiUserCallback(this));
    Observable bound4 = bindDeferred(SayHiSupplier.INSTANCE);
    bound4.subscribe(new SayHiPairCallback(this));

    Observable<Pair<Long, ArrayList<UserProfile7>>> timedNoteListsObservable = PutongApp.userSession.syncController.timedNoteLists;
    Observable bound6 = bindView(timedNoteListsObservable);
    // Consecutive equal results are dropped so the same nearby-user list is not applied twice.
    Observable.Operator timedStream = OperatorDistinctUntilChanged.instance();
    Observable timedLift = bound6.lift(timedStream);
    timedLift.subscribe(new SayHiConsumer(this));

    Observable<ArrayList<ConversationState>> listsObservable = PutongApp.userSession.syncController.noteLists;
    Observable bound8 = bindView(listsObservable);
    Observable.Operator listStream = OperatorDistinctUntilChanged.instance();
    Observable listLift = bound8.lift(listStream);
    listLift.subscribe(new SayHiListCallback(this));
  }

  /**
   * Plays the refresh banner, spins the icon and submits a fetch of new bubbles; when fromClick is
   * true it also logs a refresh click.
   */
  private void animateSayHiIn(boolean fromClick)
  {
    // A refresh is skipped while hidden, or while a countdown runs and nothing is loading; e.g.
    // countdown 45 with no load in flight returns at once, while countdown 0 proceeds.
    if ((isHidden()) || ((!bubbleAdapter.isLoading()) && (countdown != 0))) {
      return;
    }
    AnimatorFactory2.cancelAnimation(refreshHint);
    float f = -refreshHint.getHeight();
    // The hint slides from one height above its place (-height) to 0 over 200 ms, in parallel with
    // a 1000 ms delay, so the set lasts about a second before the end listener fires.
    Animator animator = AnimatorFactory2.playTogether(new Animator[]{ AnimatorFactory2.createFloatAnimator(refreshHint, "translationY", 0L, 200L, new LinearInterpolator(), f, 0.0F), AnimatorFactory2.createDelay(1000) });
    AnimatorFactory2.addEndListener(animator, new SayHiRefreshTask(this));
    AnimatorFactory2.addStartListener(animator, new SayHiLoadTask(this));
    AnimatorFactory2.bindAnimator(refreshHint, animator);
    animator.start();

    if (AbTestUtils.isSayHi2Any())
    {
      ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(refreshIcon, "rotation", new float[] { 0.0F, 360.0F });
      rotationAnimator.setDuration(1000L);
      rotationAnimator.start();
    }
    // The button is re-enabled at each refresh, undoing the disabled state set while greetings are
    // sent.
    updateSayHiButton(true);
    SyncController syncController = PutongApp.userSession.syncController;
    boolean flag = false;
    EmptyCallable4 bad = EmptyCallable4.INSTANCE;
    String desc = SyncController.decodeString(flag,new int[]{0, 14, 58, 0},
        new byte[]{0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1}).intern();
    FetchTask2 fetchBubbles = new FetchTask2(syncController,bad);
    // The fetch is handed to the sync controller under the decoded description; its results are
    // expected back through the timedNoteLists subscription.
    syncController.submit(desc, 0, fetchBubbles, true);

    if (fromClick)
      PutongApp.EventTracker.logClick("sayhi.refresh.click");
  }

  @Override
  public final View createView(LayoutInflater inflater, ViewGroup container)
  {
    // The rest of this method finds views by child position, so the layout's child order must stay
    // as read here: 1 grid, 2 refresh hint, 3 tip, 4 button holding the label, 5 refresh button
    // holding icon and countdown.
    View view = inflater.inflate(2131427532, container, false);
    ViewGroup rootViewGroup = (ViewGroup) view;
    rootView = (FrameLayout) view;
    recyclerView = (VPullUpRecyclerView) rootViewGroup.getChildAt(1);
    refreshHint = (EmoticonTextView) rootViewGroup.getChildAt(2);
    tipView = (EmoticonTextView) rootViewGroup.getChildAt(3);
    sayHiButton = (LongPressLayout) rootViewGroup.getChildAt(4);
    EmoticonTextView sayHiLabelTemp = (EmoticonTextView) ((ViewGroup) rootViewGroup.getChildAt(4)).getChildAt(0);
    sayHiLabel = sayHiLabelTemp;
    FrameLayout refreshButtonTemp = (FrameLayout) rootViewGroup.getChildAt(5);
    refreshButton = refreshButtonTemp;
    refreshIcon = (ImageView) ((ViewGroup) rootViewGroup.getChildAt(5)).getChildAt(1);
    countdownText = (EmoticonTextView) ((ViewGroup) rootViewGroup.getChildAt(5)).getChildAt(2);
    return view;
  }

  /**
   * Builds the speech bubble anchored to the say-hi button with the remaining count; returns null
   * without a bubble when the count is 0.
   */
  private View createBubbleView(int sayHiCount, int duration)
  {
    if (sayHiCount == 0) {
      return null;
    }
    // The count is inserted into a formatted string and then styled with one color and typeface
    // before the bubble is built.
    String text = getHostActivity().getString(2131689646, new Object[] { String.valueOf(sayHiCount) });
    SpannableStringBuilder styled = DateUtils2.buildStyledText(text, getHostActivity().getResources().getColor(2131100576), DimensionUtil.getTypeface(3));
    return ViewUtils.createBubble(rootView, sayHiButton,
        DrawableLoader.loadDrawable(getHostActivity(), 2131231760),
        styled,
        ColorUtils2.parseColor("#d3d2cc"),
        20,
        17,
        duration,0,0,0,0,0,
        17,0,false,null);
  }

  @Override
  public void onHiddenChanged(boolean hidden)
  {
    super.onHiddenChanged(hidden);
    // Each time the page becomes visible it tries a refresh (still subject to the countdown check)
    // and logs a page view from the home icon.
    if (!hidden)
    {
      animateSayHiIn(false);
      PutongApp.EventTracker.logEvent(true, "sayhi.pageview", false, new Object[] { "showFrom","homeIcon" });
    }
  }

  @Override
  public final void onReleaseView()
  {
    // Clears every view reference so the fragment no longer holds the released view hierarchy.
    rootView = null;
    recyclerView = null;
    refreshHint = null;
    tipView = null;
    sayHiButton = null;
    sayHiLabel = null;
    refreshButton = null;
    refreshIcon = null;
    countdownText = null;
  }

  /**
   * Shows either the countdown text or the refresh icon, never both; e.g. countdown 12 shows "12s"
   * and hides the icon.
   */
  private void updateCountdownText()
  {
    if (countdown == 0)
    {
      ViewUtils.setVisible(countdownText, false);
      ViewUtils.setVisible(refreshIcon, true);
    }
    else
    {
      countdownText.setText(countdown + "s");
      ViewUtils.setVisible(countdownText, true);
      ViewUtils.setVisible(refreshIcon, false);
    }
  }

  @Override
  public final void onViewReady(Bundle bundle)
  {
    super.onViewReady(bundle);
    // The say-hi 2 variant adds 20 dp above and 80 dp below the grid.
    if (AbTestUtils.isSayHi2Any())
    {
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)recyclerView.getLayoutParams();
      layoutParams.setMargins(0, DisplayUtils.dpToPx(20.0F), 0, DisplayUtils.dpToPx(80.0F));
      recyclerView.setLayoutParams(layoutParams);
    }
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    bubbleAdapter = new SeeBubbleAdapter(this);
    recyclerView.setAdapter(bubbleAdapter);
    // Item animations are turned off so replacing the whole user list does not animate each cell.
    recyclerView.setItemAnimator(null);
    refreshButton.setOnClickListener(new SayHiViewClickListener(this));
    sayHiButton.setOnClickListener(new SayHiClickListener(this));

    // Long-pressing shows a bubble with duration -1 that stays until release removes it; each new
    // press removes any bubble left by the previous one first.
    sayHiButton.setLongPressingListener(new PressSpringController.LongPressListener() {

      View view;

      @Override
      public final void release() {
        if (view != null)
                rootView.removeView(view);
      }

      @Override
      public final void onLongPress()
      {
        LetterInfo letterInfo = PutongApp.userSession.membershipStore.getMembership(PerkType.sayHi);
        if (view != null) {
          rootView.removeView(view);
        }
        if ((letterInfo != null) && (letterInfo.detail != null))
        {
          // The count is refreshed from the membership store so a long press shows the current
          // value, not the one cached at the last update.
          sayHiCount = letterInfo.detail.count;
          view = createBubbleView(letterInfo.detail.count, -1);
        }
      }
    });
  }

  /**
   * true enables the button with an icon, 10 dp padding and white "一键打招呼" text; false disables it
   * and shows red "正在打招呼..." with no icon.
   */
  public final void updateSayHiButton(boolean showEnabled)
  {
    ViewUtils.setEnabled(sayHiButton, showEnabled);
    if (showEnabled)
    {
      Drawable drawable = getResources().getDrawable(2131233136);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      sayHiLabel.setCompoundDrawablePadding(DisplayUtils.dpToPx(10.0F));
      sayHiLabel.setCompoundDrawables(drawable, null, null, null);
      sayHiLabel.setTextColor(getResources().getColor(R.color.white));
      sayHiLabel.setText("一键打招呼");
    }
    else
    {
      sayHiLabel.setCompoundDrawablePadding(0);
      sayHiLabel.setCompoundDrawables(null, null, null, null);
      sayHiLabel.setTextColor(ColorUtils2.parseColor("#D34530"));
      sayHiLabel.setText("正在打招呼...");
    }
  }

  /**
   * Stops the adapter's current bubble subscription; the isUnsubscribed check skips one that has
   * already ended.
   */
  public static void cancelBubbleSubscription(SayHiFrag fragment)
  {
    SeeBubbleAdapter adapter = fragment.bubbleAdapter;
    Subscription sub = adapter.subscription;
    if (sub != null && !sub.isUnsubscribed()) {
      sub.unsubscribe();
    }
  }

  public static void hideBanner(SayHiFrag fragment)
  {
    ViewUtils.setVisible(fragment.refreshHint, false);
  }

  public static void hideHint(SayHiFrag fragment)
  {
    ViewUtils.setVisible(fragment.tipView, false);
  }

  public static String getId(ConversationState conversationState)
  {
    return conversationState.id;
  }

  public static void onShowFromHome(SayHiFrag fragment, Bundle bundle)
  {
    fragment.animateSayHiIn(false);
    fragment.updateSayHiButton(true);
    PutongApp.EventTracker.logEvent(true,"sayhi.pageview",false,new Object[]{"showFrom","homeIcon"});
  }

  public static void showBanner(SayHiFrag fragment)
  {
    ViewUtils.setVisible(fragment.refreshHint, true);
  }

  public static void showHint(SayHiFrag fragment)
  {
    ViewUtils.setVisible(fragment.tipView, true);
  }

  // 更新membership模块，显示气泡
  public static void onMembershipUpdate(SayHiFrag fragment, LetterInfo letterInfo)
  {
    // Updates without detail are ignored, leaving sayHiCount unchanged.
    if (letterInfo == null || letterInfo.detail == null) {
      return;
    }
    fragment.sayHiCount = letterInfo.detail.count;
    if (fragment.pendingFirstShow)
    {
      fragment.pendingFirstShow = false;
      // Only the first usable update shows the count bubble, for 3000 ms; pendingFirstShow is
      // cleared before, so later updates never show it again.
      fragment.createBubbleView(letterInfo.detail.count, 3000);
    }
  }

  /**
   * Lowers countdown by one per tick but never below 0, then redraws; from 2 the text goes "1s",
   * then the icon returns at 0 and stays on later ticks.
   */
  public static void onCountdownTick(SayHiFrag fragment, Long aLong)
  {
    if (fragment.countdown > 0) {
      fragment.countdown -= 1;
    }
    fragment.updateCountdownText();
  }

  public static void refreshSayHiButton(SayHiFrag fragment)
  {
    fragment.updateSayHiButton(true);
  }

  public static Gender2 getGender(UserProfile7 userProfile7)
  {
    // A profile with no inner profile maps to a null gender.
    return userProfile7.profile == null ? null : userProfile7.profile.gender;
  }

  public static void onUserChanged(SayHiFrag fragment, UserProfile7 userProfile7)
  {
    fragment.animateSayHiIn(false);
  }

  /**
   * Source for the deferred subscription: each timedNoteLists value is re-emitted after ten
   * minutes, which resets the countdown and refreshes again.
   */
  public static Observable createPollingObservable()
  {
    Observable timedNoteLists = PutongApp.userSession.syncController.timedNoteLists;
    TimeUnit minuteUnit = TimeUnit.MINUTES;
    Scheduler scheduler = Schedulers.computation();
    // timedNoteLists goes through a 10-minute delay on the computation scheduler, then the
    // shared schedulers.
    OperatorDelay timedOperator = new OperatorDelay<>(10L, minuteUnit, scheduler);
    Observable lift = timedNoteLists.lift(timedOperator);
    Observable lifted = lift;
    return ObserveOnIoMapper.instance.call(lifted);
  }

  public static void onRefreshClick(SayHiFrag fragment, View view)
  {
    fragment.animateSayHiIn(true);
  }

  /**
   * With zero greetings left it opens the say-hi page instead of sending; otherwise it sends one
   * request covering every user in the grid, and either way logs whether any greetings remained.
   */
  public static void onSayHiClick(SayHiFrag fragment, View view)
  {
    LetterInfo sayHiLetterInfo = PutongApp.userSession.membershipStore.getMembership(PerkType.sayHi);
    if (sayHiLetterInfo != null && sayHiLetterInfo.detail != null)
    {
      fragment.sayHiCount = sayHiLetterInfo.detail.count;
      if (fragment.sayHiCount == 0) {
        PickCardFactory.showSayHiPage(fragment.getHostActivity());
      } else {
        if (fragment.bubbleAdapter.users.size() != 0)
        {
          SyncController syncController = PutongApp.userSession.syncController;
          ArrayList<UserProfile7> users = fragment.bubbleAdapter.users;
          ArrayList<String> userCodes = new ArrayList<>();
          for (UserProfile7 user : users) {
            // Each user id is wrapped on both sides by the same decoded text, forming one entry
            // per grid user.
            String userCodeEntry = SyncController.decodeString(true, new int[] { 14, 1, 0, 0 }, new byte[] { 0 }).intern()
                + user.id
                + SyncController.decodeString(true, new int[] { 14, 1, 0, 0 }, new byte[] { 0 }).intern();
            userCodes.add(userCodeEntry);
          }
          PutListTask submitTask = new PutListTask(userCodes);
          String desc = SyncController.decodeString(true, new int[] { 15, 12, 29, 4 }, null).intern();
          PipelineTask notifTask = new PipelineTask(syncController, submitTask);
          // All entries go in a single task, so one click greets the whole grid rather than one
          // user per request.
          syncController.submit(desc, -1, notifTask, true);
        }
      }

      // The logged flag is "true" only when the count is above 0, so a count of 0 logs "false".
      String privilege = fragment.sayHiCount > 0 ? "true" : "false";
      PutongApp.EventTracker.logClick(
              "sayhi.sayhi.click",
              "sayhiPriviledge",
              privilege
      );
    }
  }

  /**
   * Clearing the countdown first lets animateSayHiIn pass its countdown check and refresh at once.
   */
  public static void resetCountdownAndAnimate(
          SayHiFrag fragment,
          Pair<Long, ArrayList<UserProfile7>> pair
  ) {
    fragment.countdown = 0;
    fragment.animateSayHiIn(false);
  }

  /**
   * Applies a fetched user list: warns on an empty list, restarts the countdown at maxCount and,
   * after the first load, slides in the tip before replacing the grid contents.
   */
  public static void onNearbyUsers(SayHiFrag fragment, Pair<Long, ArrayList<UserProfile7>> result)
  {
    ArrayList<UserProfile7> nearbyUsers = result.second;
    if (nearbyUsers.size() == 0) {
      ToastUtil.showErrorToast("附近暂时没有在线的用户，稍后再来刷刷看吧");
    } else if (AbTestUtils.isSayHi2Any() && nearbyUsers.size() < 5) {
      ToastUtil.showErrorToast("当前附近没有足够的活跃女性用户", false, true);
      nearbyUsers = new ArrayList<UserProfile7>();
    }
    // The countdown restarts even for an empty result, so a failed refresh still blocks the next
    // one for 60 seconds.
    fragment.countdown = fragment.maxCount;
    if (nearbyUsers.size() != 0)
    {
      if (!fragment.firstLoad)
      {
        AnimatorFactory2.cancelAnimation(fragment.refreshHint);
        ViewUtils.setVisible(fragment.refreshHint, false);
        AnimatorFactory2.cancelAnimation(fragment.tipView);
        float f = -fragment.tipView.getHeight();
        // Same slide-and-hold pattern as the refresh banner, applied to the tip after the banner
        // is cancelled and hidden.
        Animator animator = AnimatorFactory2.playTogether(new Animator[]{ AnimatorFactory2.createFloatAnimator(fragment.tipView, "translationY", 0L, 200L, new LinearInterpolator(), f, 0.0F), AnimatorFactory2.createDelay(1000) });
        AnimatorFactory2.addEndListener(animator, new SayHiStartTask(fragment));
        AnimatorFactory2.addStartListener(animator, new SayHiResumeTask(fragment));
        AnimatorFactory2.bindAnimator(fragment.tipView, animator);
        animator.start();
      }
      else
      {
        fragment.firstLoad = false;
      }
    }
    fragment.bubbleAdapter.setUsers(nearbyUsers);
  }

  /**
   * Reacts to a new note list: removes now-liked users from the card results, opens a match screen
   * for each matched entry, then clears the countdown and reloads bubbles.
   */
  public static void onLikeListUpdated(SayHiFrag fragment, ArrayList<ConversationState> likeList)
  {
    // Each entry is mapped to its id, giving the ids to strip from the card results.
    List<String> likedIds = CollectionUtils.mapToList(likeList, SayHiAdapterFunc.INSTANCE);
    ResponseTypes responseTypes = PutongApp.userSession.responses;
    if (likedIds != null && likedIds.size() != 0)
    {
      Object cardValue = responseTypes.cardSubject.getValue();
      ResultHolder results = (ResultHolder) (cardValue);
      if (results != null)
      {
        // Cards whose id is in the liked list are removed from both the id map and the result
        // list, keeping the two in step.
        Iterator<ResponseTypes.CardState> iterator = results.items.iterator();
        while (iterator.hasNext())
        {
          ResponseTypes.CardState cardState = iterator.next();
          Object obj = cardState.id;
          if (likedIds.contains(obj)) {
            responseTypes.cardById.remove(cardState.id);
            iterator.remove();
          }
        }
      }

      BehaviorSubject cardSubject = responseTypes.cardSubject;
      Object latest = responseTypes.cardSubject.getValue();
      // Re-emitting the current value, whether pruned or not, makes subscribers of cardSubject
      // redraw without the removed cards.
      cardSubject.onNext(latest);
    }


    for (ConversationState likeListItem : likeList) {
      if (likeListItem.state != ChatState.matched) {
        continue;
      }

      // The variant decides which tag list to read, otherTags or otherStatus; the first tag
      // selects the trigger, and an empty list keeps unknown_.
      MatchTag likeType = MatchTag.unknown_;
      if (AbTestUtils.isSayHi2Any()) {
        if (likeListItem.otherTags.size() != 0)
        {
          likeType = likeListItem.otherTags.get(0);
        }
      } else if (likeListItem.otherStatus.size() != 0)
      {
        likeType = likeListItem.otherStatus.get(0);
      }

      // Trigger is 23 for superLiked, 25 for sayhi and 21 otherwise; it is passed to the match
      // screen with this single id.
      int trigger = 21;
      if (likeType == MatchTag.superLiked)
        trigger = 23;
      else if (likeType == MatchTag.sayhi)
                trigger = 25;
      String likeListItemId = likeListItem.id;
      ArrayList<String> matchIds = CollectionUtils.arrayListOf(new String[] { likeListItemId });
      ArrayList<String> scenarios = (ArrayList<String>) likeListItem.scenarios;
      Intent intent = MatchAct.createIntent(fragment.getHostActivity(), matchIds, trigger, scenarios);
      MatchAct.ActHolder actHolder = new MatchAct.ActHolder<>();
      fragment.getHostActivity().startActivityForResult(fragment, intent, -1, actHolder);
    }

    // The countdown is cleared so a refresh may run right after the reload.
    fragment.countdown = 0;
    fragment.updateCountdownText();
    if (AbTestUtils.isSayHi2Any())
    {
      // The button stays disabled while bubbles reload, and the action passed to loadBubbles goes
      // to the adapter along with the call.
      fragment.updateSayHiButton(false);
      SeeBubbleAdapter adapter = fragment.bubbleAdapter;
      SayHiNoArgAction2 sayHiAction = new SayHiNoArgAction2(fragment);
      adapter.loadBubbles(sayHiAction::call);
    }
    else
    {
      fragment.bubbleAdapter.loadBubbles(null);
    }
  }

  // The names below are the ones the page's callbacks call; each forwards to the handler above.

  public static void handleBundle(SayHiFrag fragment, Bundle bundle)
  {
    onShowFromHome(fragment, bundle);
  }

  public static void performAction(SayHiFrag fragment)
  {
    cancelBubbleSubscription(fragment);
  }

  public static void handleLetterInfo(SayHiFrag fragment, LetterInfo letterInfo)
  {
    onMembershipUpdate(fragment, letterInfo);
  }

  public static void handleId(SayHiFrag fragment, Long aLong)
  {
    onCountdownTick(fragment, aLong);
  }

  public static Gender2 mapUser(UserProfile7 userProfile7)
  {
    return getGender(userProfile7);
  }

  public static void handleUser(SayHiFrag fragment, UserProfile7 userProfile7)
  {
    onUserChanged(fragment, userProfile7);
  }

  public static Observable supply()
  {
    return createPollingObservable();
  }

  public static void handlePair(SayHiFrag fragment, Pair pair)
  {
    resetCountdownAndAnimate(fragment, pair);
  }

  public static void handleResult(SayHiFrag fragment, Pair result)
  {
    onNearbyUsers(fragment, result);
  }

  public static void handleList(SayHiFrag fragment, ArrayList likeList)
  {
    onLikeListUpdated(fragment, likeList);
  }

  public static void runLoadTask(SayHiFrag fragment)
  {
    showBanner(fragment);
  }

  public static void runRefreshTask(SayHiFrag fragment)
  {
    hideBanner(fragment);
  }

  public static void runResumeTask(SayHiFrag fragment)
  {
    showHint(fragment);
  }

  public static void runStartTask(SayHiFrag fragment)
  {
    hideHint(fragment);
  }

  public static void handleViewClick(SayHiFrag fragment, View view)
  {
    onRefreshClick(fragment, view);
  }

  public static void handleClick(SayHiFrag fragment, View view)
  {
    onSayHiClick(fragment, view);
  }

  public static String mapConversationState(ConversationState conversationState)
  {
    return getId(conversationState);
  }

  public static void performSecondAction(SayHiFrag fragment)
  {
    refreshSayHiButton(fragment);
  }

    /** Values reach the subscriber only while the page is started, as bind delivers them. */
    public final <T> Observable<T> bindView(Observable<T> source) {
        return bind(source);
    }
}
