package app.model;

/**
 * A call run against a connected client of type A whose result completes a Task.
 */
public abstract class TaskCall<A extends Api.AnyClient, TResult> {

    /** Runs the call on the client and completes source with its result or failure. */
    protected abstract void doExecute(A client, TaskSource<TResult> source) throws Exception;
}
