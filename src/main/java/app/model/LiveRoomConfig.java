/*
 * Immutable live room options implementing ApiOptions: title, cover URL and start and end times
 * are public fields, while the muted, camera-off, mirrored and recording flags are read through
 * getters. EMPTY holds false for every flag and null for every reference field.
 */
package app.model;

public final class LiveRoomConfig implements ApiOptions {

    public final String roomTitle;
    public final String coverUrl;
    private final boolean muted;
    private final boolean cameraOff;

    private final boolean mirrored;
    private final boolean recording;
    /**
     * Start and end times are boxed Long values, so they can be null, as they are in EMPTY.
     */
    public final Long startTime;
    public final Long endTime;

    private LiveRoomConfig(final boolean muted,
            final boolean cameraOff,
            final String coverUrl,
            final boolean mirrored,
            final String roomTitle,
            final boolean recording,
            final Long startTime,
            final Long endTime) {

        this.muted = false;
        this.cameraOff = false;
        this.coverUrl = null;
        this.mirrored = false;
        this.recording = false;
        this.roomTitle = null;
        this.startTime = null;
        this.endTime = null;
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final boolean isCameraOff() {
        return this.cameraOff;
    }

    public final boolean isMirrored() {
        return this.mirrored;
    }

    public final boolean isRecording() {
        return this.recording;
    }

    public static final class ConfigBuilder {
    }

    /**
     * EMPTY is assigned once in the static initializer and shared by all users of the default
     * options.
     */
    public static final LiveRoomConfig EMPTY;

    static {
        new ConfigBuilder();
        EMPTY = new LiveRoomConfig( false, false, null, false,
                null, false, null, null);
    }
}
