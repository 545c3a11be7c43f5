/*
 * Shared stateless map that casts each input to Pair3 and returns isUndoAllowed's result.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class UndoAllowedFunc implements Func1 {
    public static final UndoAllowedFunc INSTANCE = new UndoAllowedFunc();

    @Override
    public final Object call(Object obj) {
        return NewHomeBaseFrag.isUndoAllowed((Pair3) obj);
    }
}
