package app.model;

/**
 * The media formats the decoders hold.
 */
public final class MediaFormats {
    private MediaFormats() {
    }

    /** The format of decoded audio, as an audio decoder keeps it. */
    public static final class AudioFormat {
    }
}
