/*
 * Shows the screen that appears after a match: setupData copies the users, match type and source
 * from the launch intent into a MatchModel, which is bound to a MatchView. setupData and
 * createContentView read the model and matchView fields, so they rely on onInitComponents having
 * created and bound both first. prepareEnterAnimation puts the views in their start states,
 * createEnterAnimator plays them into place, and createExitAnimator shrinks and fades them while
 * announcing the close. onBottomMarginChanged keeps the bottom panel above a minimum margin and
 * animates it between collapsed and expanded sizes. The three font getters cache typefaces in
 * static fields that every instance shares.
 */
package com.p1.mobile.putong.core.ui.match;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

import l.ActivityContract;
import app.model.AnimatedView;
import app.model.AnimatorHelper;
import app.model.AppConfig;
import app.model.AppContextHolder;
import app.model.CloseEvent;
import app.model.DisplayUtils;
import app.model.EventBus;
import app.model.EventDispatcher;
import l.FeedView;
import app.model.FeatureSwitches;
import app.model.JsonUtil;
import app.model.CollectionUtils;
import l.MatchEndCallback;
import l.MatchEndListener;
import l.MatchEnterRunnable;
import l.MatchModel;
import l.MatchView;
import l.MatchViewCollapseListener;
import l.MatchViewCollapseUpdater;
import l.MatchViewExpandListener;
import l.MatchViewExpandUpdater;
import app.model.TrackingEvent;
import l.ShareManager;
import app.model.ShareState;
import l.Spring;
import app.model.BounceSpringConfig;
import l.SpringSystem;
import app.model.UiHandler;
import app.model.ViewUtils;
import org.json.JSONObject;

public class MatchAct extends PutongAct implements ActivityContract, FeedView {
  /**
   * Each font field stays null until its getter first loads the asset without error, and is then
   * reused for the life of the process.
   */
  public static Typeface yuppyscFont;
  public static Typeface noteworthyFont;
  public static Typeface yuppytcFont;

  private MatchModel model;
  private MatchView matchView;

  private String from;

  /**
   * Loads the font on first use; if loading throws, the error is reported, null is returned and
   * the field stays null, so the next call tries again.
   */
  public static final Typeface getNoteworthyFont() {
    try {
      if (MatchAct.noteworthyFont == null) {
        MatchAct.noteworthyFont =
            Typeface.createFromAsset(AppContextHolder.context.getAssets(), "noteworthy.ttf");
      }
    } catch (Exception e) {
      AppContextHolder.errorReporter.report(e);
    }

    return MatchAct.noteworthyFont;
  }

  /**
   * Same lazy load, report-and-retry pattern as getNoteworthyFont, for a different asset.
   */
  public static final Typeface getYuppyscFont() {
    try {
      if (MatchAct.yuppyscFont == null) {
        MatchAct.yuppyscFont =
            Typeface.createFromAsset(AppContextHolder.context.getAssets(), "yuppysc.ttf");
      }
    } catch (Exception e) {
      AppContextHolder.errorReporter.report(e);
    }

    return MatchAct.yuppyscFont;
  }

  public static final Typeface getYuppytcFont() {
    try {
      if (MatchAct.yuppytcFont == null) {
        MatchAct.yuppytcFont =
            Typeface.createFromAsset(AppContextHolder.context.getAssets(), "yuppytc.ttf");
      }
    } catch (Exception e) {
      AppContextHolder.errorReporter.report(e);
    }

    return MatchAct.yuppytcFont;
  }

  /**
   * Passes a null source, so for these launches finish never sets RESULT_OK.
   */
  public static Intent createIntent(Act act, ArrayList<String> userList,
                                    int matchType, ArrayList<String> extraList) {
    return createIntent(act, userList, matchType, extraList, null);
  }

  public static Intent createIntent(Act act, ArrayList<String> userList,
                                    int matchType, ArrayList<String> extraList, String from) {
    // The extra keys written here must match the ones setupData reads back.
    Intent intent = new Intent(act, MatchAct.class);
    intent.putStringArrayListExtra("user_list", userList);
    intent.putExtra("match_type", matchType);
    intent.putStringArrayListExtra("extra_list", extraList);
    intent.putExtra("from", from);
    return intent;
  }

  public static final class MatchHolder<T extends Act> extends Act.Starter<T, MatchAct> {
  }

