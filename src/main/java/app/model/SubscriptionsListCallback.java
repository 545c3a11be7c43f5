package app.model;

import com.p1.mobile.putong.ui.settings.SubscriptionsAct;

import java.util.ArrayList;
import java.util.Map;

public final class SubscriptionsListCallback implements Action1 {
    private final SubscriptionsAct activity;

    public SubscriptionsListCallback(SubscriptionsAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object subscriptions) {
        // The session store hands on its values after each change; the contracts among them are
        // the rows (none while billing answers unpaid).
        ArrayList<ContractRecord> records = new ArrayList<>();
        for (Object value : ((Map<?, ?>) subscriptions).values()) {
            if (value instanceof ContractRecord) {
                records.add((ContractRecord) value);
            }
        }
        SubscriptionsAct.showSubscriptions(activity, records);
    }
}
