package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.ui.vip.subcriptions.GPCancelSubscriptionStep2Act;

/**
 * The last step of cancelling a Google Play subscription, asked once more: what is lost, a button
 * that goes on with the cancel and one that keeps the subscription.
 */
public final class CancelSubscriptionStep2Controller implements Presenter {
    private final GPCancelSubscriptionStep2Act act;
    public Merchandise merchandise;
    /** The Play order of the subscription; may be null. */
    public String orderId;
    /** The subscription's contract at the app's server; may be null. */
    public String contractId;

    public CancelSubscriptionStep2Controller(GPCancelSubscriptionStep2Act act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView message = new TextView(act);
        message.setText("取消订阅后，到期后将不再自动续费，会员特权也将随之失效。确定要取消吗？");
        root.addView(message);
        Button cancel = new Button(act);
        cancel.setText("继续取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CancelSubscriptionStep2Presenter) act.getMvpPresenter()).cancel(merchandise);
            }
        });
        root.addView(cancel);
        Button keep = new Button(act);
        keep.setText("保留订阅");
        keep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CancelSubscriptionStep2Presenter) act.getMvpPresenter()).keep();
            }
        });
        root.addView(keep);
        return root;
    }
}
