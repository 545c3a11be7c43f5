/*
 * Runnable that captures a TabBarView and a boolean at construction and passes both to
 * TabBarView.access$21200 when run.
 */
package app.model;

final class TrayDidRunnable implements Runnable
{
    private final TabBarView ref;
    private final boolean did;
    
    public TrayDidRunnable(final TabBarView ref, final boolean did) {
        this.ref = ref;
        this.did = did;
    }
    
    public final void run() {
        TabBarView.access$21200(this.ref, this.did);
    }
}
