/*
 * Action1 bound to one MomentsBanner2 that casts each value to Pair3 and passes both to
 * MomentsBanner2.access$17400.
 */
package app.model;

final class HostResultConsumerB implements Action1 {
    private final MomentsBanner2 host;

    public HostResultConsumerB(MomentsBanner2 host) {
        this.host = host;
    }

    @Override public final void call(Object pair) {
        MomentsBanner2.access$17400(this.host, (Pair3) pair);
    }
}
