package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

/**
 * Lets through only the resumed page state.
 */
public final class SpecialTabMarker implements Func1 {

    public static final SpecialTabMarker DEFAULT = new SpecialTabMarker();

    @Override
    public final Object call(Object value) {
        return NewMainAct.isResumedState((EventType2) value);
    }
}
