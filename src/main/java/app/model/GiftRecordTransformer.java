package app.model;

import com.p1.mobile.putong.ui.gift.GiftRecordAct;

import java.util.List;
import java.util.Map;

/**
 * Filter for the given records stream: lets it through only on a screen showing given gifts.
 */
public final class GiftRecordTransformer implements Func1 {
    private final GiftRecordAct activity;

    public GiftRecordTransformer(GiftRecordAct activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call(Object result) {
        return GiftRecordAct.isGivenType(activity, (Triple<List<GiftRecord3>, Map<String, UserProfile7>, String>) result);
    }
}
