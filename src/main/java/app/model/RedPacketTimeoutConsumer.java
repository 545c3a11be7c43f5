/*
 * Stateless Action1 shared through INSTANCE that casts each value to DefaultHolder and passes it
 * to RedPacketFrag.onEmptyEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.RedPacketFrag;

public final class RedPacketTimeoutConsumer implements Action1 {
    public static final RedPacketTimeoutConsumer INSTANCE = new RedPacketTimeoutConsumer();

    @Override
    public final void call(Object obj) {
        RedPacketFrag.onEmptyEvent((DefaultHolder) obj);
    }
}
