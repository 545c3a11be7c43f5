package app.model;

/**
 * Names the database table a ColumnConverter's rows are kept in; getTypeName builds the table's
 * CREATE statement from it.
 */
public final class TableInfo {
    public final String tableName;

    public TableInfo(String tableName) {
        this.tableName = tableName;
    }
}
