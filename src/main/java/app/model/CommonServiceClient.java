/*
 * Connects to the common service through the base auth client, passing service id 39 and supplying
 * the start action and interface descriptor. When a binder arrives, createServiceInterface returns
 * the in-process implementation if the binder has one, otherwise wraps the binder in a proxy; a
 * null binder gives null.
 */
package app.model;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CommonServiceClient extends AuthBaseClient {

  public CommonServiceClient(
          Context context,
          Looper looper,
          ClientSettings clientSettings,
          ApiClient4.ConnectionCallbacks connectionCallbacks,
          ApiClient4.OnConnectionFailedListener onConnectionFailedListener) {
    super(context, looper, 39, clientSettings, connectionCallbacks, onConnectionFailedListener);
  }

  @Override
  public final IInterface createServiceInterface(IBinder service) {
    if (service == null) {
      return null;
    }

    // This descriptor must match getServiceDescriptor for the local lookup to find the
    // implementation.
    IInterface iface = service.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
    if (iface instanceof ICommonService) {
      return (ICommonService) iface;
    }
    return new CommonServiceProxy(service);
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.common.service.START";
  }

  @Override
  public final String getServiceDescriptor() {
    return "com.google.android.gms.common.internal.service.ICommonService";
  }
}
