/*
 * Runnable bound to one TabBarView that calls TabBarView.access$9000 with it when run.
 */
package app.model;

final class TrayRefreshRunnable implements Runnable
{
    private final TabBarView ref;
    
    public TrayRefreshRunnable(final TabBarView ref) {
        this.ref = ref;
    }
    
    public final void run() {
        TabBarView.access$9000(this.ref);
    }
}
