/*
 * Holds app settings bound to the application context: the constructor requires a non-null context
 * and application context, then, when options are given, copies the app id, API key, project id
 * and enabled flag from them and keeps the options object itself.
 */
package app.model;

import android.content.Context;

public final class CollectionSettings {
    final Context appContext;
    String appId;
    String apiKey;
    Boolean dataCollectionDefault;
    /**
     * Stays true when no options are passed to the constructor.
     */
    boolean enabled = true;
    AppOptions settings;
    String projectId;

    public CollectionSettings(Context context, AppOptions options) {
        Preconditions2.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions2.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        if (options != null) {
            this.settings = options;
            this.appId = options.appId;
            this.apiKey = options.apiKey;
            this.projectId = options.projectId;
            this.enabled = options.enabled;
            if (options.metadata != null) {
                // A missing key yields true; when metadata is null the field stays null rather
                // than defaulting.
                this.dataCollectionDefault = options.metadata.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
