/*
 * Stateless action with a shared instance that casts each value to DefaultHolder and passes it to
 * PrivateQuestionWithOptionsAct.onIgnored.
 */
package app.model;

import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionWithOptionsAct;

public final class WithOptionsResultCall implements Action1 {
    public static final WithOptionsResultCall INSTANCE = new WithOptionsResultCall();

    @Override
    public final void call(Object value) {
        PrivateQuestionWithOptionsAct.onIgnored((DefaultHolder) value);
    }
}
