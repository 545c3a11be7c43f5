/*
 * Shows the user's score page: a header with avatar, name, a countdown in percentText, score gauge
 * and trend, a claim button for milestone awards, two level tiers and a paged list of unfinished
 * tasks. createView finds every view by its child position, onViewReady wires the task list and
 * click handlers, and loadPoints fills the header and starts the countdown and points streams.
 * fetchData combines the current user, a timed api fetch, infoSubject and eventSubject;
 * buildTaskStates marks each task done from local settings and the profile, and onDataLoaded
 * paints the result. A value sent to creditUpdates or a call to refresh pushes eventSubject, which
 * makes the combine run again. Most logic sits in static methods that take the fragment as an
 * explicit argument, and the callback objects here are built with the fragment.
 */
package com.p1.mobile.putong.ui.account;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.verification.VerificationCenterAct;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.model.AbTestFlags;
import app.model.PutongApp;
import app.model.BuildTaskStatesFunc;
import app.model.CreditNewOneListClick;
import app.model.CircleProgressView;
import app.model.ClaimableAwardFilter;
import app.model.CollectionUtils;
import app.model.CreditScoreApi;
import app.model.CreditScoreErrorCallback;
import app.model.CreditScoreFragBundleConsumer;
import app.model.CreditScoreLevelMapper;
import app.model.CreditScoreTextCallback;
import app.model.DefaultHolder;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.FaceVerifyHelper;
import app.model.Gender;
import app.model.GestureTracker;
import app.model.MilestoneAward;
import app.model.MomentSettings;
import app.model.CreditNewOneClickThree;
import app.model.CreditNewOneViewClick;
import app.model.CreditNewOneClickTwo;
import app.model.PickCardFactory;
import app.model.CreditNewOneErrorConsumer;
import app.model.PointsMapper;
import app.model.PointsRequest;
import app.model.PointsSuccess;
import app.model.FeedRepository;
import app.model.ScoreDetail;
import app.model.ScoreInfoCombiner;
import app.model.CreditNewOneTouchListener;
import app.model.VerificationCenterFactory;
import app.model.TaskItem;
import app.model.TaskListAdapter;
import app.model.UiHandler;
import app.model.Triple;
import app.model.UnclaimedFilter;
import app.model.UserProfile2;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.ViewUtils;
import app.model.ZoomLayout;
import app.model.Signal;
import rx.Observable;
import rx.subjects.PublishSubject;
import rx.internal.operators.OnSubscribeMap;

public class CreditScoreNewOneFrag extends CreditScoreBaseFrag {

  /** A boost's success refreshes the score: the credit api's refresh signals. */
  public static final PublishSubject<Signal> scoreRefresh = refreshEvents;
  /** Any value posted here refreshes the score pages through eventSubject. */
  public static final PublishSubject<Object> creditUpdates = PublishSubject.create();

  static {
    // Runs once when the class loads, so from then on every value posted to creditUpdates is
    // forwarded as the single DefaultHolder signal; the posted value itself is dropped.
    creditUpdates.subscribe(value -> eventSubject.onNext(DefaultHolder.INSTANCE));
  }

  /**
   * Latest task list from onDataLoaded, in the fixed slot order buildTaskStates fills; it is also
   * published to itemsSubject.
   */
  private List<TaskItem> tasks;

  public LinearLayout headerLayout;
  public ZoomLayout avatarView;
  public TextView nameText;
  public TextView percentText;
  public LinearLayout scoreLayout;
  public EmoticonTextView scoreView;
  public TextView trendText;
  public EmoticonTextView rankText;
  public CircleProgressView scoreGauge;
  public EmoticonTextView evaluatedAtText;
  public EmoticonTextView ruleEntry;
  public EmoticonTextView levelText;
  public GestureTracker bannerView;
  public LinearLayout superLikeButton;
  public ImageView starIcon;
  public ImageView pulseRing;
  public TextView claimCountText;
  public TextView claimText;
  public ImageView levelBadgeLeft;
  public TextView multiplierText;
  public TextView unlockHintText;
  public ImageView levelBadgeRight;
  public TextView recommendText;
  public TextView unlockHintRightText;
  public ImageView helpIcon;
  public EmoticonTextView moreButton;
  public LinearLayout emptyTasksLayout;
  public RecyclerView taskList;
  public TextView moreTasksText;
  /**
   * Created in onViewReady; its items are replaced with a sublist of at most four unclaimed tasks
   * on every load and page change.
   */
  private TaskListAdapter taskAdapter;

