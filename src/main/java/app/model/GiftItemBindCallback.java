/*
 * Fills a GiftItemView2 from a UserProfile7 and wires its clicks by the ShareState fixed at
 * construction. The avatar, name and count come from the profile. The state then picks which of
 * the give, pending and match rows shows and which listener the shown row gets. The whole item's
 * click always goes to GiftItemClickListener3, which chooses between onGive and a failure toast.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.View;

// Bind a gift item view to a user profile
final class GiftItemBindCallback implements Action1 {
    private final GiftItemView2 itemView;
    private final ShareState giftState;
    private final VoidCallback2 onBound;
    private final GiftRecord3 giftRecord;
    private final Action2 onTake;
    private final Action3 onGive;

    public GiftItemBindCallback(GiftItemView2 view, ShareState giftState, VoidCallback2 onBound, GiftRecord3 giftRecord, Action2 onTake, Action3 onGive) {
        this.itemView = view;
        this.giftState = giftState;
        this.onBound = onBound;
        this.giftRecord = giftRecord;
        this.onTake = onTake;
        this.onGive = onGive;
    }

    @Override
    public void call(Object o) {
        final UserProfile7 profile = (UserProfile7) o;
        // Reads the first media entry, so an empty mediaList throws here; the thumbnail URL is
        // requested with 640 and ".jpg".
        PutongApp.ImageLoader.load(itemView.avatarView, profile.mediaList.get(0).asPlayable().getThumbnailUrl(640, ".jpg"), false);
        itemView.nameText.setText(itemView.getContext().getString(R.string.GIFT_RECIPIENT, new Object[]{profile.name}));
        int giftCount = profile.giftCount;
        // A count of zero or less hides the count line with GONE rather than showing 0.
        if (giftCount > 0) {
            itemView.countText.setText(itemView.getContext().getString(R.string.PROFILE_GIFT_COUNT, new Object[]{String.valueOf(giftCount)}));
            itemView.countText.setVisibility(View.VISIBLE);
        } else {
            itemView.countText.setVisibility(View.GONE);
        }

        itemView.badgeIcon.setVisibility(View.GONE);
        switch (giftState) {
            // Only the give row is shown, and its tap goes through ShowcaseItemClickListener to
            // onBound.
            case given_match:
                ViewUtils.setVisibleKeepSpace(itemView.giveRow, true);
                ViewUtils.setVisibleKeepSpace(itemView.matchRow, false);
                ViewUtils.setVisibleKeepSpace(itemView.pendingRow, false);
                itemView.giveRow.setOnClickListener(new ShowcaseItemClickListener(profile, onBound));
                break;
            // The pending row uses setVisible, unlike the other rows here; its tap carries the
            // profile and the record to onTake.
            case received_pending:
                ViewUtils.setVisible(itemView.pendingRow, true);
                ViewUtils.setVisibleKeepSpace(itemView.giveRow, false);
                ViewUtils.setVisibleKeepSpace(itemView.matchRow, false);
                itemView.pendingRow.setOnClickListener(new ShowcaseItemDetailClickListener(profile, giftRecord, onTake));
                break;
            // given_pending sets no row listener. Any other state skips the switch and leaves all
            // three rows and their listeners as they were.
            case given_pending:
                ViewUtils.setVisibleKeepSpace(itemView.pendingRow, false);
                ViewUtils.setVisibleKeepSpace(itemView.giveRow, false);
                ViewUtils.setVisible(itemView.matchRow, true);
        }
        itemView.setOnClickListener(new GiftItemClickListener3(itemView, profile, giftRecord, onGive));
    }
}
