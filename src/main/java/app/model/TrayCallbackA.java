/*
 * Holds one TabBarView so a later no-argument call() runs TabBarView.access$18700 with it.
 */
package app.model;

final class TrayCallbackA implements VoidCallback2
{
    private final TabBarView ref;
    
    public TrayCallbackA(final TabBarView ref) {
        this.ref = ref;
    }
    
    public final void call() {
        TabBarView.access$18700(this.ref);
    }
}
