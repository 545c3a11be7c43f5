/*
 * Starts the SDK with the application and app id. It stores the id and runs the core and component
 * initialisers. When the feature switch is on, it sets up FeatureManager with a non-debug
 * AppIdConfig and preloads model groups. It then records the id and version in SdkInfo.
 */
package app.model;

import android.app.Application;

public final class SdkBootstrap {

    public static volatile String mAppId;

    public static void init(Application context, String appId) {
        mAppId = appId;

        CoreInitializer.enable(context);
        ComponentInitializer.init(context);

        SdkContext.sContext = context;
        if (FeatureSwitch.isEnabled()) {
            if (FeatureManager.instance == null) {
                FeatureManager.instance = new FeatureManager();
            }
            FeatureManager.instance.initialize(context, new AppIdConfig(appId));
            if (FeatureManager.instance == null) {
                FeatureManager.instance = new FeatureManager();
            }
            // These are the same keys MmcvModelLoader requests later, here passed with a null
            // listener.
            FeatureManager.instance.preloadModels(
                    null, 12, 5,
                    2, 10, 3);
        }
        SdkInfo.setAppId(appId);
        SdkInfo.setVersion("2.1.1", 4004);
    }
}
