/*
 * Runnable bound to one TabBarView that calls TabBarView.access$20100 with it when run.
 */
package app.model;

final class TrayStartRunnable implements Runnable
{
    private final TabBarView ref;
    
    public TrayStartRunnable(final TabBarView ref) {
        this.ref = ref;
    }
    
    public final void run() {
        TabBarView.access$20100(this.ref);
    }
}
