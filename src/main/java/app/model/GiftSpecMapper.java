/*
 * Pairs the GiftRecord3 fixed at construction with each incoming GiftRecord3 and returns
 * GiftRepository.lambda$resolveSpec$5 of the two.
 */
package app.model;

final class GiftSpecMapper implements Func1 {

    private final GiftRecord3 spec;

    public GiftSpecMapper(final GiftRecord3 spec) {
        this.spec = spec;
    }

    @Override
    public final Object call(final Object arg0) {
        return GiftRepository.lambda$resolveSpec$5(this.spec, ((GiftRecord3)arg0));
    }
}
