package app.model;

import java.io.Serializable;

/**
 * Where a piece of media comes from: the local file an editor or transcoder reads (path, with the
 * video's probed info), or the served file an uploaded item points at (url and its type). raw
 * marks an item that is the picked file itself, not yet processed.
 */
public final class MediaSource implements Serializable {

    public static final MediaSource raw = new MediaSource();

    public String path;
    public VideoInfo4 info;
    public String url;
    public String type;

    public MediaSource() {
    }

    public MediaSource(String path) {
        this.path = path;
    }

    public static MediaSource create() {
        return new MediaSource();
    }
}
