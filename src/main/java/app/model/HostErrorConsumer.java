/*
 * Action1 bound to one MomentsBanner2 that casts each value to ImageInfo.ImageUrl and passes both
 * to MomentsBanner2.access$22600.
 */
package app.model;

final class HostErrorConsumer implements Action1 {
    private final MomentsBanner2 host;

    public HostErrorConsumer(MomentsBanner2 host) {
        this.host = host;
    }

    @Override public final void call(Object imageUrl) {
        MomentsBanner2.access$22600(this.host, (ImageInfo.ImageUrl) imageUrl);
    }
}
