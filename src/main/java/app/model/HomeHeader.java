package app.model;

import java.io.Serializable;

/**
 * The home screen's header block of a response (Model.homeHeader). The app reads none of its
 * fields, so it carries none: ensureDefaults sets an empty one and a copied model gets a fresh one.
 */
public final class HomeHeader extends BaseMessage implements Cloneable, Serializable {

    public static HomeHeader createDefault() {
        return new HomeHeader();
    }

    public HomeHeader copy() {
        return new HomeHeader();
    }

    @Override
    public int hashCode() {
        return HomeHeader.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof HomeHeader;
    }
}
