/*
 * A Func1 that casts each input to AppInfo and returns SessionManager.access$15100 of the stored
 * AppInfo and that input.
 */
package app.model;

final class ServiceMapper2 implements Func1 {
    private final AppInfo appInfo;

    public ServiceMapper2(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public final Object call(Object input) {
        return SessionManager.access$15100(appInfo, (AppInfo) input);
    }

}
