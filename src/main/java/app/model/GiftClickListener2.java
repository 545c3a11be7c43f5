/*
 * Handles a tap on a gift cell. Inside a MessagesAct it first cancels the pending gift countdown
 * and restores the gift button. It then opens either the gift guide or the gift screen, depending
 * on which experiment variant is active; when no variant matches, the tap does nothing further.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.gift.GiftAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;

final class GiftClickListener2 implements View.OnClickListener {

    private final GiftEntryView owner;

    public GiftClickListener2(GiftEntryView avatarView) {
        owner = avatarView;
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens unless the view's context is an Act, since both destinations need one.
        if (owner.getContext() instanceof Act) {
            if (owner.getContext() instanceof MessagesAct) {
                MessagesAct messagesAct = (MessagesAct) owner.getContext();
                // Removes the scheduled countdown before dropping the reference to it, then resets
                // the count to 4 seconds.
                UiHandler.removeCallbacks(messagesAct.giftCountdown);
                messagesAct.giftCountdownSeconds = 4;
                messagesAct.giftCountdown = null;
                ((MessagesAct) owner.getContext()).setGiftButtonImageDefault();
            }
            if (AbTestUtils.isGiftAnyVariant()) {
                GuideLauncher.showGuide((Act) owner.getContext(),
                        PickCardFactory.PurchaseType.TYPE_GET_GIFT, null, false, null);
            } else if (AbTestUtils.isMultiGiftTtbAny() || AbTestUtils.isMultiGiftOneAny() ||
                    AbTestUtils.isMultiGift4Any()) {
                // Passes 1 when the message is missing or was not sent by this user, and 0 when it
                // is the user's own.
                owner.getContext().startActivity(GiftAct.createIntent((Act) owner.getContext(),
                        owner.message == null || !owner.message.isOwnedByMe() ? 1 : 0, "otherPage"));
            }
        }
    }
}
