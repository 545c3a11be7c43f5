package app.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The process the caches live in; caches that the memory manager controls register a callback
 * here.
 */
public final class ProcessContext {
    /** Marks a cache that the memory manager may trim. */
    public interface Callback {
    }

    static final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    public static void register(Callback callback) {
        callbacks.add(callback);
    }
}
