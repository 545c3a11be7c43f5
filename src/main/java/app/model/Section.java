package app.model;

/**
 * A section of the content that references point into: its id and the title shown for it.
 */
public final class Section {
    public String id;
    public String title;
}
