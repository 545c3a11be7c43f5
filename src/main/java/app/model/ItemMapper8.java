/*
 * Stateless mapper, shared through INSTANCE, that maps a Moment to
 * MomentDetailAct.getCommentPage's result.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

public final class ItemMapper8 implements Func1 {
    public static final ItemMapper8 INSTANCE = new ItemMapper8();

    @Override
    public final Object call(Object o) {
        return MomentDetailAct.getCommentPage((Moment) o);
    }
}