  @Override
  public final void setupData(Bundle savedInstanceState) {
    // from may be null; finish only acts on the value "guess".
    from = getIntent().getStringExtra("from");

    ArrayList<String> userList = getIntent().getStringArrayListExtra("user_list");
    int matchType = getIntent().getIntExtra("match_type", 0);
    ArrayList<String> extraList = getIntent().getStringArrayListExtra("extra_list");

    // The first list entry is taken as the current user, so the intent must carry a non-empty user
    // list or this line throws.
    String currentUserId = userList.get(0);
    MatchModel matchModel = model;
    matchModel.currentUserId = currentUserId;
    matchModel.matchType = matchType;
    matchModel.userList = userList;
    matchModel.extraList = extraList;

    // The tracking extras replace whatever the current page already held, and only types 35 and 36
    // set them: 35 becomes "feed", 36 becomes "see".
    MatchModel trackedModel = model;
    TrackingEvent tracker = pageTracker;
    // Match types 35 and 36 record whether the match came from the feed or the see page.
    if (AppConfig.isTrackingEnabled()
        && (trackedModel.matchType == 35 || trackedModel.matchType == 36)) {
      JSONObject source = JsonUtil.build(JsonUtil.Pair.of("talk_match_source",
          trackedModel.matchType == 35 ? "feed" : "see"));
      tracker.currentPage.extras = source;
    }
  }

