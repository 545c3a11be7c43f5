/*
 * Handles a tap on a whole gift item. A blocked profile gets a failure toast. A received record
 * calls onGive with true. Any other record calls onGive with false, but only when the profile's
 * conversation is matched.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.View;

final class GiftItemClickListener3 implements View.OnClickListener {
    private final GiftItemView2 itemView;
    private final UserProfile7 gift;
    private final GiftRecord3 giftRecord;
    private final Action3 onGive;

    public GiftItemClickListener3(GiftItemView2 itemView, UserProfile7 gift, GiftRecord3 giftRecord, Action3 onGive) {
        this.itemView = itemView;
        this.gift = gift;
        this.giftRecord = giftRecord;
        this.onGive = onGive;
    }

    @Override
    public void onClick(View view) {
        if (GiftConfig2.getInstance().isBlocked(this.gift)) {
            ToastUtil.showToast(R.string.SEND_GIFT_FAILED);
        } else if (this.giftRecord.direction == ShareState.received) {
            if (this.onGive != null) {
                this.onGive.call4(this.itemView, this.giftRecord, true);
            }
        } else if (this.gift.conversationState == null || this.gift.conversationState.state != ChatState.matched || GiftConfig2.getInstance().isBlocked(this.gift)) {
            ToastUtil.showToast(R.string.SEND_GIFT_FAILED);
        } else if (this.onGive != null) {
            this.onGive.call4(this.itemView, this.giftRecord, false);
        }

    }
}
