package app.model;

/**
 * Tags a search preference can carry; student limits the cards to verified students.
 */
public enum SearchTag {
    student
}
