package app.model;

public abstract class Callbacks {

    public interface DataListener {

        /**
         * Receives an event as a long, together with a raw byte payload.
         */
        void onData(final long event, final byte[] payload);
    }

    private static final EmptyCallback EMPTY = new EmptyCallback();

    /**
     * One shared callback that ignores every call, usable where an action with no argument or one
     * argument is expected (onNext, onCompleted).
     */
    public static EmptyCallback empty() {
        return EMPTY;
    }

    public static final class EmptyCallback implements VoidCallback2, Action1<Object> {
        @Override
        public void call() {
        }

        @Override
        public void call(Object value) {
        }
    }
}
