package app.model;

/** The pages that show an empty state of their own. */
public enum Page {
    conversation
}
