/*
 * Receives the list of combo configs, picks the fast gift and updates the bubble view's fast-gift
 * area to match.
 */
package app.model;

import java.util.Collection;
import java.util.List;

public final class GiftInfoAction implements Action1 {
    private final FastGiftSender sender;

    public GiftInfoAction(FastGiftSender sender) {
        this.sender = sender;
    }

    @Override
    public final void call(Object o) {
        FastGiftSender sender = this.sender;
        // This is the first config whose count is above zero, or null when none has one.
        sender.fastGift = (ComboConfig) Lists.find((Collection) (List) o, (Func1) PositiveCountPredicate.INSTANCE);
        if (sender.fastGift != null) {
            GiftBubbleView view = sender.bubbleView;
            // The view keeps its own reference because its click listeners read view.fastGift.
            view.fastGift = sender.fastGift;
            ViewUtils.setShown(view.fastGiftContainer, true);
            PutongApp.imageLoader.load(view.mTimeline, view.fastGift.url);
            // The countdown duration comes from the chosen gift.
            view.mSnapMoment.setCountdownTime(view.fastGift.countdownTime);
        } else {
            ViewUtils.setShown(sender.bubbleView.fastGiftContainer, false);
        }
    }
}
