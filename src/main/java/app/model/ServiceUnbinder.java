/*
 * Singleton mapper that casts its input to an in-app billing service and pairs it with a null
 * ServiceConnection through CollectionUtils.pairOf, so the result has the pair shape while holding
 * no connection.
 */
package app.model;

import android.content.ServiceConnection;

import com.android.vending.billing.IInAppBillingService;

import app.model.dWL;

final class ServiceUnbinder implements dWL {
    public static final ServiceUnbinder INSTANCE = new ServiceUnbinder();

    @Override
    public final Object ˋᶥ(Object serviceObj) {
        IInAppBillingService service = (IInAppBillingService) serviceObj;

        Object ret = CollectionUtils.pairOf(service, (ServiceConnection) null);

        return ret;
    }

    public ServiceUnbinder() {}
}
