package app.model;

import rx.functions.Func2;

/**
 * Pairs the wallet page's lifecycle event with the after-purchase flag: SUCCESS when the page has
 * come to the front (RESUME), the event itself otherwise.
 */
public final class TanTanCoinActCombiner implements Func2<EventType2, Boolean, ActionValue> {
    public static final TanTanCoinActCombiner INSTANCE = new TanTanCoinActCombiner();

    @Override
    public final ActionValue call(EventType2 event, Boolean notifyAfterBuy) {
        return new ActionValue(event == EventType2.RESUME ? EventType2.SUCCESS : event, notifyAfterBuy);
    }
}