  /**
   * Start index of the shown page of unclaimed tasks; onChangePage moves it in steps of four and
   * wraps to 0, and onDataLoaded resets it when the list shrinks.
   */
  private int pageOffset = 0;
  /**
   * Where the page was opened from, read from the arguments in onPreCreateView; stays null when
   * there are no arguments.
   */
  private String from = null;

  public CreditScoreNewOneFrag() {
    // Registers a consumer built with this fragment through the base class's subscribeBundle as
    // soon as the fragment is constructed.
    this.subscribeBundle(new CreditScoreFragBundleConsumer(this));
  }

  /**
   * Stores from under credit_score_from, the key onPreCreateView reads back, so the page-show
   * event can carry it.
   */
  public static CreditScoreNewOneFrag newInstance(String from) {
    CreditScoreNewOneFrag creditScoreFragNewone = new CreditScoreNewOneFrag();
    Bundle args = new Bundle();
    args.putString("credit_score_from", from);
    creditScoreFragNewone.setArguments(args);
    return creditScoreFragNewone;
  }

  @Override
  public final void onPreCreateView(Bundle savedInstanceState) {
    super.onPreCreateView(savedInstanceState);
    if (getArguments() != null) {
      from = getArguments().getString("credit_score_from");
      // The page-show event is sent only when the flag is on and a non-empty source was given;
      // newInstance(null) sends nothing.
      if (AbTestFlags.isPoint3DE() && !TextUtils.isEmpty(from)) {
        PutongApp.eventTracker.track(true, "mypoint.pointpage.show", false,
            new Object[]{"version.name", AbTestFlags.getPoint3Tag(), "showfrom", from});
      }
    }
  }

  @Override
  public final void onViewReady(Bundle savedInstanceState) {
    super.onViewReady(savedInstanceState);
    // Needs createView to have already assigned taskList, moreTasksText and ruleEntry, or these
    // calls fail on null.
    taskAdapter = new TaskListAdapter(getHostActivity());
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    layoutManager.setSmoothScrollbarEnabled(true);
    layoutManager.setAutoMeasureEnabled(true);
    taskList.setLayoutManager(layoutManager);
    taskList.setAdapter(taskAdapter);
    // With nested scrolling off and auto-measure on, the list is measured at its content height
    // inside the page's scrolling parent instead of scrolling on its own.
    taskList.setNestedScrollingEnabled(false);
    taskList.setHasFixedSize(true);
    taskList.setFocusableInTouchMode(false);
    // The more-tasks text and the rule entry get their click handlers here; each handler object is
    // built with this fragment.
    ViewUtils.setClick(moreTasksText, new CreditNewOneViewClick(this));
    ViewUtils.setClick(ruleEntry, new CreditNewOneClickThree(this));
  }
  
