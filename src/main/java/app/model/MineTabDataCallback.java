/*
 * An RxJava Action1 that casts each emitted value to a CountSnapshot and passes it, with the
 * stored fragment, to NewMineTabFrag.bindHeaderBackground. A value of another type throws
 * ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;
import rx.functions.Action1;

public final class MineTabDataCallback implements Action1 {
    private final NewMineTabFrag frag;

    public MineTabDataCallback(NewMineTabFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object counts) {
        NewMineTabFrag.bindHeaderBackground(frag, (ResponseTypes.CountSnapshot)counts);
    }
}
