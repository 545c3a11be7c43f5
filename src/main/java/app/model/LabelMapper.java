package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Makes a label of a text.
 */
public final class LabelMapper implements Func1 {
    public static final LabelMapper INSTANCE = new LabelMapper();

    @Override
    public final Object call(Object value) {
        return MainBaseAct.wrapString((String) value);
    }
}
