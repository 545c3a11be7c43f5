/*
 * Opens the gift record history screen from an item view. It picks the sent or received history by
 * the ShareState given at construction and logs a page view when the multi-gift flag is on.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.gift.GiftRecordAct;

final class GiftRecordClickListener implements View.OnClickListener {
    private final GiftRecordItemView2 itemView;
    private final ShareState giftState;

    public GiftRecordClickListener(GiftRecordItemView2 itemView, ShareState giftState) {
        this.itemView = itemView;
        this.giftState = giftState;
    }

    @Override
    public void onClick(View view) {
        // Needs an Act context, because createIntent takes one; with any other context the click
        // does nothing.
        if (this.itemView.getContext() instanceof Act) {
            ShareState giftRecord;
            // given_pending and given_match open the sent history; every other state, including
            // null, opens the received history.
            if (ShareState.given_pending != this.giftState && ShareState.given_match != this.giftState) {
                giftRecord = ShareState.received;
                if (AbTestUtils.isMultiGift4Any()) {
                    PutongApp.EventTracker.trackEvent(true, "mygift.pageview", false, new Object[]{"showFrom", "rightMenu", "pageType", "receivedHistory"});
                }
            } else {
                giftRecord = ShareState.given;
                if (AbTestUtils.isMultiGift4Any()) {
                    PutongApp.EventTracker.trackEvent(true, "mygift.pageview", false, new Object[]{"showFrom", "rightMenu", "pageType", "sentHistory"});
                }
            }

            this.itemView.getContext().startActivity(GiftRecordAct.createIntent((Act) this.itemView.getContext(), giftRecord));
        }

    }
}
