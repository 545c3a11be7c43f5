package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

/**
 * Shared stateless mapper from FragState to SeeFrag.isSeeTab. Any other input fails the cast.
 */
public final class SeeTjMapper implements Func1 {
    public static final SeeTjMapper INSTANCE = new SeeTjMapper();

    @Override
    public Object call(Object event) {
        return SeeFrag.isSeeTab((FragState) event);
    }
}
