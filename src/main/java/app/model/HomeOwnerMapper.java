/*
 * Func1 holding a DoublePair fixed at construction that returns NewHomeFrag.matchVipLocationAlt of
 * that pair and each input cast to ContactInfo.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeOwnerMapper implements Func1 {
    private final DoublePair pair;

    public HomeOwnerMapper(DoublePair pair) {
        this.pair = pair;
    }

    @Override
    public final Object call(Object obj) {
        return NewHomeFrag.matchVipLocationAlt(this.pair, (ContactInfo) obj);
    }
}
