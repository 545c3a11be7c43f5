/*
 * Sets the coupon view's title to the time left before the coupon's begin time on each call; the
 * call argument is unused.
 */
package app.model;

import java.util.List;

final class CountdownCallback2 implements dWB {
    private final CouponDrawView view;
    private final ProductInfo coupon;

    public CountdownCallback2(CouponDrawView view, ProductInfo coupon) {
        this.view = view;
        this.coupon = coupon;
    }

    @Override
    public final void call(final Object ignored) {
        final double duration = coupon.beginTime - PutongApp.timeSource.now();
        final List<String> result = DateUtils2.toHourMinuteSecond(duration);
        // The list's items fill the three %s slots in order, so a list with fewer than three items
        // makes String.format throw MissingFormatArgumentException.
        view.titleView.setText(String.format("抽奖开始倒计时 %s:%s:%s", result.toArray()));
    }
}
