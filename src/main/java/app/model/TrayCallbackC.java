/*
 * Holds one TabBarView so a later no-argument call() runs TabBarView.access$10800 with it.
 */
package app.model;

final class TrayCallbackC implements VoidCallback2
{
    private final TabBarView ref;
    
    public TrayCallbackC(final TabBarView ref) {
        this.ref = ref;
    }
    
    public final void call() {
        TabBarView.access$10800(this.ref);
    }
}
