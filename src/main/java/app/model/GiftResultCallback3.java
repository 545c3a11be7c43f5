package app.model;

import com.p1.mobile.putong.ui.gift.GiftWithAnswerAct;

public final class GiftResultCallback3 implements Action1 {
    private final GiftWithAnswerAct activity;

    public GiftResultCallback3(GiftWithAnswerAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        // The argument must be an EventType2, otherwise the cast throws ClassCastException.
        GiftWithAnswerAct.showGiftAfterDelay(this.activity, (EventType2) o);
    }
}
