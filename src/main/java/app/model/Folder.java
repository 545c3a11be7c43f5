package app.model;

import java.io.Serializable;

/**
 * One folder of a response (Model.folders). The app reads none of its fields, so it carries none;
 * a copied model gets a fresh one per entry. The media picker's folders are MediaPickerBaseAct.Folder.
 */
public final class Folder extends BaseMessage implements Cloneable, Serializable {

    public static Folder createDefault() {
        return new Folder();
    }

    public Folder copy() {
        return new Folder();
    }

    @Override
    public int hashCode() {
        return Folder.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Folder;
    }
}
