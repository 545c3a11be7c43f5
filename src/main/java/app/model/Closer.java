/*
 * Closes the queued Closeable resources and folds all their failures into one throwable. close
 * empties the closeables deque from the front and keeps the first failure, or a preset
 * primaryException, as the main throwable. Each later failure goes to the SuppressStrategy fixed
 * at construction. The default strategy attaches failures through Throwable.addSuppressed, found
 * by reflection, and falls back to logging when that method is missing or the call fails.
 */
package app.model;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Closer implements Closeable {
    /**
     * Chosen once when the class loads: the reflective strategy if Throwable.addSuppressed was
     * found, otherwise the logging one.
     */
    private static final SuppressStrategy DEFAULT_STRATEGY = ReflectiveSuppressor.isAvailable() ? ReflectiveSuppressor.INSTANCE
            : LoggingSuppressor.INSTANCE;
    /**
     * When this is set before close runs, every close failure is suppressed onto it and close
     * itself throws nothing.
     */
    Throwable primaryException;
    final Deque<Closeable> closeables = new ArrayDeque(4);
    final SuppressStrategy strategy;

    public static Closer create() {
        return new Closer(DEFAULT_STRATEGY);
    }

    Closer(SuppressStrategy strategy) {
        // Rejecting null here keeps the failure at construction rather than at the first
        // suppressed exception inside close.
        if (strategy == null) {
            throw new NullPointerException();
        }
        this.strategy = strategy;
    }

    @Override
    public final void close() {
        Closer closer;
        Throwable t = this.primaryException;
        while (true) {
            closer = this;
            if (closer.closeables.isEmpty()) {
                break;
            }
            Closeable closeable = closer.closeables.removeFirst();
            try {
                closeable.close();
            } catch (Throwable e) {
                // Example: with no primary exception, A fails with e1 and then B fails with e2; t
                // becomes e1, and e2 goes to the strategy under e1.
                if (t == null) {
                    t = e;
                } else {
                    closer.strategy.suppress(closeable, t, e);
                }
            }
        }
        // Throws only when no primary exception was recorded; otherwise close returns normally.
        // Anything propagate does not rethrow ends in an AssertionError.
        if (closer.primaryException == null && t != null) {
            ExceptionRethrower.propagate(t, IOException.class);
            throw new AssertionError(t);
        }
    }

    static final class ReflectiveSuppressor implements SuppressStrategy {
        static final ReflectiveSuppressor INSTANCE = new ReflectiveSuppressor();
        static final Method addSuppressedMethod = findAddSuppressed();

        ReflectiveSuppressor() {
        }

        static boolean isAvailable() {
            return addSuppressedMethod != null;
        }

        private static Method findAddSuppressed() {
            try {
                return Throwable.class.getMethod("addSuppressed", new Class[]{Throwable.class});
            } catch (Throwable e) {
                return null;
            }
        }

        @Override
        public final void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
            // Skips self-suppression, because Throwable.addSuppressed throws
            // IllegalArgumentException when a throwable is added to itself.
            if (thrown != suppressed) {
                try {
                    addSuppressedMethod.invoke(thrown, new Object[]{suppressed});
                } catch (Throwable e) {
                    LoggingSuppressor.INSTANCE.suppress(closeable, thrown, suppressed);
                }
            }
        }
    }

    static final class LoggingSuppressor implements SuppressStrategy {
        static final LoggingSuppressor INSTANCE = new LoggingSuppressor();

        LoggingSuppressor() {
        }

        @Override
        public final void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
            Logger logger = LogHolder.logger;
            Level level = Level.WARNING;
            String valueOf = String.valueOf(String.valueOf(closeable));
            // Logs at WARNING with the suppressed throwable attached. The builder capacity is the
            // closeable's text length plus the 42 characters of the fixed prefix, and a null
            // closeable prints as null.
            logger.log(level,
                    new StringBuilder(valueOf.length() + 42).append(
                            "Suppressing exception thrown when closing ").append(valueOf)
                            .toString(),
                    suppressed);
        }
    }

    interface SuppressStrategy {
        void suppress(Closeable closeable, Throwable thrown, Throwable suppressed);
    }
}
