package app.model;

import com.p1.mobile.putong.core.ui.vip.subcriptions.GPCancelSubscriptionStep1Act;
import com.p1.mobile.putong.core.ui.vip.subcriptions.GPCancelSubscriptionStep2Act;

/**
 * The logic half of the first step of cancelling a Google Play subscription: it opens the last
 * step with the contract's latest order and id; a RESULT_OK from there ends the step too
 * (GPCancelSubscriptionStep1Act.onActivityResult).
 */
public final class CancelSubscriptionStep1Presenter implements Presenter {
    private final GPCancelSubscriptionStep1Act act;

    public CancelSubscriptionStep1Presenter(GPCancelSubscriptionStep1Act act) {
        this.act = act;
    }

    final void next(Merchandise merchandise, ContractInfo contract) {
        String orderId = contract == null ? null : contract.latestOrderId;
        String contractId = contract == null ? null : contract.id;
        act.startActivityForResult(GPCancelSubscriptionStep2Act.buildIntent(act, merchandise, orderId, contractId), 1);
    }
}
