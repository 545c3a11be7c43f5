package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

/**
 * Stateless shared mapper; its argument must be an EventType2.
 */
public final class LikersEventMapper implements Mapper1 {
    public static final LikersEventMapper INSTANCE = new LikersEventMapper();

    public final Object call(Object obj) {
        return LikersAct.handleEvent((EventType2) obj);
    }
}
