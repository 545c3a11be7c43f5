package app.model;

/** The filter of the gift item list; any other filter lists the gifts given. */
public enum GiftFilter {
    all
}
