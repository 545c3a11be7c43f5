package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Sends the match request once the purchase opened from the request popup has gone through.
 */
final class RequestAfterPurchaseAction implements Action1 {
    private final Act activity;
    private final UserProfile8 matchUser;
    private final Dialog2 dialog;

    RequestAfterPurchaseAction(Act activity, UserProfile8 matchUser, Dialog2 dialog) {
        this.activity = activity;
        this.matchUser = matchUser;
        this.dialog = dialog;
    }

    @Override
    public final void call(Object type) {
        OnlineMatchHelper.onRequestPurchased(this.activity, this.matchUser, this.dialog, (PickCardFactory.PurchaseType) type);
    }
}
