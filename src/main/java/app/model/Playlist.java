package app.model;

import java.io.Serializable;

/**
 * One playlist of a response (Model.playlists). The app reads none of its fields, so it carries
 * none; a copied model gets a fresh one per entry.
 */
public final class Playlist extends BaseMessage implements Cloneable, Serializable {

    public static Playlist createDefault() {
        return new Playlist();
    }

    public Playlist copy() {
        return new Playlist();
    }

    @Override
    public int hashCode() {
        return Playlist.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Playlist;
    }
}
