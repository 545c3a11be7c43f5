/*
 * A live-room overlay that shows a timed hint bubble next to the gift button and a fast-gift
 * shortcut. Inflation wires its child views and click, countdown and hide handlers. showBubble
 * sets the text and colors, records the bubble type and starts a timer. That timer, any close tap
 * or any gift-button tap goes through hideBubble, which cancels the timer and hides the bubble
 * through the service provider's bubble helper. serviceProvider must be set before any show, hide
 * or check call.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.newui.live.LiveAct;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscription;

public class GiftBubbleView extends RelativeLayout {

    /**
     * Set only by showBubble to one of the two bubble type strings; the click listeners read it to
     * decide whether a tap also dismisses the bubble.
     */
    String bubbleType;
    Runnable hideRunnable;
    public FrameLayout fastGiftContainer;
    public GradientMaskView gradientMask;
    public EmoticonTextView bubbleText;
    public EmoticonTextView comboCountText;
    public CountdownView mSnapMoment;
    public ShowcaseResult mTimeline;
    public ContainerView giftButton;
    public FastGiftSender fastGiftSender;
    ComboConfig fastGift;
    public Frag frag;
    public ServiceProvider serviceProvider;
    /**
     * Auto-hide timer of the current bubble; it is cancelled before each new show and on every
     * hide.
     */
    Subscription timerSubscription;

    public GiftBubbleView(Context context) {
        super(context);
    }

    public GiftBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The casts below depend on the layout's child order. Child 0 is the mask and child 1 is
        // the text. Child 2 is a group: its first child is the fast-gift container, which holds
        // the combo text, the image and the countdown, and its second child is the gift button.
        // Reordering the layout breaks them.
        this.gradientMask = (GradientMaskView)this.getChildAt(0);
        this.bubbleText = (EmoticonTextView)this.getChildAt(1);
        this.fastGiftContainer = (FrameLayout)((ViewGroup)this.getChildAt(2)).getChildAt(0);
        this.comboCountText = (EmoticonTextView)((ViewGroup)((ViewGroup)this.getChildAt(2)).getChildAt(0)).getChildAt(0);
        this.mTimeline = (ShowcaseResult)((ViewGroup)((ViewGroup)this.getChildAt(2)).getChildAt(0)).getChildAt(1);
        this.mSnapMoment = (CountdownView)((ViewGroup)((ViewGroup)this.getChildAt(2)).getChildAt(0)).getChildAt(2);
        this.giftButton = (ContainerView)((ViewGroup)this.getChildAt(2)).getChildAt(1);
        LiveAct.setSafeClickListener(this.giftButton, new GiftIconClickListener(this));
        this.fastGiftContainer.setOnClickListener(new FastGiftClickListener(this));
        this.mSnapMoment.setOnCountDownListener(new CountdownFinishListener(this));
        // The negative skew slants the combo count text forward.
        this.comboCountText.getPaint().setTextSkewX(-0.25F);
        // hideRunnable exists only after inflation; onTimerFinished relies on it.
        this.hideRunnable = new HideBubbleRunnable(this);
    }

    public void setVisibility(boolean visible) {
        ViewUtils.setVisible(this, visible);
    }

    public final void hideBubble(final boolean animate) {
        ViewUtils.setShown(this.bubbleText, false);
        ViewUtils.setShown(this.gradientMask, false);
        Subscription subscription = this.timerSubscription;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        // The bubble helper does the actual hide; animate is passed through to it.
        this.serviceProvider.getBubbleHelper().hide(animate);
    }

    public final boolean isShowing() {
        // A visibility of 0 is View.VISIBLE, so the bubble counts as showing if its text is
        // visible or the helper reports it showing.
        return this.bubbleText.getVisibility() == 0 || this.serviceProvider.getBubbleHelper().isShowing();
    }

    public final void showBubble(ProtoMessage message, int width) {
        // The earlier timer is cancelled first so it cannot hide the bubble that is about to be
        // shown.
        Subscription subscription = this.timerSubscription;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        ViewUtils.setShown(this.bubbleText, true);
        ViewUtils.setShown(this.gradientMask, true);
        // Start and end colors arrive without a leading '#', and it is added here.
        this.gradientMask.configure(6.0F, 8.0F, width, "#" + message.startColor, "#" + message.endColor);
        // texts must hold at least one entry; only the first one is shown.
        this.bubbleText.setText(message.texts.get(0));
        this.bubbleText.setOnClickListener(new BubbleCloseListener(this));
        // Any other message type leaves bubbleType as it was before.
        if ("giftButtonBubble".equals(message.type)) {
            this.bubbleType = "giftButtonBubble";
        } else if ("fastGiftButtonBubble".equals(message.type)) {
            this.bubbleType = "fastGiftButtonBubble";
        }

        // message.duration is in seconds.
        Observable<Long> timer = Observable.timer(message.duration, TimeUnit.SECONDS);
        // The subscription is kept so later shows, closes and clicks can cancel it.
        this.timerSubscription = ObserveOnIoMapper.instance.call(timer).subscribe(new TimestampCallback(this));
    }

    public final boolean canShowBubble(ProtoMessage message) {
        return this.serviceProvider.getBubbleHelper().canShow(message);
    }

    /**
     * The tick value is ignored; the bubble is hidden with animation.
     */
    static void onTimerFinished(GiftBubbleView view, Long tick) {
        view.hideRunnable.run();
    }

    // A true result turns the coin confirmation off before the gift is sent.
    static void onCoinConfirmResult(GiftBubbleView view, Object result) {
        // The gift is sent whatever the result; only a true result changes the polling flag first.
        if ((Boolean) result) {
            Boolean enabled = false;
            PutongApp.userSession.feedLoader.pollingEnabled.set(enabled);
        }
        view.fastGiftSender.sendFastGift();
    }

    // Intentionally empty.
    static void ignoreResult(Object result) {
    }
}
