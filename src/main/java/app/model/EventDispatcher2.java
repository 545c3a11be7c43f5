package app.model;

/**
 * Keys under which listeners of a Play services client are registered and removed.
 */
public final class EventDispatcher2 {

    private EventDispatcher2() {
    }

    /** One listener object and the type name it was registered under; equal keys name one registration. */
    public static class ListenerKey<L> {

        private final L listener;

        private final String type;

        public ListenerKey(L listener, String type) {
            this.listener = listener;
            this.type = type;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListenerKey)) {
                return false;
            }
            ListenerKey<?> that = (ListenerKey<?>) other;
            return this.listener == that.listener && this.type.equals(that.type);
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(this.listener) * 31 + this.type.hashCode();
        }
    }
}
