/*
 * Func1 that maps each Label to the result of MatchAct.hasSharedLike for the stored MatchAct;
 * non-Label input throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.match.MatchAct;

public final class MatchRecordMapper implements Func1 {
    private final MatchAct matchAct;

    public MatchRecordMapper(MatchAct matchAct) {
        this.matchAct = matchAct;
    }

    @Override
    public Object call(Object label) {
        return MatchAct.hasSharedLike(this.matchAct, (Label) label);
    }
}
