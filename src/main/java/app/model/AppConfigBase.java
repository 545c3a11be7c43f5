package app.model;

/**
 * What the face and vision feature SDK is told about the app when FeatureManager starts: the app
 * id its models are licensed to, and whether debug behaviour is on (off unless a config says so).
 */
public abstract class AppConfigBase {

    public abstract String getAppId();

    public boolean isDebugMode() {
        return false;
    }

    public boolean isDebug() {
        return isDebugMode();
    }
}
