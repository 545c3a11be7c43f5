/*
 * Action1 bound to one MomentsBanner2 that casts each value to Pair3 and passes both to
 * MomentsBanner2.access$21500.
 */
package app.model;

final class HostResultConsumerC implements Action1 {
    private final MomentsBanner2 host;

    public HostResultConsumerC(MomentsBanner2 host) {
        this.host = host;
    }

    @Override public final void call(Object pair) {
        MomentsBanner2.access$21500(this.host, (Pair3) pair);
    }
}
