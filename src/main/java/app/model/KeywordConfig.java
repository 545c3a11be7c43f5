package app.model;

import java.io.Serializable;

/**
 * The keyword settings of a response (Model.keywordConfig). The app reads none of its fields, so
 * it carries none: ensureDefaults sets an empty one and a copied model gets a fresh one.
 */
public final class KeywordConfig extends BaseMessage implements Cloneable, Serializable {

    public static KeywordConfig createDefault() {
        return new KeywordConfig();
    }

    public KeywordConfig copy() {
        return new KeywordConfig();
    }

    @Override
    public int hashCode() {
        return KeywordConfig.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof KeywordConfig;
    }
}
