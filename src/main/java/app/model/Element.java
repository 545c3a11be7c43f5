package app.model;

import java.io.Serializable;

/**
 * One element of a response (Model.elements). The app reads none of its fields, so it carries
 * none; a copied model gets a fresh one per entry.
 */
public final class Element extends BaseMessage implements Cloneable, Serializable {

    public static Element createDefault() {
        return new Element();
    }

    public Element copy() {
        return new Element();
    }

    @Override
    public int hashCode() {
        return Element.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Element;
    }
}
