package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.main.MainAct;
import rx.functions.Func0;

/**
 * Makes the home frag with its tabs, open on the given tab.
 */
public final class TantanFragFactory implements Func0<Frag> {
    private final MainAct act;
    private final HomeTabType tab;
    private final String from;

    public TantanFragFactory(MainAct act, HomeTabType tab, String from) {
        this.act = act;
        this.tab = tab;
        this.from = from;
    }

    @Override
    public final Frag call() {
        return MainAct.newTantanFrag(act, tab, from);
    }
}
