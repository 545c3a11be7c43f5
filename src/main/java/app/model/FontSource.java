package app.model;

/**
 * Names where a stream or reader comes from, for a {@link StreamLoader}.
 */
public final class FontSource {
    public final String name;

    public FontSource(String name) {
        this.name = name;
    }
}
