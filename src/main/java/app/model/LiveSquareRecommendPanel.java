/*
 * Summary panel for the live square, with three states. State 0 shows the unread count plus the
 * first live room's avatar and title. State 1 shows a carousel of ongoing room covers with two
 * description lines. State 2 shows only the gesture area. setState reads the first entry of the
 * model's alertList and maps live ids to cards through findCard; on every state change it stops
 * the ticker and cover animator. startCoverCarousel fills coverUrls and shares index and
 * coverAnimator with CoverCycleTask and TickCallback.
 */
package app.model;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.live.square.LiveSquareAct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.dWe;
import app.model.dWm;
import app.model.OnBackpressureDropOperator;
import app.model.dXc;
import app.model.dZw;

public class LiveSquareRecommendPanel extends RelativeLayout {

  public Model model;
  /**
   * Starts at 2 until setState runs; setState stores the value before checking the model, so
   * visibility follows it even with no data.
   */
  public int mState = 2;

  public LiveSquareAct activity;
  public Animator coverAnimator;
  /**
   * Subscription created by startCoverCarousel; each of the three state branches unsubscribes it
   * first, so an old ticker does not keep restarting the animator.
   */
  public dWm tickSubscription;
  /**
   * Position in coverUrls of the cover on screen; reset to 0 on each state change that has an
   * alert, and advanced by CoverCycleTask.
   */
  public int index = 0;
  /**
   * Package-private so CoverCycleTask can read it; cleared and refilled each time the carousel
   * starts.
   */
  List<String> coverUrls = new ArrayList<>();
  public View placeholder;
  public FrameContainer contentContainer;
  public View gestureTracker;
  public FrameContainer emptyContainer;
  public AppImageView avatar;
  public LinearLayout statsContainer;
  public AppTextView nameText;
  public AppTextView titleText;
  public FrameContainer infoContainer;
  public FrameContainer loadingContainer;
  public AppImageView coverImage;
  public LinearLayout linesContainer;
  public AppTextView firstLineText;
  public AppTextView lastLineText;
  public AppTextView countText;
  public BadgeView actionButton;

  public LiveSquareRecommendPanel(Context context) {
    super(context);
  }