  /**
   * Fills the header: sets the title, starts a countdown stream into percentText, loads the avatar
   * and name, shows the help icon outside the B variant, and starts the points request whose
   * result goes to PointsSuccess and failures to CreditNewOneErrorConsumer. savedInstanceState is
   * not read.
   */
  public static void loadPoints(CreditScoreNewOneFrag frag, Bundle savedInstanceState) {
    frag.getHostActivity().setTitle("我的星河分");
    long now = PutongApp.serverClock.currentTimeMillis();
    TextView countdownTextView = frag.percentText;
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(now);
    // Fields 5, 11, 12 and 13 are Calendar.DATE, HOUR_OF_DAY, MINUTE and SECOND: move to the next
    // day and zero hour, minute and second; e.g. at 23:00:00 the delay is 3,600,000 ms.
    calendar.add(5, 1);
    calendar.set(11, 0);
    calendar.set(12, 0);
    calendar.set(13, 0);
    // milliseconds left until the next midnight
    int delay = (int) (calendar.getTimeInMillis() - now);
    // The cache key is the class's simple name and delay sets the countdown length; a day is about
    // 86,400,000 ms, so the int cast holds. CreditScoreLevelMapper gets the same delay to turn
    // each tick into text for percentText.
    Observable<Long> remainingTimeObservable = UiHandler.getOrCreateCache(frag.getClass().getSimpleName(), delay);
    ObservableSupplier lifecycleBound = new ObservableSupplier(frag, remainingTimeObservable);
    Observable countdownStream = Observable.create(new BindingOnSubscribe(frag, lifecycleBound));
    CreditScoreLevelMapper levelMapper = new CreditScoreLevelMapper(delay);
    OnSubscribeMap countdownMap = new OnSubscribeMap<>(countdownStream, levelMapper);
    Observable.unsafeCreate(countdownMap)
        .subscribe(new CreditScoreTextCallback(countdownTextView), CreditScoreErrorCallback.INSTANCE);
    UserProfile7 userData = PutongApp.userSession.eventBus.loadCurrentUserData();
    // Takes the first media item, so the current user needs at least one photo; the image is
    // resized to 42 dp converted to pixels.
    PutongApp.imageLoader.load(frag.avatarView, userData.mediaList.get(0).getPhotoInfo()
        .resize(DisplayUtils.dpToPx(42.0f)), true);
    frag.nameText.setText(userData.name);
    // onDataLoaded shows the icon again under the same check but attaches no listener, so the
    // click handler comes only from here.
    if (!AbTestFlags.isPoint3B()) {
      frag.helpIcon.setVisibility(View.VISIBLE);
      frag.helpIcon.setOnClickListener(new CreditNewOneClickTwo(frag));
    }
    PointsRequest pointsRequest = new PointsRequest(frag);
    Observable pointsStream = Observable.create(new BindingOnSubscribe(frag, pointsRequest));
    PointsMapper pointsMapper = new PointsMapper(frag);
    OnSubscribeMap pointsMap = new OnSubscribeMap<>(pointsStream, pointsMapper);
    // Both stages are built with this fragment: PointsMapper shapes the request's result before
    // PointsSuccess applies it, and any failure goes to the error consumer.
    Observable.unsafeCreate(pointsMap).subscribe(new PointsSuccess(frag), new CreditNewOneErrorConsumer(frag));
  }

  /**
   * Logs the click, then opens the task list screen; the view argument is not read.
   */
  public static void openTasks(CreditScoreNewOneFrag frag, View view) {
    AbTestFlags.logVersionName("mypoint.moretask.click");
    frag.startActivity(new Intent(frag.getHostActivity(), CreditScoreTasksAct.class));
  }
  /**
   * Logs the click, then opens the score change history screen; the view argument is not read.
   */
  public static void openHistory(CreditScoreNewOneFrag frag, View view) {
    AbTestFlags.logVersionName("mypoint.history.click");
    frag.startActivity(new Intent(frag.getActivity(), CreditScoreChangeAct.class));
  }

  /**
   * True only when the nested status field equals 2; mapAward returns the same check.
   */
  public static Boolean isClaimable(MilestoneAward award) {
    return award.award.status == 2;
  }

  public static void openVerification(CreditScoreNewOneFrag frag, View view) {
    AbTestFlags.logVersionName("mypoint.banner.click");
    // The face-verify token fetch starts before navigating, whichever path is taken below.
    FaceVerifyHelper.fetchToken();
    // Inside MainAct the verification center opens as a page of that activity; any other host gets
    // a new activity started with the flag false.
    if (frag.getHostActivity() instanceof MainAct) {
      ((MainAct) frag.getHostActivity()).navigateTo("verification_center", VerificationCenterFactory.instance);
    } else {
      frag.startActivity(VerificationCenterAct.createIntent(frag.getHostActivity(), false));
    }
  }

  /** The data request's supplier asks for the stream under this name. */
  public static Observable createDataRequest(CreditScoreNewOneFrag frag) {
    return fetchData(frag);
  }

  /**
   * combineLatest emits only after each of the four sources has emitted once, then again each time
   * any of them emits; e.g. a DefaultHolder on eventSubject from refresh rebuilds the page from
   * the latest user, task list and profile. Each result goes through BuildTaskStatesFunc before
   * subscribers see it.
   */
  public static Observable fetchData(CreditScoreNewOneFrag frag) {
    Observable userStream = PutongApp.userSession.eventBus.loadItem(PutongApp.accountManager.getCurrentAccountId());
    CreditScoreApi api = PutongApp.scheduler;
    return Observable.combineLatest(userStream,
      CreditScoreApi.fetchWithTimeout(2131623937, 300),
      frag.infoSubject,
      eventSubject,
      ScoreInfoCombiner.INSTANCE)
      .map(new BuildTaskStatesFunc(frag));
  }

