/*
 * Stateless mapper, shared as INSTANCE, that turns each EventType2 into the result of
 * JailedDialogLikeAct.isExpired.
 */
package app.model;

import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;

public final
class JailedStatusMapper implements Func1 {
    public static final JailedStatusMapper INSTANCE = new JailedStatusMapper();

    @Override
    public Object call(Object input) {
        return JailedDialogLikeAct.isExpired((EventType2)input);
    }

    public JailedStatusMapper() {
    }
}
