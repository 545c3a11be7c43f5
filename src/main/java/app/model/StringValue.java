package app.model;

/**
 * A string kept in the form that is written out, read back through getValue.
 */
public interface StringValue {
    String getValue();
}
