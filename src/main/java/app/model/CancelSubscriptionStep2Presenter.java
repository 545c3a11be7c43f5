package app.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.p1.mobile.putong.core.ui.vip.subcriptions.GPCancelSubscriptionStep2Act;

/**
 * The logic half of the last step of cancelling a Google Play subscription: a subscription bought
 * at Google Play is cancelled at Google Play, so the step opens the Play store's page of the
 * subscription's SKU for this app, and ends the cancel flow.
 */
public final class CancelSubscriptionStep2Presenter implements Presenter {
    private final GPCancelSubscriptionStep2Act act;

    public CancelSubscriptionStep2Presenter(GPCancelSubscriptionStep2Act act) {
        this.act = act;
    }

    final void cancel(Merchandise merchandise) {
        String sku = merchandise == null || merchandise.item == null || merchandise.item.sku == null
                ? null : merchandise.item.sku.id;
        Uri.Builder page = Uri.parse("https://play.google.com/store/account/subscriptions").buildUpon();
        if (sku != null) {
            page.appendQueryParameter("sku", sku);
        }
        page.appendQueryParameter("package", act.getPackageName());
        act.startActivity(new Intent(Intent.ACTION_VIEW, page.build()));
        act.setResult(Activity.RESULT_OK);
        act.finish();
    }

    final void keep() {
        act.finish();
    }
}
