package app.model;

/**
 * Takes a network response for the request it was tagged with (see RequestCallback): the HTTP
 * code, the failure if any, and the body.
 */
public interface ResponseDispatcher {
    void dispatch(int responseCode, Throwable error, byte[] body, String requestId);

    /** Opens a run of work on the dispatcher; end closes it (GuardedRunnable brackets a task so). */
    void begin();

    /** Runs the task within the run that begin opened. */
    void dispatch(Runnable task);

    /** Closes the run that begin opened. */
    void end();
}
