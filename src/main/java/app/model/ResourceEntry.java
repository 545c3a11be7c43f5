package app.model;

import java.io.Serializable;

/**
 * One resource of a response (Model.resources). The app reads none of its fields, so it carries
 * none; a copied model gets a fresh one per entry. (Named apart from the image loader's Resource.)
 */
public final class ResourceEntry extends BaseMessage implements Cloneable, Serializable {

    public static ResourceEntry createDefault() {
        return new ResourceEntry();
    }

    public ResourceEntry copy() {
        return new ResourceEntry();
    }

    @Override
    public int hashCode() {
        return ResourceEntry.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ResourceEntry;
    }
}
