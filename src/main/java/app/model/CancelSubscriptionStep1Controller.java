package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.ui.vip.subcriptions.GPCancelSubscriptionStep1Act;

/**
 * The first step of cancelling a Google Play subscription: the subscription the contract names,
 * a button that goes on to the last step and one that keeps the subscription.
 */
public final class CancelSubscriptionStep1Controller implements Presenter {
    private final GPCancelSubscriptionStep1Act act;
    public Merchandise merchandise;
    private TextView name;
    /** The subscription's contract at the app's server. */
    public ContractInfo contract;

    public CancelSubscriptionStep1Controller(GPCancelSubscriptionStep1Act act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        name = new TextView(act);
        root.addView(name);
        TextView message = new TextView(act);
        message.setText("取消订阅后，你将失去会员的全部特权。");
        root.addView(message);
        Button next = new Button(act);
        next.setText("继续取消");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CancelSubscriptionStep1Presenter) act.getMvpPresenter()).next(merchandise, contract);
            }
        });
        root.addView(next);
        Button keep = new Button(act);
        keep.setText("保留订阅");
        keep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.finish();
            }
        });
        root.addView(keep);
        return root;
    }

    /** Shows the subscription once the screen has read its contract. */
    public final void bind() {
        name.setText(contract == null || contract.itemName == null ? "" : contract.itemName);
    }
}
