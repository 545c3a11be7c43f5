/*
 * Casts each emitted value to Bundle and passes it, together with the activity captured at
 * construction, to SubscriptionsAct.setupList.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.SubscriptionsAct;

public final class SubscriptionsBundleCallback implements Action1 {
    private final SubscriptionsAct activity;

    public SubscriptionsBundleCallback(SubscriptionsAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object savedInstanceState) {
        SubscriptionsAct.setupList(activity, (Bundle) savedInstanceState);
    }
}
