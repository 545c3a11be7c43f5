package app.model;

/**
 * Copies a single {@link PromotionInfo} when a promotion list is copied.
 */
final class PromotionUnwrapper implements Mapper {
    /**
     * The mapper holds no state, so one shared instance serves every list copy.
     */
    public static final PromotionUnwrapper instance = new PromotionUnwrapper();

    public PromotionUnwrapper() {
    }

    @Override
    public final Object map(Object obj) {
        return ((PromotionInfo) obj).copy();
    }
}
