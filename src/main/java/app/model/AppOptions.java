package app.model;

import android.os.Bundle;

/**
 * The options the app's services are set up with: the app and project they report as, the key
 * they call with, whether they are on, and the manifest's extra settings.
 */
public final class AppOptions {
    public String appId;
    public String apiKey;
    public String projectId;
    public boolean enabled = true;
    public Bundle metadata;
}
