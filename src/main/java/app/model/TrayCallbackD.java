/*
 * Holds one TabBarView so a later no-argument call() runs TabBarView.access$11500 with it.
 */
package app.model;

final class TrayCallbackD implements VoidCallback2
{
    private final TabBarView ref;
    
    public TrayCallbackD(final TabBarView ref) {
        this.ref = ref;
    }
    
    public final void call() {
        TabBarView.access$11500(this.ref);
    }
}
