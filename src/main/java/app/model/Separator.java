package app.model;

/**
 * Marks the end of a screen's tracking parameters (name, value, name, value, END); a pairing of
 * the list leaves it out, as it has no value.
 */
public enum Separator {
    END
}
