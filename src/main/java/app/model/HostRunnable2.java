/*
 * Runnable that, when run, passes the CardHost it was built with to a static helper on CardHost.
 */
package app.model;

final class HostRunnable2 implements Runnable {
    private final CardHost host;

    @Override
    public final void run() {
        CardHost.access$9000(this.host);
    }

    public HostRunnable2(CardHost host) {
        this.host = host;
    }
}
