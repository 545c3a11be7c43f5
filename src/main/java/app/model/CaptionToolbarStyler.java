package app.model;

import com.p1.mobile.putong.ui.moments.CaptionAct;
import rx.functions.Func0;

/**
 * Styles the toolbar's menu buttons before drawing.
 */
public final class CaptionToolbarStyler implements Func0<Boolean> {
    private final CaptionAct act;

    public CaptionToolbarStyler(CaptionAct act) {
        this.act = act;
    }

    @Override
    public final Boolean call() {
        return CaptionAct.styleToolbarButtons(act);
    }
}
