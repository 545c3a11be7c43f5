package app.model;

/**
 * The kind of a sync: which data a sync call or a synced result stands for.
 */
public interface SyncType {
}
