/*
 * Stateless Rx mapping step, shared through INSTANCE: it casts the emitted value to a List and
 * returns LiveCoverAct.firstPicture of it.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.live.LiveCoverAct;

import java.util.List;

public final class LiveCoverMapper implements Func1 {
    public static final LiveCoverMapper INSTANCE = new LiveCoverMapper();

    @Override
    public final Object call(Object pictures) {
        return LiveCoverAct.firstPicture((List) pictures);
    }
}
