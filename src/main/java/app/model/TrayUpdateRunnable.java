/*
 * Runnable bound to one TabBarView that calls TabBarView.access$20000 with it when run.
 */
package app.model;

final class TrayUpdateRunnable implements Runnable
{
    private final TabBarView ref;
    
    public TrayUpdateRunnable(final TabBarView ref) {
        this.ref = ref;
    }
    
    public final void run() {
        TabBarView.access$20000(this.ref);
    }
}
