package app.model;

import com.p1.mobile.putong.ui.settings.subscriptions.SubscriptionsAct;

/**
 * The auto-renew subscriptions page's view half; the page makes it once, next to its presenter.
 */
public final class SubscriptionsView implements MvpView {

    public final SubscriptionsAct act;

    public SubscriptionsView(SubscriptionsAct act) {
        this.act = act;
    }
}
