package app.model;

import java.io.Serializable;

/** The preview a media item shows before it loads: the served file (url and its type) and its width-to-height ratio. */
public final class MediaPreview implements Serializable {
    public String url;
    public String type;
    public double ratio;

    public static MediaPreview create() {
        return new MediaPreview();
    }
}
