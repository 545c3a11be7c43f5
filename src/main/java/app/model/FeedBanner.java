package app.model;

import java.io.Serializable;

/**
 * The feed banner of a response (Model.feedBanner). The app reads none of its fields, so it
 * carries none; it takes part in the model's equals and hashCode only.
 */
public final class FeedBanner extends BaseMessage implements Cloneable, Serializable {

    public static FeedBanner createDefault() {
        return new FeedBanner();
    }

    public FeedBanner copy() {
        return new FeedBanner();
    }

    @Override
    public int hashCode() {
        return FeedBanner.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FeedBanner;
    }
}