  @Override
  public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
    return matchView.createView(inflater, parent);
  }

  @Override
  public final void onInitComponents() {
    super.onInitComponents();

    model = new MatchModel(this);
    matchView = new MatchView(this);

    model.bind(matchView);
  }

  @Override
  public final void onActResume() {
    super.onActResume();
    model.onResume();
  }

  @Override
  public final void onBottomMarginChanged(int bottomMargin, int currentFocus) {
    // The raw margin is clamped from below, e.g. a margin of 0 with a minimum of 40 is laid out as
    // 40.
    MatchView view = matchView;
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) view.bottomPanel.getLayoutParams();
    layoutParams.bottomMargin = bottomMargin;
    if (layoutParams.bottomMargin < view.minBottomMargin) {
      layoutParams.bottomMargin = view.minBottomMargin;
    }
    view.bottomPanel.setLayoutParams(layoutParams);

    // Collapse the panel when the margin shrinks to zero, expand it otherwise.
    if (bottomMargin - view.lastBottomMargin <= 0 && bottomMargin <= 0) {
      if (bottomMargin - view.lastBottomMargin < 0) {
        // Starts the collapse only if the panel is expanded and no collapse is already running, so
        // repeated shrinking events don't stack animators.
        if (view.panelExpanded && !view.collapseRunning) {
          ValueAnimator animator = ValueAnimator.ofInt(view.expandedSize, view.collapsedSize);
          animator.setInterpolator(new AccelerateDecelerateInterpolator());
          animator.setDuration(250L);
          animator.addListener(new MatchViewCollapseListener(view));
          animator.addUpdateListener(new MatchViewCollapseUpdater(view));
          animator.start();
        }
        // The flag is cleared even when no animation started, so the next positive margin will
        // start an expand.
        view.panelExpanded = false;
      }
    } else {
      // Mirrors the collapse guard, animating collapsedSize up to expandedSize over 250 ms.
      if (!view.panelExpanded && !view.expandRunning) {
        ValueAnimator animator = ValueAnimator.ofInt(view.collapsedSize, view.expandedSize);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(250L);
        animator.addListener(new MatchViewExpandListener(view));
        animator.addUpdateListener(new MatchViewExpandUpdater(view));
        animator.start();
      }
      view.panelExpanded = true;
    }
    // Saved so the next call can compute the change in margin from this raw value.
    view.lastBottomMargin = bottomMargin;
  }

  @Override
  public final String getPageName() {
    return "p_successful_match_view";
  }

  @Override
  public final void prepareEnterAnimation() {
    MatchView view = matchView;
    // These start values are the ones createEnterAnimator animates away from: alpha 0 to 1, scale
    // 0.1 or 0 to 1, and the buttons from 80dp down back to 0.
    view.backgroundView.setAlpha(0.0F);
    view.hintView.setAlpha(0.0F);
    view.leftAvatar.setAlpha(0.0F);
    ViewUtils.setScale(view.leftAvatar, 0.1F);
    view.rightAvatar.setAlpha(0.0F);
    ViewUtils.setScale(view.rightAvatar, 0.1F);
    view.titleView.setAlpha(0.0F);
    ViewUtils.setScale(view.titleView, 0.0F);
    int screenWidth = ViewUtils.screenWidth();
    // The two panels start one screen width off opposite sides.
    view.rightPanel.setTranslationX(screenWidth);
    view.leftPanel.setTranslationX(-screenWidth);
    view.buttonsLayout.setTranslationY(DisplayUtils.dpToPx(80.0F));
    // Badge scaling is gated by the same switch as in both animators, so badges only get a start
    // scale when they will be animated.
    if (FeatureSwitches.showMatchBadges()) {
      ViewUtils.setScale(view.leftBadge, 0.1F);
      ViewUtils.setScale(view.rightBadge, 0.1F);
    }
  }

  @Override
  public final Animator createEnterAnimator() {
    MatchView view = matchView;
    MatchEndCallback endCallback = new MatchEndCallback(this);
    // The spring uses the values 300 and 13 and is handed, together with the view, to a runnable
    // posted 600 ms later on the UI handler.
    Spring spring = SpringSystem.create().createSpring();
    spring.config = new BounceSpringConfig(300.0, 13.0);
    MatchAct act = view.act;
    MatchEnterRunnable enterRunnable = new MatchEnterRunnable(view, spring);
    long longDuration = 600;
    UiHandler.postDelayed(act, enterRunnable, longDuration);

    // Nine fixed animators make up the base set; the match-type and badge extras are appended to
    // it afterwards.
    Animator[] animators = new Animator[9];
    animators[0] = AnimatorHelper.propertyAnimator(view.backgroundView, View.ALPHA, 0L,
        longDuration, null, 1.0F);
    animators[1] = AnimatorHelper.propertyAnimator(view.titleView, View.ALPHA, 0L,
        longDuration, null, 1.0F);
    AnimatedView leftAvatar = view.leftAvatar;
    Property<View, Float> property = View.ALPHA;
    long shortDuration = 480;
    animators[2] = AnimatorHelper.propertyAnimator(leftAvatar, property, 0L, shortDuration,
        null, 1.0F);
    animators[3] = AnimatorHelper.propertyAnimator(view.rightAvatar, View.ALPHA, 0L,
        shortDuration, null, 1.0F);
    animators[4] = AnimatorHelper.propertyAnimator(view.leftAvatar, AnimatorHelper.SCALE, 0L,
        800L, new OvershootInterpolator(2.0F), 1.0F);
    animators[5] = AnimatorHelper.propertyAnimator(view.rightAvatar, AnimatorHelper.SCALE, 0L,
        800L, new OvershootInterpolator(2.0F), 1.0F);
    animators[6] = AnimatorHelper.propertyAnimator(view.titleView, AnimatorHelper.SCALE, 200L,
        800L, new OvershootInterpolator(2.0F), 1.0F);
    // The hint uses 480 and 120, which add up to 600, the same figure as the background and title
    // fades.
    animators[7] = AnimatorHelper.propertyAnimator(view.hintView, View.ALPHA, shortDuration,
        120, null, 1.0F);
    // Moves buttonsLayout back to translationY 0 from the 80dp offset set in
    // prepareEnterAnimation, with a mild overshoot.
    animators[8] = AnimatorHelper.namedAnimator(view.buttonsLayout, "translationY",
        longDuration, 200L, new OvershootInterpolator(1.2F), 0.0F);
    ArrayList<Animator> animatorList = CollectionUtils.newArrayList(animators);

    // Only match type 15 shows the two highlights, each growing from scale 0.5 to 1 while fading
    // in from 0 to 1.
    if (view.model.matchType == 15) {
      view.leftHighlight.setVisibility(View.VISIBLE);
      view.rightHighlight.setVisibility(View.VISIBLE);
      animatorList.add(AnimatorHelper.propertyAnimator(view.leftHighlight, AnimatorHelper.SCALE,
          0L, 800L, null, 0.5F, 1.0F));
      animatorList.add(AnimatorHelper.propertyAnimator(view.leftHighlight, View.ALPHA,
          0L, 800L, null, 0.0F, 1.0F));
      animatorList.add(AnimatorHelper.propertyAnimator(view.rightHighlight, AnimatorHelper.SCALE,
          0L, 800L, null, 0.5F, 1.0F));
      animatorList.add(AnimatorHelper.propertyAnimator(view.rightHighlight, View.ALPHA,
          0L, 800L, null, 0.0F, 1.0F));
    }
    if (FeatureSwitches.showMatchBadges()) {
      animatorList.add(AnimatorHelper.propertyAnimator(view.leftBadge, AnimatorHelper.SCALE,
          200L, 800L, new OvershootInterpolator(2.0F), 1.0F));
      animatorList.add(AnimatorHelper.propertyAnimator(view.rightBadge, AnimatorHelper.SCALE,
          200L, 800L, new OvershootInterpolator(2.0F), 1.0F));
    }

    // Every animator plays together; the combined set carries the MatchEndListener wrapping this
    // activity's callback and is bound to leftAvatar.
    return AnimatorHelper.bindToView(view.leftAvatar, AnimatorHelper.withListener(
        AnimatorHelper.together(animatorList.toArray(new Animator[animatorList.size()])),
        new MatchEndListener(endCallback)));
  }

  @Override
  public final Animator createExitAnimator() {
    MatchView view = matchView;
    // Every exit animator except the highlights uses this anticipate interpolator, which pulls
    // slightly back before shrinking to 0.
    AnticipateInterpolator interpolator = new AnticipateInterpolator();
    Animator[] animators = new Animator[5];
    AnimatedView leftAvatar = view.leftAvatar;
    Property<View, Float> property = AnimatorHelper.SCALE;
    long duration = 500;
    animators[0] = AnimatorHelper.propertyAnimator(leftAvatar, property, 0L, duration,
        interpolator, 0.0F);
    animators[1] = AnimatorHelper.propertyAnimator(view.titleView, AnimatorHelper.SCALE, 0L,
        duration, interpolator, 0.0F);
    animators[2] = AnimatorHelper.namedAnimator(view.leftAvatar, "alpha", 0L, duration,
        interpolator, 0.0F);
    animators[3] = AnimatorHelper.propertyAnimator(view.rightAvatar, AnimatorHelper.SCALE, 0L,
        duration, interpolator, 0.0F);
    animators[4] = AnimatorHelper.namedAnimator(view.rightAvatar, "alpha", 0L, duration,
        interpolator, 0.0F);
    ArrayList<Animator> animatorList = CollectionUtils.newArrayList(animators);

    // For type 15 the highlights return to scale 0.5 and alpha 0, the same values they started
    // from on enter.
    if (view.model.matchType == 15) {
      animatorList.add(AnimatorHelper.propertyAnimator(view.leftHighlight, AnimatorHelper.SCALE,
          0L, duration, null, 0.5F));
      animatorList.add(AnimatorHelper.propertyAnimator(view.leftHighlight, View.ALPHA,
          0L, duration, null, 0.0F));
      animatorList.add(AnimatorHelper.propertyAnimator(view.rightHighlight, AnimatorHelper.SCALE,
          0L, duration, null, 0.5F));
      animatorList.add(AnimatorHelper.propertyAnimator(view.rightHighlight, View.ALPHA,
          0L, duration, null, 0.0F));
    }
    if (FeatureSwitches.showMatchBadges()) {
      animatorList.add(AnimatorHelper.propertyAnimator(view.leftBadge, AnimatorHelper.SCALE,
          0L, duration, interpolator, 0.0F));
      animatorList.add(AnimatorHelper.propertyAnimator(view.rightBadge, AnimatorHelper.SCALE,
          0L, duration, interpolator, 0.0F));
    }

    // Both close events fire when the exit animator is built, before it has played, through two
    // separate channels.
    EventBus.matchClosed.emit(CloseEvent.INSTANCE);
    EventDispatcher.matchClosed.emit(CloseEvent.INSTANCE);

    return AnimatorHelper.bindToView(view.leftAvatar,
        AnimatorHelper.together(animatorList.toArray(new Animator[animatorList.size()])));
  }

  @Override
  public final boolean hasActionBar() {
    return false;
  }

  @Override
  public final boolean isSwipeBackEnabled() {
    return false;
  }

  @Override
  public void finish() {
    // Only a screen opened with source "guess" reports RESULT_OK; any other source leaves the
    // result untouched.
    if ("guess".equals(from)) {
      activity.setResult(Activity.RESULT_OK);
    }

    super.finish();
  }

  @Override
  public void onBackPressed() {
    // Back press is ignored on this screen.
  }

  /**
   * Finishes a pending share for this match's users when the share flow is enabled and
   * ShareManager is ready.
   */
  public static void checkShareResult(MatchAct matchAct) {
    final MatchModel matchModel = matchAct.model;

    if (FeatureSwitches.isShareFlowEnabled() && ShareManager.isReady()) {
      String targetUserId = ShareState.get().pendingUserId;

      // isEmpty covers both null and "", and the pending id must equal the current user. Either
      // branch clears it, so the work runs once per pending id. If neither switch is on, the id is
      // kept.
      if (!TextUtils.isEmpty(targetUserId) && targetUserId.equals(matchModel.currentUserId)) {
        if (FeatureSwitches.isSharePrimary()) {
          // In primary mode the users are only added to the shared state; in fallback mode share
          // is called straight away with a state from obtain(true).
          ShareState.get().addUsers(matchModel.getUserList());
          ShareState.get().pendingUserId = null;
        } else if (FeatureSwitches.isShareFallback()) {
          ShareManager.share(matchModel.getUserList(), ShareState.obtain(true));
          ShareState.get().pendingUserId = null;
        }
      }
    }
  }
}
