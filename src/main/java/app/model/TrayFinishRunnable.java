/*
 * Runnable bound to one TabBarView that calls TabBarView.access$20300 with it when run.
 */
package app.model;

final class TrayFinishRunnable implements Runnable
{
    private final TabBarView ref;
    
    public TrayFinishRunnable(final TabBarView ref) {
        this.ref = ref;
    }
    
    public final void run() {
        TabBarView.access$20300(this.ref);
    }
}
