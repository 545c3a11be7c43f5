package app.model;

/**
 * Stands for the video SDK's edit description, which this build does not carry: the source video,
 * its cuts and time ranges, and the timeline of the video track and the added audio.
 */
public final class EditData {
    public final String path;
    public EditConfig editConfig = new EditConfig();
    public EditTimeline timeline;

    public EditData(String path) {
        this.path = path;
    }

    /** The source video the edit starts from; null for no edit data. */
    public static String toPath(EditData data) {
        return data == null ? null : data.path;
    }
}
