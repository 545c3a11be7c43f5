/*
 * Stateless Func1 mapping each Label to the result of MatchAct.isPlaceCategory; INSTANCE is the
 * shared copy.
 */
package app.model;

import com.p1.mobile.putong.ui.match.MatchAct;

public final class MatchResultMapper implements Func1 {
    public static final MatchResultMapper INSTANCE = new MatchResultMapper();

    @Override
    public Object call(Object label) {
        return MatchAct.isPlaceCategory((Label) label);
    }
}
