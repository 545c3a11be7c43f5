/*
 * Runnable that reopens the purchase dialog through DetainPopups.showDetainPopup, reusing the
 * captured user, card type and autoVip flag. The source page becomes "detainPopup", so tracking
 * tells these reopenings apart from the first display.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ShowVipDetainTask implements Runnable {

    private final Act activity;

    private final UserProfile7 user;

    private final PickCardFactory.CardType cardType;

    private final boolean autoVip;

    public ShowVipDetainTask(Act activity, UserProfile7 user, PickCardFactory.CardType cardType, boolean autoVip) {
        this.activity = activity;
        this.user = user;
        this.cardType = cardType;
        this.autoVip = autoVip;
    }

    @Override
    public void run() {
        DetainPopups.showDetainPopup(activity, user, cardType, autoVip, "detainPopup");
    }
}
