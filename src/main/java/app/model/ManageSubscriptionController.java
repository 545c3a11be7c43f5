package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.ui.vip.subcriptions.GPManageSubscriptionAct;

/**
 * The subscription details page of a Google Play subscription: the contract's item, price and
 * state, and, when there is a contract, a button that starts cancelling it.
 */
public final class ManageSubscriptionController implements Presenter {
    private final GPManageSubscriptionAct act;
    public ProductType category;
    /** The subscription's contract at the app's server; null when the page was opened without one. */
    public ContractInfo contract;
    private TextView details;
    private Button cancel;

    public ManageSubscriptionController(GPManageSubscriptionAct act) {
        this.act = act;
    }

    public final GPManageSubscriptionAct getHostAct() {
        return act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        details = new TextView(act);
        root.addView(details);
        cancel = new Button(act);
        cancel.setText("取消订阅");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ManageSubscriptionPresenter) act.getMvpPresenter()).cancel(category, contract);
            }
        });
        root.addView(cancel);
        return root;
    }

    /** Shows the contract once the screen has read it; without one there is nothing to cancel. */
    public final void bind() {
        if (contract == null) {
            details.setText("没有订阅");
            cancel.setVisibility(View.GONE);
            return;
        }
        details.setText((contract.itemName == null ? "" : contract.itemName) + "\n" + contract.amount
                + "\n" + (contract.contractStatus == null ? "" : contract.contractStatus.toString()));
        cancel.setEnabled(contract.contractStatus != SigningStatus.canceled);
    }
}
