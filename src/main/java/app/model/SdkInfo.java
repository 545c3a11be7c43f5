/*
 * Holds the app id and version as mutable static fields. The defaults equal what SdkBootstrap
 * sets, and setVersion overwrites both.
 */
package app.model;

public abstract class SdkInfo {

    public static String sAppId;

    public static void setAppId(String appId) {
        sAppId = appId;
    }

    public static String VERSION_NAME = "2.1.1";
    public static int versionCode = 4004;

    public static void setVersion(String versionName, int versionCode) {
        VERSION_NAME = versionName;
        SdkInfo.versionCode = versionCode;
    }
}