  /**
   * Input order is (user, tasks, profile) as pack builds it; output is reordered to (tasks,
   * profile, user), the order onDataLoaded reads. Tasks 0 to 9 are fixed slots, so the list must
   * hold at least ten items, and every flag is recomputed on each combine.
   */
  public static Triple buildTaskStates(CreditScoreNewOneFrag frag, Triple triple) {
    UserProfile7 userData = (UserProfile7) triple.first;
    List tasks = (List) triple.second;
    UserProfile2 profile = (UserProfile2) triple.third;
    // Thresholds below: check-in done, at least 10 messages, at least 6 photos, at least 30 likes;
    // e.g. 29 likes leave task 3 open.
    MomentSettings localSettings = PutongApp.userSession.eventBus.settingsCache.get().copy();
    ((TaskItem) tasks.get(0)).completed = localSettings.checkIn;
    ((TaskItem) tasks.get(1)).completed = localSettings.message >= 10;
    ((TaskItem) tasks.get(2)).completed = userData.mediaList.size() >= 6;
    ((TaskItem) tasks.get(3)).completed = localSettings.likes >= 30;
    TaskItem profileTask = (TaskItem) tasks.get(4);
    UserSession userSession = PutongApp.userSession;
    // The profile task counts only at a computed score of exactly 100; userSession on the line
    // before is not read.
    profileTask.completed = FeedRepository.computeScore() == 100;
    ((TaskItem) tasks.get(5)).completed = userData.isVerified();
    ((TaskItem) tasks.get(6)).completed = !PickCardFactory.hasNoLikers();
    ((TaskItem) tasks.get(7)).completed = localSettings.boost;
    ((TaskItem) tasks.get(9)).completed = localSettings.moment;
    ((TaskItem) tasks.get(8)).completed = profile.detailV3.breakdown.summary.weekly.score + profile.detailV3.breakdown.summary.monthly.score >= 150;
    return new Triple<>(tasks, triple.third, triple.first);
  }

