package app.model;

import com.p1.mobile.putong.core.ui.vip.subcriptions.GPCancelSubscriptionStep1Act;
import com.p1.mobile.putong.core.ui.vip.subcriptions.GPManageSubscriptionAct;

/**
 * The logic half of the subscription details page: cancelling opens the first cancel step with
 * the subscription (its category and the contract's item) and the contract; a RESULT_OK from
 * there closes the page (GPManageSubscriptionAct.onActivityResult).
 */
public final class ManageSubscriptionPresenter implements Presenter {
    private final GPManageSubscriptionAct act;

    public ManageSubscriptionPresenter(GPManageSubscriptionAct act) {
        this.act = act;
    }

    final void cancel(ProductType category, ContractInfo contract) {
        Merchandise merchandise = new Merchandise(category, contract.itemId);
        act.startActivityForResult(GPCancelSubscriptionStep1Act.buildIntent(act, merchandise, contract), 1);
    }
}
