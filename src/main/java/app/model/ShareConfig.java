package app.model;

import java.io.Serializable;

/**
 * The share settings of a response (Model.shareConfig). The app reads none of its fields, so it
 * carries none; it takes part in the model's equals and hashCode only.
 */
public final class ShareConfig extends BaseMessage implements Cloneable, Serializable {

    public static ShareConfig createDefault() {
        return new ShareConfig();
    }

    public ShareConfig copy() {
        return new ShareConfig();
    }

    @Override
    public int hashCode() {
        return ShareConfig.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ShareConfig;
    }
}
