package app.model;

/**
 * Photo picker experiments: which picker a "update your photo" prompt opens. Checked in order by
 * the callers; with none on, they fall back to the source picker.
 */
public final class PickerExperiments {

    private PickerExperiments() {
    }

    public static boolean useAlbumPicker() {
        return "1".equals(ABManager.getUserGroupValue("picker_album_enabled"));
    }

    public static boolean usePlainPicker() {
        return "1".equals(ABManager.getUserGroupValue("picker_plain_enabled"));
    }

    public static boolean useUserPicker() {
        return "1".equals(ABManager.getUserGroupValue("picker_user_enabled"));
    }
}
