/*
 * Stateless shared ValueHandler that casts each received value to Throwable and hands it to
 * VipLocationHistoryAct.handleError; a value of another type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

public final class LocationHistoryErrorHandler implements ValueHandler {

    public static final LocationHistoryErrorHandler INSTANCE = new LocationHistoryErrorHandler();

    @Override
    public final void call(Object firstParam) {
        VipLocationHistoryAct.handleError((Throwable) firstParam);
    }
}
