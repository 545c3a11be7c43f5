/*
 * Casts each emitted object to a Moment and hands it, with the captured screen, to the screen's
 * static bind helper.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsSimpleTextAct;

public final class MomentsTextAction implements Action1 {
    private final MomentsSimpleTextAct textAct;

    public MomentsTextAction(MomentsSimpleTextAct textAct) {
        this.textAct = textAct;
    }

    @Override
    public final void call(Object obj) {
        MomentsSimpleTextAct.bindMoment(this.textAct, (Moment)obj);
    }
}
