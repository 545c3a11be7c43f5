package app.model;

import java.io.Serializable;

/**
 * The channel block of a response (Model.channelInfo). The app reads none of its fields, so it
 * carries none: ensureDefaults sets an empty one and a copied model gets a fresh one.
 */
public final class ChannelInfo extends BaseMessage implements Cloneable, Serializable {

    public static ChannelInfo createDefault() {
        return new ChannelInfo();
    }

    public ChannelInfo copy() {
        return new ChannelInfo();
    }

    @Override
    public int hashCode() {
        return ChannelInfo.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ChannelInfo;
    }
}
