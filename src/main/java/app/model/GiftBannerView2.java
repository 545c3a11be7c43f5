/*
 * Shows a transient gift banner that slides in from the left, waits, then slides out and is
 * hidden. bindGift fills it from a RadioEntry, and showGift fills it from a GiftRecord3 whose
 * profiles load through a subscription; both end in animateIn. The show, fade-out and hide steps
 * share the animator, fadeOutTask, subscription, pendingGift and width fields, and detaching from
 * the window tears them all down.
 */
package app.model;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.AccessTokenWebViewAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.Locale;
import rx.Observable;
import rx.Subscription;

public class GiftBannerView2 extends RelativeLayout {

  public RelativeLayout contentLayout;
  public FrameLayout giftContainer;
  public ZoomLayout avatar;
  public ZoomLayout secondAvatar;
  public ImageView badgeIcon;
  public EmoticonTextView nameText;
  public EmoticonTextView recipientText;
  public ZoomLayout giftImage;
  public LinearLayout countLayout;
  public TextView countPrefix;
  public TextView countText;
  public RadioEntry giftData;
  /**
   * One shared instance, posted with a delay by BannerShowHandler or ShowEndListener, so
   * removeCallbacks can find it.
   */
  Runnable fadeOutTask = new FadeOutRunnable(this);
  /**
   * Holds whichever show or hide animation is current, so animateIn or detach can cancel it.
   */
  AnimatorSet animator;
  /**
   * Profile lookup started by showGift; dropped before each new bind or show, at hide end and on
   * detach.
   */
  Subscription subscription;
  /**
   * Non-null only after showGift with both flags true; forwarded to GiftPoller when an animated
   * show ends.
   */
  GiftRecord3 pendingGift;
  /**
   * Measured width in pixels, the off-screen offset for both slide-in and slide-out.
   */
  int width;

  public GiftBannerView2(Context context) {
    this(context, null);
  }

