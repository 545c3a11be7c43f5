package app.model;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Which dialog activity is showing now; a dialog that closes clears it, unless another has taken
 * its place meanwhile.
 */
public final class DialogStateTracker {

    private static final DialogStateTracker INSTANCE = new DialogStateTracker();

    public final AtomicReference<Object> current = new AtomicReference<>();

    public static DialogStateTracker getInstance() {
        return INSTANCE;
    }

    public void update(Object dialog, boolean closed) {
        if (closed) {
            current.compareAndSet(dialog, null);
        } else {
            current.set(dialog);
        }
    }
}
