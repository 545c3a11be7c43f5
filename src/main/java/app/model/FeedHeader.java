package app.model;

import java.io.Serializable;

/**
 * The feed's header block of a response (Model.feedHeader). The app reads none of its fields, so
 * it carries none: ensureDefaults sets an empty one and a copied model gets a fresh one.
 */
public final class FeedHeader extends BaseMessage implements Cloneable, Serializable {

    public static FeedHeader createDefault() {
        return new FeedHeader();
    }

    public FeedHeader copy() {
        return new FeedHeader();
    }

    @Override
    public int hashCode() {
        return FeedHeader.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FeedHeader;
    }
}
