package app.model;

/**
 * The user's answer to a profile tag: the tag's id, the chosen value or the typed text, and its
 * review status.
 */
public final class TagAnswer {

    public String tagId;
    public String value;
    public String text;
    public String status;
}
