package app.model;

/**
 * A user's voice signature: the audio's url, its length in seconds and where it came from.
 */
public final class VoiceSignature {

    public String url;
    public int duration;
    public String source;

    /** The signature as the profile stores it: the audio's url and length. */
    public MediaInfo toMediaInfo() {
        MediaInfo info = new MediaInfo();
        info.url = url;
        info.duration = duration;
        return info;
    }
}
