package app.model;

import com.p1.mobile.putong.ui.gift.GiftWithAnswerAct;

/**
 * Lets through the lifecycle events at which the gift page shows its gift. The value must be an
 * EventType2.
 */
public final class GiftReadyFilter implements Func1 {
    public static final GiftReadyFilter INSTANCE = new GiftReadyFilter();

    @Override
    public final Object call(Object event) {
        return GiftWithAnswerAct.isGiftReady((EventType2) event);
    }
}
