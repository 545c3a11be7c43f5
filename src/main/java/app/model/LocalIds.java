package app.model;

import java.util.concurrent.atomic.AtomicInteger;

/** The order numbers of local items: each failed message takes the next one. */
public final class LocalIds {
    public static final AtomicInteger counter = new AtomicInteger();

    private LocalIds() {
    }
}
