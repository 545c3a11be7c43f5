package app.model;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands the result of an in-app purchase flow on to the billing state: the flow that
 * PurchaseManager started under its request code ends here, its result code is kept and sent to
 * the streams waiting on purchaseResults.
 */
public final class BillingHelper {

    public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != PurchaseManager.inappRequestCode || PutongApp.storageKey == null) {
            return;
        }
        StorageKey storageKey = PutongApp.storageKey;
        storageKey.billingPref.set(false);
        storageKey.resultCodePref.set(resultCode);
        storageKey.purchaseResults.onNext(resultCode);
    }
}
