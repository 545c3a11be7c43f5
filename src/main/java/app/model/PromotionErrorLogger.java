/*
 * Stateless shared ValueHandler that passes each received value, cast to Throwable, to
 * GPVipPromotionAct.ignoreError; INSTANCE is the single copy.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.promotion.GPVipPromotionAct;

public final class PromotionErrorLogger implements ValueHandler {

    public static final PromotionErrorLogger INSTANCE = new PromotionErrorLogger();

    @Override
    public final void call(Object firstParam) {
        GPVipPromotionAct.ignoreError((Throwable) firstParam);
    }
}
