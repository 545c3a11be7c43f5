/*
 * Binds to the Play Store in-app billing service on call, with a BillingConnection built around
 * the subscriber as the ServiceConnection. If bindService reports failure, the connection is
 * unbound and the subscriber gets an IllegalStateException through onError.
 */
package app.model;

import android.content.Context;
import android.content.Intent;

import app.model.dWe;
import app.model.dWk;

final class BillingServiceBinder implements dWe.u1c3 {
    private final Context context;

    @Override
    public final void call(Object subscriberObj) {
        Context ctx = this.context;

        dWk subscriber = (dWk) subscriberObj;

        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");

        // 设置目标包名
        serviceIntent.setPackage("com.android.vending");


        BillingConnection conn = new BillingConnection(subscriber);

        // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not already
        // running.
        boolean bindSuccess = ctx.bindService(serviceIntent, conn, 1);
        if (!bindSuccess) {
            ctx.unbindService(conn);
            Throwable error = new IllegalStateException("Failed to bind InAppBilling service");
            subscriber.onError(error);
        }
    }

    public BillingServiceBinder(Context context) {
        this.context = context;
    }
}
