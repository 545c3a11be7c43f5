package app.model;

/**
 * Which sources the media picker offers: the "media_picker_source" experiment may limit it to the
 * camera or to the album.
 */
public final class PickerFeatures {
    private PickerFeatures() {
    }

    public static boolean isCameraOnly() {
        return "camera_only".equals(ABManager.getGroupHeaderOverride("media_picker_source"));
    }

    public static boolean isAlbumOnly() {
        return "album_only".equals(ABManager.getGroupHeaderOverride("media_picker_source"));
    }
}
