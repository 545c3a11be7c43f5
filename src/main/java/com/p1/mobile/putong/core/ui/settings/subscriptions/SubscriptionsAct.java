/*
 * Activity for the auto-renew subscriptions management page: it gives the PutongMvpAct base a
 * SubscriptionsController and a SubscriptionsPresenter, both bound to this activity, and reports a
 * fixed page name.
 */
package com.p1.mobile.putong.core.ui.settings.subscriptions;

import com.p1.mobile.putong.app.PutongMvpAct;

import common.SubscriptionsController;
import common.SubscriptionsPresenter;
import app.model.Presenter;
import app.model.Presenter;

public class SubscriptionsAct extends PutongMvpAct {

    @Override
    public final Presenter createController() {
        return new SubscriptionsController(this);
    }

    @Override
    public final Presenter createPresenter() {
        return new SubscriptionsPresenter(this);
    }

    @Override
    public final void onViewAttached() {
        super.onViewAttached();
    }

    @Override
    public final String getPageName() {
        return "p_auto_renew_subscriptions_management_view";
    }
}
