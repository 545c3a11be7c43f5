package app.model;

public abstract class Callbacks {

    public interface DataListener {

        /**
         * Receives an event as a long, together with a raw byte payload.
         */
        void onData(final long event, final byte[] payload);
    }
}
