package app.model;

import com.p1.mobile.putong.ui.gift.GiftRecordAct;

import java.util.List;
import java.util.Map;

/**
 * Filter for the received records stream: lets it through only on a screen showing received
 * gifts.
 */
public final class GiftRecordMapper implements Func1 {
    private final GiftRecordAct activity;

    public GiftRecordMapper(GiftRecordAct activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call(Object result) {
        return GiftRecordAct.isReceivedType(activity, (Triple<List<GiftRecord3>, Map<String, UserProfile7>, String>) result);
    }
}
