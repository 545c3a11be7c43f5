package app.model;

/**
 * Where a value was read: the source's description and the line and column in it.
 */
public final class ValueResult {
    public final Object source;
    public final int line;
    public final int column;

    public ValueResult(Object source, int line, int column) {
        this.source = source;
        this.line = line;
        this.column = column;
    }
}
