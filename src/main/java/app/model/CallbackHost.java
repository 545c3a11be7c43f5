package app.model;

/**
 * A host that reports to its callback when its work is complete.
 */
public interface CallbackHost {

    interface Callback {
        void onComplete();
    }
}
