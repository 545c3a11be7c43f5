/*
 * Stateless Func1 mapping each Label to the result of MatchAct.isPlaceCategoryAlt; INSTANCE is the
 * shared copy.
 */
package app.model;

import com.p1.mobile.putong.ui.match.MatchAct;

public final class MatchSecondaryMapper implements Func1 {
    public static final MatchSecondaryMapper INSTANCE = new MatchSecondaryMapper();

    @Override
    public Object call(Object label) {
        return MatchAct.isPlaceCategoryAlt((Label) label);
    }
}
