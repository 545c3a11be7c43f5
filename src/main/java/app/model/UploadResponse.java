package app.model;

/**
 * What the server gives back for an uploaded file: the url it keeps it under, and its length in
 * seconds for audio.
 */
public final class UploadResponse {
    public final String url;
    public final float duration;

    public UploadResponse(String url, float duration) {
        this.url = url;
        this.duration = duration;
    }
}
