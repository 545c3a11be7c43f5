/*
 * Performs the same mapping as ServiceUnbinder: the billing service is paired by
 * CollectionUtils.pairOf with a null ServiceConnection, giving a service-and-connection pair whose
 * connection slot is empty.
 */
package app.model;

import android.content.ServiceConnection;

import com.android.vending.billing.IInAppBillingService;

import app.model.dWL;

final class ServiceUnbinderAlt implements dWL {
    public static final ServiceUnbinderAlt INSTANCE = new ServiceUnbinderAlt();

    @Override
    public final Object ˋᶥ(Object serviceObj) {
        IInAppBillingService service = (IInAppBillingService) serviceObj;

        Object ret = CollectionUtils.pairOf(service, (ServiceConnection) null);

        return ret;
    }

    public ServiceUnbinderAlt() {}
}
