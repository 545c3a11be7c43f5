package app.model;

import com.p1.mobile.putong.ui.settings.SubscriptionsAct;

import java.util.ArrayList;

public final class SubscriptionsListCallback implements Action1 {
    private final SubscriptionsAct activity;

    public SubscriptionsListCallback(SubscriptionsAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object subscriptions) {
        // Value must be an ArrayList or null. Element types are not checked here.
        SubscriptionsAct.showSubscriptions(activity, (ArrayList) subscriptions);
    }
}
