/*
 * Holds one TabBarView so a later no-argument call() runs TabBarView.access$19700 with it.
 */
package app.model;

final class TrayCallbackB implements VoidCallback2
{
    private final TabBarView ref;
    
    public TrayCallbackB(final TabBarView ref) {
        this.ref = ref;
    }
    
    public final void call() {
        TabBarView.access$19700(this.ref);
    }
}