  public GiftBannerView2(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public GiftBannerView2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  static boolean consumeTouch(View v, MotionEvent evt) {
    return true;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    setGravity(Gravity.CENTER);
    // Children are found by position: root child 0 is the content layout (avatars and badge in its
    // first child, then name and recipient), child 1 the gift image, child 2 the count row;
    // reordering the layout breaks these casts.
    contentLayout = (RelativeLayout) this.getChildAt(0);
    giftContainer = (FrameLayout) ((ViewGroup) this.getChildAt(0)).getChildAt(0);
    avatar = (ZoomLayout) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(0);
    secondAvatar = (ZoomLayout) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(1);
    badgeIcon = (ImageView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(2);
    nameText = (EmoticonTextView) ((ViewGroup) this.getChildAt(0)).getChildAt(1);
    recipientText = (EmoticonTextView) ((ViewGroup) this.getChildAt(0)).getChildAt(2);
    giftImage = (ZoomLayout) this.getChildAt(1);
    countLayout = (LinearLayout) this.getChildAt(2);
    countPrefix = (TextView) ((ViewGroup) this.getChildAt(2)).getChildAt(0);
    countText = (TextView) ((ViewGroup) this.getChildAt(2)).getChildAt(1);
    // Under either multi-gift test the content area opens the web page on tap; otherwise the
    // banner only swallows touches.
    if (AbTestUtils.isMultiGiftTtbAny() || AbTestUtils.isMultiGift4Any()) {
      contentLayout.setOnClickListener(new GiftDefaultClickListener(this));
    } else {
      this.setClickable(true);
      // consume touch events so they don't propagate below the banner view
      this.setOnTouchListener(TouchBlocker.instance);
    }
  }

  public final void bindGift(RadioEntry data) {
    // Clears any gift kept by showGift and drops an earlier profile lookup whose late result would
    // overwrite these texts.
    pendingGift = null;
    if (this.subscription != null && !this.subscription.isUnsubscribed()) {
      this.subscription.unsubscribe();
    }
    PutongApp.imageLoader.load(avatar, data.payload.userImage);
    PutongApp.imageLoader.load(giftImage, data.payload.giftIcon);
    nameText.setText(data.payload.userName);
    recipientText.setText(String.format("送给 %s", data.payload.otherUserName));
    // Otherwise the count row shows the quantity, e.g. giftNum 5 gives "x " then "5 ".
    if (AbTestUtils.isMultiGift4Any()) {
      ViewUtils.setVisibleOrGone(badgeIcon, true);
      ViewUtils.setVisibleOrGone(secondAvatar, true);
      PutongApp.imageLoader.load(secondAvatar, data.payload.otherUserImage);
    } else {
      countLayout.setVisibility(View.VISIBLE);
      countPrefix.setText("x ");
      countText
          .setText(String.format(Locale.getDefault(), "%d ", data.payload.giftNum));
    }
    // Animated but never foreground, so ShowEndListener forwards nothing from this path.
    animateIn(true, false);
    if (AbTestUtils.isMultiGift4Any()) {
      contentLayout.setClickable(true);
    }
  }

  public final void showGift(GiftRecord3 gift, boolean showNotification, boolean isForeGround) {
    // Only a notified, foreground gift is kept for forwarding at slide-in end.
    if (showNotification && isForeGround) {
      pendingGift = gift;
    } else {
      pendingGift = null;
    }
    if (AbTestUtils.isMultiGift4Any()) {
      ViewUtils.setVisibleOrGone(badgeIcon, false);
      ViewUtils.setVisibleOrGone(secondAvatar, false);
      contentLayout.setClickable(false);
    }
    if (this.subscription != null && !this.subscription.isUnsubscribed()) {
      this.subscription.unsubscribe();
    }
    // combineLatest emits once both lookups have emitted and again whenever either does, so the
    // names and avatar may be rewritten more than once.
    subscription = Observable
        .combineLatest(
            PutongApp.userSession.sessionManager.toSessionKey(gift.sender.id),
            PutongApp.userSession.sessionManager.toSessionKey(gift.receiver.id),
            PairFactory3.instance
        ).subscribe(new BannerPairHandler(this));

    PutongApp.imageLoader.load(giftImage, gift.items.get(0).url);
    nameText.setTextColor(Color.parseColor("#fff43b"));
    // -1 is the ARGB int for opaque white.
    recipientText.setTextColor(-1);
    countLayout.setVisibility(View.GONE);
    // Without showNotification the banner appears at rest and fades out after 3 seconds.
    animateIn(showNotification, isForeGround);
  }

  /** The home page's name for bindGift. */
  public final void showGift(RadioEntry data) {
    bindGift(data);
  }

  /** The home page's name for showGift. */
  public final void showMessage(GiftRecord3 gift, boolean showNotification, boolean isForeGround) {
    showGift(gift, showNotification, isForeGround);
  }

  /**
   * @param shouldOpen 是否以动画滑入显示
   */
  private void animateIn(final boolean shouldOpen, final boolean isISForeground) {
    this.setVisibility(View.VISIBLE);
    if (!shouldOpen) {//不播放动画时直接恢复至静止状态
      this.setAlpha(1.0F);
      this.setTranslationX(0.0F);
    }
    // Only one animation lives in animator, so a running one is cancelled before the next is
    // built.
    if (this.animator != null && this.animator.isRunning()) {
      this.animator.cancel();
    }
    ViewUtils.runOnPreDraw(this, new BannerShowHandler(this, shouldOpen, isISForeground));
    if (AbTestUtils.isMultiGift4Any()) {
      // Assumes an Act context; showFrom is "homepage" for MainAct, "chat" for MessagesAct, else
      // empty.
      Act act = (Act) this.getContext();
      String showFrom = "";
      if (act instanceof MainAct) {
        showFrom = "homepage";
      } else if (act instanceof MessagesAct) {
        showFrom = "chat";
      }
      PutongApp.eventTracker.trackEvent(true, "gift_broadcast.show", false,
          "productType", "gift", "showFrom", showFrom);
    } else {
      PutongApp.eventTracker.trackEvent(false, "gift_radio_alert", false, new Object[0]);
    }
  }

  /**
   * Opens the web page for the banner and tracks the click.
   */
  static void onContentClick(GiftBannerView2 banner, View view) {
    Act act = (Act) banner.getContext();
    // The link test takes priority over the multi-gift-4 test.
    String link = AbTestUtils.isGiftLinkVariant() ? act.getString(2131690272)
        : AbTestUtils.isMultiGift4Any() ? act.getString(2131690274)
        : act.getString(2131690273);
    act.startActivity(AccessTokenWebViewAct.newIntent(act, act.getString(2131690224), link));
    if (AbTestUtils.isMultiGift4Any()) {
      String showFrom = "";
      if (act instanceof MainAct) {
        showFrom = "homepage";
      } else if (act instanceof MessagesAct) {
        showFrom = "chat";
      }
      PutongApp.eventTracker.trackEvent(true, "gift_broadcast.click", false,
          "productType", "gift", "showFrom", showFrom);
    } else {
      PutongApp.eventTracker.trackEvent(false, "gift_radio_click", false, new Object[0]);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the posted fade-out, the lookup and any animation so none of them touches the view
    // after it leaves the window.
    this.removeCallbacks(this.fadeOutTask);
    if (this.subscription != null && !this.subscription.isUnsubscribed()) {
      this.subscription.unsubscribe();
    }
    if (this.animator != null && this.animator.isRunning()) {
      this.animator.cancel();
    }
    this.animator = null;
  }

}
