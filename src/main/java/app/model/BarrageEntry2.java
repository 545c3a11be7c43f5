package app.model;

import java.io.Serializable;

/**
 * One barrage entry of a response (Model.barrageEntries). The app reads none of its fields, so it
 * carries none; ensureDefaults sets an empty list of them.
 */
public final class BarrageEntry2 extends BaseMessage implements Cloneable, Serializable {

    public static BarrageEntry2 createDefault() {
        return new BarrageEntry2();
    }

    public BarrageEntry2 copy() {
        return new BarrageEntry2();
    }

    @Override
    public int hashCode() {
        return BarrageEntry2.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BarrageEntry2;
    }
}
