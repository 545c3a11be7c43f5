/*
 * Action that, when run, passes its handler and lookup key to ContactRequestHandler.release; both
 * values are fixed at construction.
 */
package app.model;

final class HostRunnable
        implements dWz {

    private final ContactRequestHandler host;
    private final String lookupKey;


    public HostRunnable(ContactRequestHandler host, String lookupKey) {
        this.host = host;
        this.lookupKey = lookupKey;
    }


    @Override
    public final void call() {
        ContactRequestHandler.release(host, lookupKey);
    }

}
