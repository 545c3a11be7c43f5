/*
 * Supplies the app id given to the constructor and always reports debug mode as off.
 */
package app.model;

public final class AppIdConfig extends AppConfigBase {

    private final String appId;

    public AppIdConfig(String appId) {
        this.appId = appId;
    }

    @Override
    public final String getAppId() {
        return appId;
    }

    @Override
    public final boolean isDebugMode() {
        return false;
    }
}
