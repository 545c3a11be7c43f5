/*
 * Banner layout holding two ComboView slots and the rules for how a new entry meets what they are
 * showing. After inflation, child 0 becomes topSlot and child 1 becomes bottomSlot; init must run
 * after that to attach click listeners, which report the current entry's sender to the helper set
 * through setHelper. playSameGift adds a non-luxury entry to a slot already showing the same key,
 * playLuxuryGift marks a playing slot to exit based on the new and current item styles, and
 * isSlotPlaying lets the helper's drain task skip busy slots.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class GiftBannerView extends LinearLayout {
    public ComboView bottomSlot;
    public GiftBannerHelper helper;
    /**
     * Set to this view itself, so setTrayTranY moves the whole banner.
     */
    public GiftBannerView tray;
    public ComboView topSlot;

    public GiftBannerView(Context context) {
        super(context);
    }

    public GiftBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // The layout must put the top ComboView first and the bottom one second; a child of
        // another type fails the cast.
        super.onFinishInflate();
        ViewGroup viewGroup = this;
        this.tray = (GiftBannerView) viewGroup;
        View child = viewGroup.getChildAt(0);
        ComboView view = (ComboView) child;
        this.topSlot = view;
        child = viewGroup.getChildAt(1);
        view = (ComboView) child;
        this.bottomSlot = view;
    }

    public void setHelper(GiftBannerHelper helper) {
        this.helper = helper;
    }

    /**
     * Needs onFinishInflate to have run, since it reads comboContainer from both slots.
     */
    public final void init() {
        TopSlotClickListener topListener = new TopSlotClickListener(this);
        this.topSlot.comboContainer.setOnClickListener(topListener);

        BottomSlotClickListener bottomListener = new BottomSlotClickListener(this);
        this.bottomSlot.comboContainer.setOnClickListener(bottomListener);
    }

    /**
     * Flags at most one slot and never one without a current entry or one that is not playing.
     * ownLuxury flags the top slot when it shows otherLuxury, otherNormal or owmNormal. owmNormal
     * flags the bottom slot first, then the top, and only for otherNormal. otherLuxury may flag
     * the top slot but still returns false. Example: a new owmNormal entry with otherNormal on
     * both slots flags only the bottom slot and returns true.
     */
    public final boolean playLuxuryGift(ComboEntry luxuryEntry) {
        ComboView.ItemStyle newStyle = luxuryEntry.getItemStyle();
        ComboView.ItemStyle existingStyle;

        ComboEntry topCurrent = this.topSlot.current;
        if (newStyle == ComboView.ItemStyle.ownLuxury) {
            existingStyle = topCurrent != null ? topCurrent.getItemStyle() : null;

            if (existingStyle != null && this.topSlot.isPlaying()) {
                if (existingStyle == ComboView.ItemStyle.otherLuxury ||
                    existingStyle == ComboView.ItemStyle.otherNormal ||
                    existingStyle == ComboView.ItemStyle.owmNormal) {

                    this.topSlot.pendingExit = true;
                    return true;
                }
            }
        } else if (newStyle == ComboView.ItemStyle.owmNormal) {
            ComboEntry bottomCurrent = this.bottomSlot.current;
            ComboView.ItemStyle bottomStyle = bottomCurrent != null ? bottomCurrent.getItemStyle() : null;

            if (bottomStyle != null && this.bottomSlot.isPlaying()) {
                if (bottomStyle == ComboView.ItemStyle.otherNormal) {
                    this.bottomSlot.pendingExit = true;
                    return true;
                }
            }

            existingStyle = topCurrent != null ? topCurrent.getItemStyle() : null;

            if (existingStyle != null && this.topSlot.isPlaying()) {
                if (existingStyle == ComboView.ItemStyle.otherNormal) {
                    this.topSlot.pendingExit = true;
                    return true;
                }
            }
        } else if (newStyle == ComboView.ItemStyle.otherLuxury) {
            existingStyle = topCurrent != null ? topCurrent.getItemStyle() : null;

            if (existingStyle != null && this.topSlot.isPlaying()) {
                if (existingStyle == ComboView.ItemStyle.otherNormal) {
                    this.topSlot.pendingExit = true;
                }
            }
        }

        return false;
    }

    /**
     * Luxury entries always return false. Otherwise the key is matched against the top slot, then
     * the bottom, so the top wins when both match; a slot with no current entry never matches.
     */
    public final boolean playSameGift(ComboEntry newGift) {
        if (ComboEntry.isLuxury(newGift.tier)) {
            return false;
        }

        String topKey = this.topSlot.current != null ? this.topSlot.current.key : null;
        if (newGift.key.equals(topKey)) {
            this.topSlot.enqueue(newGift);
            return true;
        }

        String bottomKey = this.bottomSlot.current != null ? this.bottomSlot.current.key : null;
        if (newGift.key.equals(bottomKey)) {
            this.bottomSlot.enqueue(newGift);
            return true;
        }

        return false;
    }

    /**
     * A null position returns false.
     */
    public final boolean isSlotPlaying(GiftBannerHelper.SlotPosition position) {
        if (position == GiftBannerHelper.SlotPosition.top) {
            return this.topSlot.isPlaying();
        }
        if (position == GiftBannerHelper.SlotPosition.bottom) {
            return this.bottomSlot.isPlaying();
        }
        return false;
    }

    public void setTrayTranY(int translationY) {
        this.tray.setTranslationY(translationY);
    }

    /**
     * Logs the click event and then passes the top slot's current sender to the helper.
     */
    static void onTopSlotClick(GiftBannerView bannerView, View view) {
        EventTracker tracker = PutongApp.eventTracker;
        tracker.trackEvent(true, "live.gift_banner.click", false, new Object[0]);
        GiftBannerHelper helper = bannerView.helper;
        String senderId = bannerView.topSlot.current.senderId;
        helper.onSenderClick(senderId);
    }

    /**
     * Same as the top handler, but for the bottom slot's current entry.
     */
    static void onBottomSlotClick(GiftBannerView bannerView, View view) {
        EventTracker tracker = PutongApp.eventTracker;
        tracker.trackEvent(true, "live.gift_banner.click", false, new Object[0]);
        GiftBannerHelper helper = bannerView.helper;
        String senderId = bannerView.bottomSlot.current.senderId;
        helper.onSenderClick(senderId);
    }
}
