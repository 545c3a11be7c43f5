package app.model;

/**
 * Counts the components that registered at construction and those whose initialization finished,
 * so it can tell whether every registered component is ready.
 */
final class EventRegistry {
    private static int registered;
    private static int initialized;

    private EventRegistry() {
    }

    static synchronized void register(Object component) {
        registered++;
    }

    static synchronized void onInitialized() {
        initialized++;
    }

    static synchronized boolean allInitialized() {
        return initialized >= registered;
    }
}
