package app.model;

import com.p1.mobile.putong.ui.gift.GiftRecordAct;

import java.util.List;
import java.util.Map;

public final class GiftRecordLoader implements Action1 {
    private final GiftRecordAct activity;

    public GiftRecordLoader(GiftRecordAct activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object result) {
        // The result must be the records triple (records, users by id, next cursor); the list is
        // rebuilt from it.
        GiftRecordAct.bindData(activity, (Triple<List<GiftRecord3>, Map<String, UserProfile7>, String>) result);
    }
}
