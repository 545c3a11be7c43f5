package app.model;

/** Whether the first photo of each profile on a feed page is fetched ahead (the experiment's switch). */
public final class PhotoPrefetchSettings {

    private PhotoPrefetchSettings() {
    }

    public static boolean isEnabled() {
        return ABManager.isBoolGroupOverride("photoPrefetchEnabled");
    }
}
