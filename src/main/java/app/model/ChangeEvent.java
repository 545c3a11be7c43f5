package app.model;

/**
 * One change that a sync reports: the kind of change and the id of the record it concerns.
 */
public final class ChangeEvent {
    public String type;
    public String id;
}
