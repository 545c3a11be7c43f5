/*
 * Stateless Rx mapping step that converts an EventType2 through LikersAct.handleEvent and returns
 * that result.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;
import rx.functions.Func1;

public final class LikersEventMapper implements Func1 {
    public static final LikersEventMapper INSTANCE = new LikersEventMapper();

    public final Object call(Object obj) {
        return LikersAct.handleEvent((EventType2) obj);
    }
}
