package app.model;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Resources built from the given assets and display metrics, with the configuration's mcc forced
 * to 310.
 */
public final class MccResources extends Resources {
    public MccResources(Resources resources) {
        super(resources.getAssets(), resources.getDisplayMetrics(), mccConfiguration(resources));
    }

    // Overrides the mobile country code in a copy of the given resources' configuration
    private static Configuration mccConfiguration(Resources res) {
        Configuration conf = new Configuration(res.getConfiguration());
        // Every other configuration field is left as the source resources gave it.
        conf.mcc = 310;
        return conf;
    }
}