  /**
   * Paints one combined result: stores and publishes the tasks, then updates the trend icon, level
   * line, evaluation date, animated score, claim button, the two tier labels, the rank line and
   * the paged task list.
   */
  public static void onDataLoaded(CreditScoreNewOneFrag frag, Triple triple) {
    if (frag.getHostActivity() != null) {
      // The loading indicator is dismissed only while the fragment still has a host.
      frag.getHostActivity().dismissLoading();
    }
    frag.tasks = (List) triple.first;
    CreditScoreBaseFrag.itemsSubject.onNext(frag.tasks);
    UserProfile2 userProfile = (UserProfile2) triple.second;
    // The trend icon follows the sign of score.change: 0 gives the flat icon, positive the rising
    // one, negative the falling one.
    Drawable varDrawable = frag.getResources().getDrawable(userProfile.score.change == 0 ? R.drawable.score_invariant_icon : (userProfile.score.change > 0 ? R.drawable.score_ascend_icon :  R.drawable.score_descend_icon));
    frag.trendText.setCompoundDrawablesWithIntrinsicBounds(null, varDrawable, null, null);
    // Only a milestone above 1000 shows the top-level text; 1000 itself still shows as the next
    // level, 下一等级 1000.
    String levelString = userProfile.milestone.milestone > 1000 ? "最高级 1000" : String.format(Locale.CHINA, "下一等级 %d", userProfile.milestone.milestone);
    frag.levelText.setText(levelString);
    frag.evaluatedAtText.setText("评估于 " + userProfile.date);
    frag.animateScore(userProfile.score, frag.scoreGauge, frag.scoreView);
    // Only awards that pass ClaimableAwardFilter count; their number drives the claim button
    // below.
    ArrayList awards = CollectionUtils.filterToList(userProfile.awards, ClaimableAwardFilter.INSTANCE);
    ScoreDetail score = userProfile.score;
    MilestoneAward mileStone = userProfile.milestone;
    int mileStoneVal = mileStone.milestone;
    
    // With claimable awards the ring shows and the button is enabled; the count label appears only
    // for two or more, e.g. 3 awards show 3个.
    if (awards.size() > 0) {
      frag.pulseRing.setVisibility(View.VISIBLE);
      frag.claimCountText.setVisibility(awards.size() == 1 ? View.GONE : View.VISIBLE);
      String claimCountStr = awards.size() + "个";
      frag.claimCountText.setText(claimCountStr);
      frag.starIcon.setBackground(frag.getResources().getDrawable(R.drawable.claim_star_enabled));
      frag.superLikeButton.setEnabled(true);
      frag.claimText.setText("领取");
      frag.claimText.setTextColor(frag.getResources().getColor(R.color.cc));
      frag.claimText.setBackground(frag.getResources().getDrawable(R.drawable.claim_active_bg));
    }
    else {
      frag.pulseRing.setVisibility(View.GONE);
      frag.superLikeButton.setEnabled(false);
      frag.claimCountText.setVisibility(View.GONE);
      frag.claimText.setBackground(null);
      frag.claimText.setTextColor(frag.getResources().getColor(R.color.ct));
      // Nothing to claim: above milestone 1000 every award is taken, otherwise the star is greyed
      // and the text shows how far the next milestone is.
      if (mileStoneVal > 1000) {
        frag.starIcon.setBackground(frag.getResources().getDrawable(R.drawable.claim_star_enabled));
        frag.claimText.setText("已全部领取");
      }
      else {
        frag.starIcon.setBackground(frag.getResources().getDrawable(R.drawable.claim_star_disabled));
        int diff = mileStoneVal - score.score;
        // Under 100 points away the gap is shown, e.g. milestone 500 and score 430 give diff 70,
        // the text 提升70分可领取 and a coloured span over its first five characters; otherwise the
        // milestone is shown, e.g. 800分可领取.
        if (diff < 100) {
          SpannableString claimPrompt = new SpannableString(String.format("提升%s分可领取", diff));
          int styleColor = frag.getResources().getColor(R.color.cr);
          // highlight only the "raise by N points" part
          int promptLength = String.format("提升%s分", diff).length();
          claimPrompt.setSpan(new ForegroundColorSpan(styleColor), 0, promptLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          frag.claimText.setTextColor(frag.getResources().getColor(R.color.ct));
          frag.claimText.setText(claimPrompt);
        }
        else {
          String milestoneFormat = mileStoneVal + "分可领取";
          frag.claimText.setText(milestoneFormat);
        }
      }
    }
    
    // The touch listener is attached only when there is something to claim and carries this call's
    // award list.
    if (awards.size() > 0) {
      frag.superLikeButton.setOnTouchListener(new CreditNewOneTouchListener(frag, awards));
    }

    int score_calc = score.score;
    // The left badge is complete from 350 up and the right from 550 up; e.g. a score of 480 gives
    // a complete left and an incomplete right badge.
    Drawable varDrawableLeft = frag.getResources().getDrawable(score_calc > 349 ? R.drawable.level_bg_complete_left : R.drawable.level_bg_incomplete_left);
    frag.levelBadgeLeft.setBackground(varDrawableLeft);
    Drawable varDrawableRight = frag.getResources().getDrawable(score_calc > 549 ? R.drawable.level_bg_complete_right : R.drawable.level_bg_incomplete_right);
    frag.levelBadgeRight.setBackground(varDrawableRight);

    // Tiers by score with upper bounds 349, 449, 549, 599, 699, 799 and 899, then everything
    // above; e.g. 480 takes the third branch, showing 1.7x exposure with a 550 target while the
    // right side stays locked.
    if (score_calc <= 349) {
      frag.multiplierText.setText("多倍曝光");
      frag.unlockHintText.setText("350分解锁");
      frag.recommendText.setText("精准推荐");
      frag.unlockHintRightText.setText("550分解锁");
    } else if (score_calc <= 449) {
      frag.multiplierText.setText("1.3倍曝光中");
      frag.unlockHintText.setText("450分可提高");
      frag.recommendText.setText("精准推荐");
      frag.unlockHintRightText.setText("550分解锁");
    } else if (score_calc <= 549) {
      frag.multiplierText.setText("1.7倍曝光中");
      frag.unlockHintText.setText("550分可提高");
      frag.recommendText.setText("精准推荐");
      frag.unlockHintRightText.setText("550分解锁");
    } else if (score_calc <= 599) {
      frag.multiplierText.setText("2.1倍曝光中");
      frag.unlockHintText.setText("600分可提高");
      frag.recommendText.setText("1.3倍推荐中");
      frag.unlockHintRightText.setText("600分可提高");
    } else if (score_calc <= 699) {
      frag.multiplierText.setText("2.5倍曝光中");
      frag.unlockHintText.setText("700分可提高");
      frag.recommendText.setText("1.7倍推荐中");
      frag.unlockHintRightText.setText("700分可提高");
    } else if (score_calc <= 799) {
      frag.multiplierText.setText("2.9倍曝光中");
      frag.unlockHintText.setText("800分可提高");
      frag.recommendText.setText("2.1倍推荐中");
      frag.unlockHintRightText.setText("800分可提高");
    } else if (score_calc <= 899) {
      frag.multiplierText.setText("3.6倍曝光中");
      frag.unlockHintText.setText("900分可提高");
      frag.recommendText.setText("2.5倍推荐中");
      frag.unlockHintRightText.setText("900分可提高");
    } else {
      frag.multiplierText.setText("4.5倍曝光中");
      frag.unlockHintText.setText("已达最高级");
      frag.recommendText.setText("2.9倍推荐中");
      frag.unlockHintRightText.setText("已达最高级");
    }

    StringBuilder builder = new StringBuilder();
    // Any gender other than Gender.male gets the female word; the line joins the user's city, the
    // percentile and a literal percent sign, e.g. percentile 85 gives 85% 的 followed by that word.
    boolean genderMale = ((UserProfile7) triple.third).gender.equals(Gender.male);
    frag.rankText.setText(builder.append(String.format("超过了%s %d", ((UserProfile7) triple.third).location.address.city, ((UserProfile2) triple.second).score.percentile)).append("% 的").append(genderMale ? "男性" : "女性").toString());
    if (!AbTestFlags.isPoint3B()) {
      frag.helpIcon.setVisibility(View.VISIBLE);
    }

    // Paging works on the tasks UnclaimedFilter keeps; with none left the empty layout replaces
    // the list and the more-tasks link is greyed.
    ArrayList unclaimedTasks = CollectionUtils.filterToList(frag.tasks, UnclaimedFilter.INSTANCE);
    int unclaimedCount = unclaimedTasks.size();
    if (unclaimedCount > 0) {
      frag.emptyTasksLayout.setVisibility(View.GONE);
      frag.taskList.setVisibility(View.VISIBLE);
      frag.moreTasksText.setTextColor(frag.getResources().getColor(R.color.cr));
      Drawable varDrawableMore = frag.getResources().getDrawable(R.drawable.score_task_more);
      varDrawableMore.setBounds(0, 0, varDrawableMore.getMinimumWidth(), varDrawableMore.getMinimumHeight());
      frag.moreTasksText.setCompoundDrawables(null, null, varDrawableMore, null);
    }
    else {
      frag.emptyTasksLayout.setVisibility(View.VISIBLE);
      frag.taskList.setVisibility(View.GONE);
      Drawable varDrawableNoMore = frag.getResources().getDrawable(R.drawable.score_task_no_more);
      varDrawableNoMore.setBounds(0, 0, varDrawableNoMore.getMinimumWidth(), varDrawableNoMore.getMinimumHeight());
      frag.moreTasksText.setCompoundDrawables(null, null, varDrawableNoMore, null);
      frag.moreTasksText.setTextColor(frag.getResources().getColor(R.color.ct));
    }
    
    // Four or fewer fit on one page, so the change button hides and paging restarts; with more,
    // the button pages through this call's list, and an offset past the new end, e.g. 8 when only
    // 7 remain, restarts at 0.
    if (unclaimedCount <= 4) {
      frag.moreButton.setVisibility(View.GONE);
      frag.pageOffset = 0;
    }
    else {
      frag.moreButton.setVisibility(View.VISIBLE);
      frag.moreButton.setOnClickListener(new CreditNewOneListClick(frag, unclaimedTasks));
      if (frag.pageOffset >= unclaimedCount) {
        frag.pageOffset = 0;
      }
    }
    int offset = frag.pageOffset;
    // Shows up to four items from the offset, e.g. 10 unclaimed with offset 8 gives items 8 and 9;
    // an empty list gives an empty page.
    frag.taskAdapter.items = unclaimedTasks.subList(offset, offset + Math.min(4, unclaimedTasks.size() - offset));
    frag.taskAdapter.notifyDataSetChanged();
  }

  /**
   * Only the loading indicator is dismissed; the error is neither shown nor logged here.
   */
  public static void onLoadError(CreditScoreNewOneFrag frag, Throwable error) {
    if (frag.getHostActivity() != null) {
      frag.getHostActivity().dismissLoading();
    }
  }
  
  /**
   * A task counts as unclaimed exactly when it is not completed.
   */
  public static Boolean isUnclaimed(TaskItem task) {
    return !task.completed;
  }

  /**
   * Advances by four and wraps to the first page once the next step would reach the end; e.g. with
   * 10 tasks the offset goes 0, 4, 8, then back to 0 because 8 + 4 >= 10.
   */
  public static void onChangePage(CreditScoreNewOneFrag frag, ArrayList unclaimedTasks, View view) {
    PutongApp.eventTracker.track(true, "mypoint.change.click", false, new Object[]{"version.name", AbTestFlags.getPoint3Tag()});
    if (frag.pageOffset + 4 >= unclaimedTasks.size()) {
      frag.pageOffset = 0;
    }
    else {
      frag.pageOffset += 4;
    }
    int offset = frag.pageOffset;
    frag.taskAdapter.items = unclaimedTasks.subList(offset, offset + Math.min(4, unclaimedTasks.size() - offset));
    frag.taskAdapter.notifyDataSetChanged();
  }

  /**
   * Keeps the first three loads in arrival order; the holder from eventSubject only triggers the
   * combine and is not stored.
   */
  public static Triple pack(UserProfile7 user, List taskItems, UserProfile2 profile, DefaultHolder holder) {
    return new Triple<>(user, taskItems, profile);
  }
  
  /**
   * Sets the title from a string resource while attached; with no host nothing happens.
   */
  public static void setupToolbar(CreditScoreNewOneFrag frag) {
    if (frag.getHostActivity() != null) {
      frag.getHostActivity().setTitleRes(R.string.TITLE_SCOREACT, true);
    }
  }

  /**
   * Entry the touch listener calls; the result of handleSuperLikeTouch is passed back as the touch
   * result.
   */
  public static boolean onSuperLikeTouch(CreditScoreNewOneFrag frag, ArrayList awards, View view, MotionEvent event) {
    return frag.handleSuperLikeTouch(awards, view, event);
  }
  
  /**
   * Always returns true, so the button consumes the whole gesture and still gets ACTION_UP after
   * ACTION_DOWN; other actions such as MOVE or CANCEL do nothing.
   */
  private boolean handleSuperLikeTouch(ArrayList awards, View v, MotionEvent e) {
    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
        final ImageView star = starIcon;
        // Clearing first lets a new press restart the animation even if the last one is still
        // running.
        pulseRing.clearAnimation();
        star.clearAnimation();

        // Press: the ring grows to 1.3x around its centre while fading out over 300 ms and the
        // star fades out; fill-after keeps the faded end state until the next animation.
        ScaleAnimation clickScale = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        clickScale.setDuration(300);
        AlphaAnimation clickFade = new AlphaAnimation(1.0f, 0f);
        clickFade.setDuration(300);
        AnimationSet clickAnimSet = new AnimationSet(true);
        clickAnimSet.setFillAfter(true);
        clickAnimSet.addAnimation(clickScale);
        clickAnimSet.addAnimation(clickFade);

        pulseRing.startAnimation(clickAnimSet);
        star.startAnimation(clickFade);

        ScaleAnimation releaseScale = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        releaseScale.setDuration(200);
        AlphaAnimation releaseFade = new AlphaAnimation(0f, 1f);
        releaseFade.setDuration(200);
        final AnimationSet releaseAnimSet = new AnimationSet(true);
        releaseAnimSet.addAnimation(releaseScale);
        releaseAnimSet.addAnimation(releaseFade);
        releaseAnimSet.setFillAfter(true);
        // When the ring's press set ends, the star scales back from 0.5x and fades in over 200 ms,
        // so it reappears after the ring is gone.
        clickAnimSet.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {}

          @Override
          public void onAnimationEnd(Animation animation) {
            star.startAnimation(releaseAnimSet);
          }

          @Override
          public void onAnimationRepeat(Animation animation) {}
        });
        break;

