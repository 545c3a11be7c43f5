package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

/**
 * Takes errors of the card state stream.
 */
public final class CardStateErrorCallback implements Action1 {

    public static final CardStateErrorCallback INSTANCE = new CardStateErrorCallback();

    @Override
    public final void call(Object value) {
        NewMainBaseAct.onErrorReported((Throwable) value);
    }
}
