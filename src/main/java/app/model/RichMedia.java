package app.model;

/**
 * A moment's media item that goes through the upload: whether it is uploaded, and the served
 * file (source) and preview it points at once it is.
 */
public final class RichMedia extends Media {
    public boolean uploaded;
    /** The item came with a preview of its own. */
    public boolean hasPreview;
    /** Without a preview of its own, the uploaded item still gets one. */
    public boolean keepPreview;
    public MediaSource source;
    public MediaPreview preview;

    public final RichMedia copy() {
        RichMedia out = new RichMedia();
        out.kind = kind;
        out.url = url;
        out.thumbnailUrl = thumbnailUrl;
        out.name = name;
        out.description = description;
        if (metadata != null) {
            out.metadata = metadata.copy();
        }
        out.alternateUrl = alternateUrl;
        out.coverUrl = coverUrl;
        out.width = width;
        out.height = height;
        out.uploaded = uploaded;
        out.hasPreview = hasPreview;
        out.keepPreview = keepPreview;
        out.source = source;
        out.preview = preview;
        return out;
    }
}
