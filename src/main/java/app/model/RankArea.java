package app.model;

import java.io.Serializable;

/**
 * The ranking area of a response (Model.rankArea). The app reads none of its fields, so it
 * carries none; it takes part in the model's equals and hashCode only.
 */
public final class RankArea extends BaseMessage implements Cloneable, Serializable {

    public static RankArea createDefault() {
        return new RankArea();
    }

    public RankArea copy() {
        return new RankArea();
    }

    @Override
    public int hashCode() {
        return RankArea.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RankArea;
    }
}
