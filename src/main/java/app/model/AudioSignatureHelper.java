package app.model;

/**
 * Settings of the voice signature recorder shared by its screens: how long one recording may run.
 */
public final class AudioSignatureHelper {
    public static final int DEFAULT_MAX_RECORD_SECONDS = 30;
    private static final AudioSignatureHelper INSTANCE = new AudioSignatureHelper();

    public int maxRecordSeconds = DEFAULT_MAX_RECORD_SECONDS;

    private AudioSignatureHelper() {
    }

    public static AudioSignatureHelper getInstance() {
        return INSTANCE;
    }
}
