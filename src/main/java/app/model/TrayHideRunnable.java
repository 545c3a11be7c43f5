/*
 * Runnable bound to one TabBarView that calls TabBarView.access$10500 with it when run.
 */
package app.model;

final class TrayHideRunnable implements Runnable
{
    private final TabBarView ref;
    
    public TrayHideRunnable(final TabBarView ref) {
        this.ref = ref;
    }
    
    public final void run() {
        TabBarView.access$10500(this.ref);
    }
}