      case MotionEvent.ACTION_UP:
        // On release performClick runs the button's click handling, then the awards captured when
        // the listener was attached are claimed and the click is tracked.
        superLikeButton.performClick();
        claimRewards(awards);
        PutongApp.eventTracker.trackClick("mypoint.superlike.click", "version.name", AbTestFlags.getPoint3Tag());
        break;

      default:
        break;
    }
    return true;
  }

  @Override
  public final View createView(LayoutInflater inflater, ViewGroup container) {
    // Inflated without attaching to container; the caller adds the returned view.
    View view = inflater.inflate(R.layout.score_frag_v2, container, false);
    // Views are looked up by their position in the layout tree.
    ViewGroup content = (ViewGroup) ((ViewGroup) view).getChildAt(0);

    // Header children: avatar box (avatar, name, countdown), score row, gauge, info row.
    // Reordering children in score_frag_v2 breaks these casts with ClassCastException or binds the
    // wrong view.
    headerLayout = (LinearLayout) content.getChildAt(0);
    ViewGroup avatarBox = (ViewGroup) headerLayout.getChildAt(0);
    avatarView = (ZoomLayout) avatarBox.getChildAt(0);
    nameText = (TextView) avatarBox.getChildAt(1);
    percentText = (TextView) avatarBox.getChildAt(2);
    ViewGroup scoreRow = (ViewGroup) headerLayout.getChildAt(1);
    scoreLayout = (LinearLayout) scoreRow.getChildAt(0);
    scoreView = (EmoticonTextView) scoreLayout.getChildAt(0);
    trendText = (TextView) scoreLayout.getChildAt(1);
    rankText = (EmoticonTextView) scoreRow.getChildAt(1);
    scoreGauge = (CircleProgressView) headerLayout.getChildAt(2);
    ViewGroup infoRow = (ViewGroup) headerLayout.getChildAt(3);
    evaluatedAtText = (EmoticonTextView) infoRow.getChildAt(0);
    ruleEntry = (EmoticonTextView) infoRow.getChildAt(1);
    levelText = (EmoticonTextView) infoRow.getChildAt(2);

    // Inside the second content child the level row, help icon, change-button row, empty layout,
    // task list and more-tasks text sit at indexes 0, 1, 2, 3, 4 and 6.
    ViewGroup welfareSection = (ViewGroup) content.getChildAt(1);
    bannerView = (GestureTracker) welfareSection.getChildAt(0);
    ViewGroup welfareContent = (ViewGroup) welfareSection.getChildAt(0);
    ViewGroup levelRow = (ViewGroup) welfareContent.getChildAt(0);
    superLikeButton = (LinearLayout) levelRow.getChildAt(0);
    ViewGroup starBox = (ViewGroup) superLikeButton.getChildAt(0);
    ViewGroup starFrame = (ViewGroup) starBox.getChildAt(0);
    starIcon = (ImageView) starFrame.getChildAt(0);
    pulseRing = (ImageView) starFrame.getChildAt(1);
    claimCountText = (TextView) starBox.getChildAt(1);
    claimText = (TextView) superLikeButton.getChildAt(2);
    ViewGroup leftLevel = (ViewGroup) levelRow.getChildAt(1);
    levelBadgeLeft = (ImageView) leftLevel.getChildAt(0);
    multiplierText = (TextView) leftLevel.getChildAt(1);
    unlockHintText = (TextView) leftLevel.getChildAt(2);
    ViewGroup rightLevel = (ViewGroup) levelRow.getChildAt(2);
    levelBadgeRight = (ImageView) rightLevel.getChildAt(0);
    recommendText = (TextView) rightLevel.getChildAt(1);
    unlockHintRightText = (TextView) rightLevel.getChildAt(2);
    helpIcon = (ImageView) welfareContent.getChildAt(1);
    moreButton = (EmoticonTextView) ((ViewGroup) welfareContent.getChildAt(2)).getChildAt(1);
    emptyTasksLayout = (LinearLayout) welfareContent.getChildAt(3);
    taskList = (RecyclerView) welfareContent.getChildAt(4);
    moreTasksText = (TextView) welfareContent.getChildAt(6);
    return view;
  }
  

  /**
   * Delegates to isClaimable, so it applies the same status check.
   */
  public static Boolean mapAward(MilestoneAward award) {
    return isClaimable(award);
  }

  /** Refreshes the score page: eventSubject's signal makes fetchData combine again. */
  public static void refresh(CreditScoreNewOneFrag frag) {
    eventSubject.onNext(DefaultHolder.INSTANCE);
  }

  /** The score page's four loads combined, under the name the combiner uses (pack). */
  public static Triple combineData(UserProfile7 user, List taskItems, UserProfile2 profile, DefaultHolder holder) {
    return pack(user, taskItems, profile, holder);
  }
}
