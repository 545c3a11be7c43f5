/*
 * Stateless shared ValueHandler that passes each value, cast to Throwable, to
 * GPSeePromotionAct.ignoreError.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPSeePromotionAct;

public final class SeePromotionErrorLogger implements ValueHandler {

    public static final SeePromotionErrorLogger INSTANCE = new SeePromotionErrorLogger();

    @Override
    public final void call(Object firstParam) {
        GPSeePromotionAct.ignoreError((Throwable) firstParam);
    }
}
