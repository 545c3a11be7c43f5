package app.model;

import java.io.Serializable;

/**
 * The voice signature while it is being edited: the audio's url (a local file until it is
 * uploaded, an http url after) and its length in seconds. It goes through intents and saved
 * state, and turns back into the profile's MediaInfo once saved.
 */
public final class AudioSignatureDraft implements Serializable {
    public String url = "";
    public float duration;

    public static AudioSignatureDraft from(MediaInfo info) {
        AudioSignatureDraft draft = new AudioSignatureDraft();
        if (info != null) {
            draft.url = info.url == null ? "" : info.url;
            draft.duration = info.duration;
        }
        return draft;
    }

    public final MediaInfo toAudioSignature() {
        MediaInfo info = MediaInfo.create();
        info.url = url;
        info.duration = duration;
        info.mediaType = "audio";
        return info;
    }
}
