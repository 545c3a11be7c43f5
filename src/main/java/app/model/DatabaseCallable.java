/*
 * Callable that looks up one stored entry by package name, tag and key through the owner's
 * database helper.
 */
package app.model;

import java.util.concurrent.Callable;

final class DatabaseCallable implements Callable {
    private final CacheOwner database;
    private final String packageName;
    private final String tag;
    private final String key;


    DatabaseCallable(CacheOwner database, String packageName, String tag, String key) {
        this.database = database;
        this.packageName = packageName;
        this.tag = tag;
        this.key = key;
    }

    @Override
    public final Object call() {
        // The helper is opened before store() is asked for, so the fetch always runs against an
        // open database.
        this.database.helper.ensureOpen();
        return this.database.helper.store().fetch(this.packageName, this.tag, this.key);
    }


}
