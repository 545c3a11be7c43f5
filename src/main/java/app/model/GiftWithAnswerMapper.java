/*
 * Stateless Func1 shared through INSTANCE that casts each value to EventType2 and returns
 * GiftWithAnswerAct.isGiftReady's result.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftWithAnswerAct;

public final class GiftWithAnswerMapper implements Func1 {
    public static final GiftWithAnswerMapper INSTANCE = new GiftWithAnswerMapper();

    @Override
    public final Object call(Object obj) {
        return GiftWithAnswerAct.isGiftReady((EventType2) obj);
    }
}