  public LiveSquareRecommendPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LiveSquareRecommendPanel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binds by index: 0 placeholder; 1 the content frame; 2 count text; 3 action button. The
    // content frame holds the gesture tracker, an empty group (avatar, name/title column, info)
    // and a loading group (cover, two lines). The layout must keep this order.
    this.placeholder = this.getChildAt(0);
    this.contentContainer = (FrameContainer) this.getChildAt(1);
    this.gestureTracker = ((ViewGroup) this.getChildAt(1)).getChildAt(0);
    this.emptyContainer = (FrameContainer) ((ViewGroup) this.getChildAt(1)).getChildAt(1);
    this.avatar = (AppImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(1))
        .getChildAt(0)).getChildAt(0);
    this.statsContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1))
        .getChildAt(1)).getChildAt(0)).getChildAt(1);
    this.nameText =
        (AppTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1))
            .getChildAt(1)).getChildAt(0)).getChildAt(1)).getChildAt(0);
    this.titleText =
        (AppTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(1))
            .getChildAt(0)).getChildAt(1)).getChildAt(1);
    this.infoContainer = (FrameContainer) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1))
        .getChildAt(1)).getChildAt(0)).getChildAt(2);
    this.loadingContainer = (FrameContainer) ((ViewGroup) this.getChildAt(1)).getChildAt(2);
    this.coverImage = (AppImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(
        2)).getChildAt(0)).getChildAt(0);
    this.linesContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1))
        .getChildAt(2)).getChildAt(0)).getChildAt(1);
    this.firstLineText = (AppTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(
        1)).getChildAt(2)).getChildAt(0)).getChildAt(1)).getChildAt(0);
    this.lastLineText = (AppTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(
        1)).getChildAt(2)).getChildAt(0)).getChildAt(1)).getChildAt(1);
    this.countText = (AppTextView) this.getChildAt(2);
    this.actionButton = (BadgeView) this.getChildAt(3);
  }

  public void setState(int state) {
    this.mState = state;
    // Visibility depends only on the state number and is set before any data is bound: 0 shows the
    // empty group, count and button, 1 the loading group, 2 the gesture tracker.
    ViewUtils.setVisibleOrGone(this.emptyContainer, this.mState == 0);
    ViewUtils.setVisibleOrGone(this.countText, this.mState == 0);
    ViewUtils.setVisibleOrGone(this.actionButton, this.mState == 0);
    ViewUtils.setVisibleOrGone(this.gestureTracker, this.mState == 2);
    ViewUtils.setVisibleOrGone(this.loadingContainer, this.mState == 1);
    // With no model or an empty alert list, only the visibility above changes and running
    // animations are left alone.
    if(this.model != null && !CollectionUtils.isNullOrEmpty(this.model.alertList)) {
      LiveRoom2 alert = this.model.alertList.get(0);
      switch(this.mState) {
        case 0: {
          if(this.tickSubscription != null && !this.tickSubscription.ᶯॱ()) {
            this.tickSubscription.unsubscribe();
          }

          if(this.coverAnimator != null) {
            this.coverAnimator.cancel();
          }

          this.index = 0;
          this.nameText.setText(alert.description.unread);
          Model currentModel = this.model;
          // The avatar is taken from the cover of the card for the first ongoing live id, when one
          // is found.
          if(!CollectionUtils.isNullOrEmpty(alert.ongoingLiveIds)) {
            Collection2 firstCard = findCard(alert.ongoingLiveIds.get(0), currentModel);
            if(firstCard != null) {
              PutongApp.imageLoader.load(this.avatar, firstCard.cover.image.url);
            }
          }

          // Without a settings record or live config, both indicators are hidden. The config flag
          // then chooses between the numeric text and the action button.
          if(alert.counters != null && alert.counters.squareDetail != null) {
            int unreadCount = alert.counters.squareDetail.unreadCount;
            Object userRecord = PutongApp.userSession.live.liveSettingSubject.getValue();
            LiveSettings settings = ChatStateHolder.isValid(userRecord) ? (LiveSettings) ChatStateHolder.getSettings(
                userRecord) : null;
            LiveConfig config = settings == null ? null : settings.liveConfig;
            if(config == null) {
              ViewUtils.setVisibleOrGone(this.countText, false);
              ViewUtils.setVisibleOrGone(this.actionButton, false);
            }
            else if(!config.squareSummaryShowRedDotNumber) {
              ViewUtils.setVisibleOrGone(this.countText, true);
              ViewUtils.setVisibleOrGone(this.actionButton, false);
              if(unreadCount >= 0 && unreadCount <= 99) {
                this.countText.setTextSize(2, 12f);
                this.countText.setText(String.valueOf(unreadCount));
              }
              else if(unreadCount > 99) {
                this.countText.setTextSize(2, 10f);
                this.countText.setText("99+");
              }
              else {
                this.countText.setVisibility(8);
              }
            }
            else {
              // When the flag is true, the number is hidden and the button shows only for a count
              // above 0.
              ViewUtils.setVisibleOrGone(this.countText, false);
              ViewUtils.setVisibleOrGone(this.actionButton, unreadCount > 0);
            }
          }

          Collection2 card = findCard(alert.ongoingLiveIds.get(0), this.model);
          if(card == null) {
            return;
          }

          // The title is wrapped in square brackets, so a card title Music shows [Music]; with no
          // card, the earlier title stays.
          String title = "[" + card.title + "]";
          this.titleText.setText(title);
          return;
        }
        case 1: {
          if(this.tickSubscription != null && !this.tickSubscription.ᶯॱ()) {
            this.tickSubscription.unsubscribe();
          }

          if(this.coverAnimator != null) {
            this.coverAnimator.cancel();
          }

          this.index = 0;
          // Only the first and last pieces of the read text are shown. For example, "a\nb\nc"
          // shows a and c, and a single line fills both texts.
          String[] lines = alert.description.read.split("\n");
          if(lines.length > 0) {
            this.firstLineText.setText(lines[0]);
            this.lastLineText.setText(lines[lines.length - 1]);
          }

          this.startCoverCarousel(alert.ongoingLiveIds, this.model);
          return;
        }
        // No live rooms: this state only stops the carousel and resets the index.
        case 2: {
          if(this.tickSubscription != null && !this.tickSubscription.ᶯॱ()) {
            this.tickSubscription.unsubscribe();
          }

          if(this.coverAnimator != null) {
            this.coverAnimator.cancel();
          }

          this.index = 0;
          return;
        }
      }
    }
  }

  // 0: unread messages and live rooms, 1: live rooms only, 2: no live rooms
  public static int computeState(LiveRoom2 alert) {
    SquareInfo counters = alert.counters;
    boolean hasLiveRooms = !alert.ongoingLiveIds.isEmpty();
    // Traces: null counters with two live ids gives 1; unreadCount 3 with no ids gives 2;
    // unreadCount 3 with one id gives 0. With no live rooms the result is 2 whatever the counters
    // are.
    return counters == null ? hasLiveRooms ? 1 : 2 : (counters.squareDetail == null || counters.squareDetail.unreadCount <= 0 ?
        hasLiveRooms ? 1 : 2 : hasLiveRooms ? 0 : 2);
  }

  private static Collection2 findCard(String id, Model model) {
    // Returns null if the model, its liveRooms or its collections are null or empty, or if either
    // lookup finds nothing.
    if(model == null) {
      return null;
    }

    if(!CollectionUtils.isNullOrEmpty(model.liveRooms) && !CollectionUtils
        .isNullOrEmpty(model.collections)) {
      // Two steps: first the LiveRoom matched by AnchorMapper2 for this id, then the Collection2
      // whose id equals that room's inner room id.
      LiveRoom room = CollectionUtils.findFirst(model.liveRooms, new AnchorMapper2(id));
      return room == null ? null : CollectionUtils.find(model.collections, new CardIdMatcher(room));
    }
    return null;
  }

  private void startCoverCarousel(List<String> liveIds, Model model) {
    // Cleared first so covers from an earlier carousel never cycle. Ids without a card are
    // skipped, so coverUrls can be shorter than liveIds.
    this.coverUrls.clear();
    if(CollectionUtils.isNullOrEmpty(liveIds)) {
      return;
    }

    Iterator<String> iterator = liveIds.iterator();
    while(iterator.hasNext()) {
      Collection2 card = findCard(iterator.next(), model);
      if(card != null) {
        String url = card.cover.image.url;
        this.coverUrls.add(url);
      }
    }

    // The carousel runs only with two or more covers and a set activity. A single cover is shown
    // without animation, and none leaves the image unchanged.
    if(this.coverUrls.size() >= 2) {
      if(this.activity != null) {
        PutongApp.imageLoader.load(this.coverImage, this.coverUrls.get(0));
        // Built once and reused across carousels: a 500 ms alpha 1 to 0 ending with
        // CoverCycleTask, then a 200 ms alpha 0 to 1 and a 1000 ms delay.
        if(this.coverAnimator == null) {
          this.coverAnimator = AnimatorFactory2.playSequence(AnimatorFactory2.addEndAction(
              AnimatorFactory2
                  .createAnimator(this.coverImage, "alpha", 0, 500, new LinearInterpolator(), new float[] {1.0f, 0.0f}),
              new CoverCycleTask(this)), AnimatorFactory2
              .createAnimator(this.coverImage, "alpha", 0, 200, new LinearInterpolator(), new float[] {0.0f, 1.0f}), AnimatorFactory2.createDelay(((int) 1000L)));
        }

        // Replays the cover fade every 1.8 s while the activity is alive
        Act host = this.activity;
        dWe<Long> interval = dWe.ˏ(0L, 1800L, TimeUnit.MILLISECONDS);
        dWe bound = host.observeSafely(interval, true);
        OnBackpressureDropOperator scheduler = OnBackpressureDropOperator.GC();
        dXc subscribeOn = new dXc<>(bound.jWN, scheduler);
        dWe scheduled = new dWe<>(dZw.ˊ(subscribeOn));
        // Each tick goes to TickCallback, which restarts coverAnimator. The subscription is kept
        // so the next setState can end it.
        this.tickSubscription = Inflaters.mainThread.call(scheduled).ॱˋ(new TickCallback(this));
      }
      return;
    }

    if(this.coverUrls.isEmpty()) {
      return;
    }

    PutongApp.imageLoader.load(this.coverImage, this.coverUrls.get(0));
  }

  static Boolean matchesRoomId(String id, LiveRoom room) {
    return room.id.equals(id);
  }

  /** The room test of findCard's first lookup: the live room whose id is the live id. */
  static Boolean findCardForRoom(String id, LiveRoom room) {
    return matchesRoomId(id, room);
  }
}
