package app.model;

/**
 * Returns whether now has reached the coupon's begin time. The tick value is ignored.
 */
final class ExpiryCheckFunc implements dWL {
    private final ProductInfo coupon;

    public ExpiryCheckFunc(ProductInfo coupon) {
        this.coupon = coupon;
    }

    @Override
    public final Object ˋᶥ(final Object ignored) {
        return coupon.beginTime <= PutongApp.timeSource.now();
    }
}
