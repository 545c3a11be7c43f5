package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

/**
 * Takes each card state the session reports.
 */
public final class CardStateCallback implements Action1 {

    public static final CardStateCallback INSTANCE = new CardStateCallback();

    @Override
    public final void call(Object value) {
        NewMainBaseAct.onCardState((ResponseTypes.CardState) value);
    }
}
