/*
 * Callback that posts its non-null inner callback, wrapped in an ActionRunner2, to the owner
 * adapter's fragment after a delay.
 */
package app.model;

final class DelayedCallback implements VoidCallback2 {
    private final VoidCallback2 callback;
    private final SeeBubbleAdapter owner;

    public DelayedCallback(SeeBubbleAdapter seeBubbleAdapter, VoidCallback2 voidCallback2) {
        this.owner = seeBubbleAdapter;
        this.callback = voidCallback2;
    }

    @Override
    public final void call() {
        SeeBubbleAdapter seeBubbleAdapter = this.owner;
        VoidCallback2 voidCallback2 = this.callback;
        if (voidCallback2 != null) {
            // The delay is 2000 when AbTestUtils.isSayHi2Any() is true and 1000 otherwise; a null
            // callback posts nothing.
            UiHandler.postDelayedForFragment(seeBubbleAdapter.frag, new ActionRunner2(voidCallback2), AbTestUtils.isSayHi2Any() ? 2000 : 1000);
        }
    }
}
