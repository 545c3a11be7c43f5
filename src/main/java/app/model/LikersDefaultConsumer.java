/*
 * Casts each value to DefaultHolder and passes it to LikersAct.handleDefault; it is stateless, so
 * INSTANCE is shared.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersDefaultConsumer implements Action1 {
    public static final LikersDefaultConsumer INSTANCE = new LikersDefaultConsumer();

    @Override
    public final void call(Object value) {
        LikersAct.handleDefault((DefaultHolder) value);
    }
}
