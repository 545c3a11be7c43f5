/*
 * Runs on the UI handler for each pass of QueuePlayer. For the bottom slot and then the top, when
 * the slot is not blocked, it polls that position's next entry list from the queue and shows it
 * through showComboGift if it is non-empty. With both slots free, one pass can start two banners.
 */
package app.model;

import java.util.ArrayList;

final class QueueDrainTask implements Runnable {
    private final GiftBannerHelper.QueuePlayer player;

    @Override
    public final void run() {
        GiftBannerHelper.QueuePlayer player = this.player;
        GiftBannerHelper helper = player.helper;
        GiftBannerHelper.SlotPosition bottomSlot = GiftBannerHelper.SlotPosition.bottom;
        boolean blocked = helper.isSlotBlocked(bottomSlot);

        if (!blocked) {
            GiftQueue queue = player.queue;
            ArrayList bottomEntries = queue.poll(bottomSlot);

            if (bottomEntries != null) {
                int size = bottomEntries.size();
                if (size > 0) {
                    GiftBannerHelper.showComboGift(player.helper, bottomEntries, bottomSlot);
                }
            }
        }

        GiftBannerHelper helper2 = player.helper;
        GiftBannerHelper.SlotPosition topSlot = GiftBannerHelper.SlotPosition.top;
        // Checked on its own, so a busy bottom slot never holds back the top slot.
        boolean topBlocked = helper2.isSlotBlocked(topSlot);

        if (!topBlocked) {
            GiftQueue queue = player.queue;
            ArrayList topEntries = queue.poll(topSlot);

            if (topEntries != null) {
                int size = topEntries.size();
                if (size > 0) {
                    GiftBannerHelper.showComboGift(player.helper, topEntries, topSlot);
                }
            }
        }
    }

    public QueueDrainTask(GiftBannerHelper.QueuePlayer player) {
        this.player = player;
    }
}
