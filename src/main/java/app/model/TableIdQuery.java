package app.model;

import java.util.List;

/** A selection of a table's rows by their ids. */
public final class TableIdQuery {
    public final Object table;
    public final List<String> ids;

    public TableIdQuery(Object table, List<String> ids) {
        this.table = table;
        this.ids = ids;
    }
}
