/*
 * Stateless Action1 shared through INSTANCE that passes each emitted Throwable to
 * RedPacketFrag.showLoadError.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.RedPacketFrag;

public final class RedPacketErrorConsumer implements Action1 {
    public static final RedPacketErrorConsumer INSTANCE = new RedPacketErrorConsumer();

    @Override
    public final void call(Object obj) {
        RedPacketFrag.showLoadError((Throwable) obj);
    }
}
