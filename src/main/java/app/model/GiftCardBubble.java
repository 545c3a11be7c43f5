/*
 * Gift-card guide bubble shown over a target view inside GuideOverlay. onFinishInflate takes its
 * children by position, swaps icon art according to experiment flags, and wires the close icons
 * and the send button to dismissing listeners. layoutBubble, run by bindTarget, pins the content
 * block to the target's bottom and right edges and lifts the send button above the navigation bar.
 * Both listeners share the click time kept by isDebounced.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public  class GiftCardBubble extends GuideOverlay.GuideBubble {
    public ImageView closeIconRight;
    public ImageView closeIcon;
    public ImageView giftIcon;
    public LinearLayout contentLayout;
    public EmoticonTextView sendButton;
    private long lastClickTime = 0L;

    public GiftCardBubble(Context context) {
        this(context, null);
    }

    public GiftCardBubble(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GiftCardBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void layoutBubble() {
        // Needs onFinishInflate to have run and bindTarget to have set target; otherwise these
        // fields are null.
        RelativeLayout.LayoutParams giftParams = (RelativeLayout.LayoutParams) this.contentLayout.getLayoutParams();
        Rect bound = new Rect();
        this.target.getGlobalVisibleRect(bound);
        // Zero specs are UNSPECIFIED, so the block reports its natural size.
        this.contentLayout.measure(0, 0);
        int width = this.contentLayout.getMeasuredWidth();
        int height = this.contentLayout.getMeasuredHeight();
        int marg;
        // Example: a target right edge of 1000 and a width of 400 give a left margin of 600; a
        // width of 1200 would give -200, which is clamped to 0.
        marg = bound.right - width;
        giftParams.setMargins(marg >= 0 ? marg : 0, bound.bottom - height, ViewUtils.getScreenWidth() - bound.right, 0);
        this.contentLayout.setLayoutParams(giftParams);
        int navBarHeight = ViewUtils.getNavigationBarHeight(this.getContext());
        // Each call adds the bar height to the current bottom margin again and sets the other
        // three margins to zero.
        if (navBarHeight > 0) {
            RelativeLayout.LayoutParams sendParams = (RelativeLayout.LayoutParams) this.sendButton.getLayoutParams();
            sendParams.setMargins(0, 0, 0, sendParams.bottomMargin + navBarHeight);
            this.sendButton.setLayoutParams(sendParams);
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout's first child must be a LinearLayout holding three ImageViews, and its second
        // child an EmoticonTextView; any other layout fails these casts.
        this.contentLayout = (LinearLayout) this.getChildAt(0);
        this.giftIcon = (ImageView) ((ViewGroup) this.getChildAt(0)).getChildAt(0);
        this.closeIcon = (ImageView) ((ViewGroup) this.getChildAt(0)).getChildAt(1);
        this.closeIconRight = (ImageView) ((ViewGroup) this.getChildAt(0)).getChildAt(2);
        this.sendButton = (EmoticonTextView) this.getChildAt(1);
        if (AbTestUtils.isMultiGiftTtbAny()) {
            // If neither flag matches, the icon keeps the drawable from the layout.
            if (AbTestUtils.isMultiGiftTtbReturnUser()) {
                this.giftIcon.setImageResource(R.drawable.guide_ttb_return);
            } else if (AbTestUtils.isMultiGiftTtbPlatform()) {
                this.giftIcon.setImageResource(R.drawable.guide_ttb_platform);
            }
        } else if (AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) {
            // Screens at most 1080 px wide give the icon a 36 dp right margin.
            if (ViewUtils.getScreenWidth() <= 1080) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.giftIcon.getLayoutParams();
                params.rightMargin = DisplayUtils.dpToPx(36.0F);
                this.giftIcon.setLayoutParams(params);
            }

            this.giftIcon.setImageResource(R.drawable.guide_boost_return);
            if (AbTestUtils.isMultiGift4Any()) {
                this.closeIcon.setImageResource(R.drawable.dismiss_icon_white);
            }
        }

        // Both close icons share one listener that also runs the callback, while the send button
        // only dismisses.
        BubbleActionListener listener = new BubbleActionListener(this);
        this.closeIcon.setOnClickListener(listener);
        this.closeIconRight.setOnClickListener(listener);
        this.sendButton.setOnClickListener(new BubbleDismissListener(this));
    }

    // Ignores clicks that come within 500 ms of the previous one.
    final boolean isDebounced() {
        long now = SystemClock.elapsedRealtime();
        // The first call always passes, since lastClickTime starts at 0. Only accepted clicks
        // update the stamp, so the window is measured from the last accepted tap.
        if (this.lastClickTime > 0L && now - this.lastClickTime < 500L) {
            return true;
        } else {
            this.lastClickTime = now;
            return false;
        }
    }
}
