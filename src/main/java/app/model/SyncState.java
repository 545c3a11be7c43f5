package app.model;

import java.util.concurrent.atomic.AtomicInteger;

/** The revision of local changes: each moment or comment made here takes the next one. */
public final class SyncState {
    public static final AtomicInteger revision = new AtomicInteger();

    private SyncState() {
    }
}
