package app.model;

import java.io.Serializable;

/**
 * A file a message or moment carries: where it is (a local path before upload, the served url
 * after), and whether the receiver has consumed it already (a view-once picture or voice that
 * was opened).
 */
public final class Attachment implements Serializable {
    public String url;
    public boolean consumed;

    public Attachment() {
    }

    public Attachment(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }

    public final Attachment copy() {
        Attachment copy = new Attachment(url);
        copy.consumed = consumed;
        return copy;
    }
}
