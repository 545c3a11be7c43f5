/*
 * Gift-hint guide bubble that draws a copy of the target GiftCardView above the overlay mask, with
 * a balloon arrow over it and a row of send and cancel buttons. onFinishInflate binds the children
 * by position and wires cancel to a plain dismiss and send to the listener that runs the callback
 * and dismisses. layoutBubble, run from bindTarget, copies the target card's data into the copy
 * and positions everything from the target's on-screen rectangle. Experiment flags choose the art
 * and which buttons are visible.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public  class GiftHintBubble extends GuideOverlay.GuideBubble {


    public GiftCardView giftView;
    public ImageView arrowIcon;
    public EmoticonTextView sendButton;
    public EmoticonTextView cancelButton;
    public LinearLayout contentLayout;
    private long lastClickTime = 0L;

    public GiftHintBubble(Context context) {
        super(context);
    }

    public GiftHintBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftHintBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void layoutBubble() {
        // This local is the target cast to GiftCardView and hides the field, which is the bubble's
        // own copy; a target of any other type throws ClassCastException.
        GiftCardView giftView = (GiftCardView) this.target;
        // If no experiment flag matches, the arrow keeps its layout drawable.
        if (AbTestUtils.isMultiGiftTtbAny()) {
            this.arrowIcon.setImageResource(R.drawable.balloon_send_guide);
        } else if (AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) {
            if (AbTestUtils.isMultiGiftOne30()) {
                this.arrowIcon.setImageResource(R.drawable.balloon_green);
            } else {
                this.arrowIcon.setImageResource(R.drawable.balloon_gold);
            }
        }

        Rect bound = new Rect();
        this.target.getGlobalVisibleRect(bound);
        if (AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) {
            // Only these variants copy the user name; the count and state are always copied.
            this.giftView.setUserName(((GiftCardView) this.target).userName);
        }

        this.giftView.setGiftCount(giftView.giftCount);
        this.giftView.setGiftState(false, giftView.giftState);
        RelativeLayout.LayoutParams giftParams = (RelativeLayout.LayoutParams) this.giftView.getLayoutParams();
        // The copy's margins are the target's global left and top; for example, a target at
        // (40,800) gives margins of 40 and 800.
        giftParams.setMargins(bound.left, bound.top, 0, 0);
        this.giftView.setLayoutParams(giftParams);
        this.giftView.setVisibility(View.VISIBLE);
        giftParams = (RelativeLayout.LayoutParams) this.arrowIcon.getLayoutParams();
        this.arrowIcon.measure(0, 0);
        // The arrow's bottom meets the target's top: a target top of 800 with a 120 px arrow gives
        // a top margin of 680.
        giftParams.setMargins(giftParams.leftMargin, bound.top - this.arrowIcon.getMeasuredHeight(), giftParams.rightMargin, 0);
        this.arrowIcon.setLayoutParams(giftParams);
        RelativeLayout.LayoutParams btnParams = null;

        int navBarHeight = ViewUtils.getNavigationBarHeight(this.getContext());
        // Each call adds the bar height onto the current bottom margin again.
        if (navBarHeight > 0) {
            btnParams = (RelativeLayout.LayoutParams) this.contentLayout.getLayoutParams();
            btnParams.setMargins(0, 0, 0, btnParams.bottomMargin + navBarHeight);
            this.contentLayout.setLayoutParams(btnParams);
        }

        // These variants show a priced send button and hide cancel.
        if (AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) {
            this.sendButton.setText(R.string.GIFT_PRICE_TEXT);
            this.sendButton.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.GONE);
        }

    }

    // Ignores clicks that come within 500 ms of the previous one.
    final boolean isDebounced() {
        long now = SystemClock.elapsedRealtime();
        // The first call always passes, since lastClickTime starts at zero.
        if (this.lastClickTime > 0L && now - this.lastClickTime < 500L) {
            return true;
        } else {
            this.lastClickTime = now;
            return false;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child order is fixed: the arrow, then the gift card, then a row whose first child is
        // send and second is cancel.
        this.arrowIcon = (ImageView) this.getChildAt(0);
        this.giftView = (GiftCardView) this.getChildAt(1);
        this.contentLayout = (LinearLayout) this.getChildAt(2);
        this.sendButton = (EmoticonTextView) ((ViewGroup) this.getChildAt(2)).getChildAt(0);
        this.cancelButton = (EmoticonTextView) ((ViewGroup) this.getChildAt(2)).getChildAt(1);
        this.cancelButton.setOnClickListener(new DismissClickListener8(this));
        this.sendButton.setOnClickListener(new ActionClickListener12(this));
    }
}
