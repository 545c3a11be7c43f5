/*
 * Turns binding to the in-app billing service into a subscriber stream. Connecting emits the
 * service interface paired with this connection, so the receiver can unbind later, and
 * disconnecting completes the stream.
 */
package app.model;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

final class BillingConnection implements ServiceConnection {
    final dWk subscriber;

    BillingConnection(dWk subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.subscriber.onCompleted();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        IInAppBillingService service = IInAppBillingService.Stub.asInterface(binder);
        subscriber.onNext(CollectionUtils.pairOf(service, this));
    }
}
