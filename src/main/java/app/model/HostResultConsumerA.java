/*
 * Action1 bound to one MomentsBanner2 that casts each value to UserProfile7 and passes both to
 * MomentsBanner2.access$18700.
 */
package app.model;

final class HostResultConsumerA implements Action1 {
    private final MomentsBanner2 host;

    public HostResultConsumerA(MomentsBanner2 host) {
        this.host = host;
    }

    @Override public final void call(Object profile) {
        MomentsBanner2.access$18700(this.host, (UserProfile7) profile);
    }
}
