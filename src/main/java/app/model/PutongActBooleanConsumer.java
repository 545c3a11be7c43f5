/*
 * Stateless Action1, shared through INSTANCE, that passes each Boolean as received to
 * PutongAct.reportForeground.
 */
package app.model;

import com.p1.mobile.putong.app.PutongAct;

public final class PutongActBooleanConsumer implements Action1<Boolean> {
    public static final PutongActBooleanConsumer INSTANCE = new PutongActBooleanConsumer();

    @Override
    public final void call(Boolean foreground) {
        PutongAct.reportForeground(foreground);
    }
}
