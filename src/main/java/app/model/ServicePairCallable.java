/*
 * A ResultCallable4 that stores two AppInfo values and returns SessionManager.access$17100 of
 * them, the first one before other.
 */
package app.model;

final class ServicePairCallable implements ResultCallable4 {
    private final AppInfo appInfo;
    private final AppInfo other;

    public ServicePairCallable(AppInfo appInfo, AppInfo other) {
        this.appInfo = appInfo;
        this.other = other;
    }

    @Override
    public final Object call() {
        return SessionManager.access$17100(appInfo, other);
    }

}
