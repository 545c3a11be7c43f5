package app.model;

import java.io.Serializable;

/**
 * The home screen settings of a response (Model.homeConfig). The app reads none of its fields, so
 * it carries none: ensureDefaults sets an empty one and a copied model gets a fresh one.
 */
public final class HomeConfig extends BaseMessage implements Cloneable, Serializable {

    public static HomeConfig createDefault() {
        return new HomeConfig();
    }

    public HomeConfig copy() {
        return new HomeConfig();
    }

    @Override
    public int hashCode() {
        return HomeConfig.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof HomeConfig;
    }
}
