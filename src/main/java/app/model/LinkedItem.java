package app.model;

/** An item a profile links to, by its id. */
public final class LinkedItem {
    public String id;
}
