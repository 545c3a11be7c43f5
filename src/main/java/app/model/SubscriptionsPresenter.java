package app.model;

import com.p1.mobile.putong.ui.settings.subscriptions.SubscriptionsAct;

/**
 * The auto-renew subscriptions page's logic half; the page makes it once, next to its view.
 */
public final class SubscriptionsPresenter implements MvpPresenter {

    public final SubscriptionsAct act;

    public SubscriptionsPresenter(SubscriptionsAct act) {
        this.act = act;
    }
}
