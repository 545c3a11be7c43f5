/*
 * Casts each emitted value to CharSequence and passes it to MomentDetailAct.onInputTextChanged for
 * the captured activity.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

public final class TextHandler implements Action1 {
    private final MomentDetailAct activity;

    public TextHandler(MomentDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        MomentDetailAct.onInputTextChanged(this.activity, (CharSequence) o);
    }
}
