package app.model;

import java.io.Serializable;

/**
 * One data entry of a response (Model.dataEntries). The app reads none of its fields, so it
 * carries none; a copied model gets a fresh one per entry.
 */
public final class DataEntry extends BaseMessage implements Cloneable, Serializable {

    public static DataEntry createDefault() {
        return new DataEntry();
    }

    public DataEntry copy() {
        return new DataEntry();
    }

    @Override
    public int hashCode() {
        return DataEntry.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DataEntry;
    }
}
