package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Shows the visitor badge state.
 */
public final class VisitorStateAction implements Action1 {
    private final MainBaseAct act;

    public VisitorStateAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainBaseAct.updateStateQuad(act, (Pair3) value);
    }
}
