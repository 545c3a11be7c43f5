/*
 * Looks up the app instance id for the request's package, returning null with a warning when no
 * app info is found.
 */
package app.model;

import com.google.android.gms.measurement.internal.zzk;

import java.util.concurrent.Callable;

final class AppInstanceIdCallable implements Callable {

  private final zzk request;
  private final ResponseDispatcher manager;

  AppInstanceIdCallable(ResponseDispatcher manager, zzk request) {
    this.manager = manager;
    this.request = request;
  }

  @Override
  public final Object call() {
    // If the settings report the package as enabled, the info comes from getAppMetadata(request);
    // otherwise it is looked up in the store by package name.
    AppInfo appInfo = this.manager.getSettings().isEnabled(this.request.packageName)?this.manager.getAppMetadata(this.request):this.manager.getStore().getByPackageName(this.request.packageName);
    if(appInfo == null) {
      this.manager.getLogger().warn().log("PutongApp info was null when attempting to get app instance id");
      return null;
    } else {
      return appInfo.getAppInstanceId();
    }
  }
}
