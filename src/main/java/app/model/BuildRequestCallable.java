/*
 * Defers building the POST request that registers a device, so a cache loader can create it only
 * when it starts loading.
 */
package app.model;

final class BuildRequestCallable
        implements ResultCallable4 {

    private final AppInfo device;


    public BuildRequestCallable(AppInfo device) {
        this.device = device;
    }


    @Override
    public final Object call() {
        return SessionManager.buildRequest(device);
    }

}
