package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.main.MainAct;
import rx.functions.Func0;

/**
 * Makes the VIP frag that MainAct shows, open on the given tab.
 */
public final class cuq implements Func0<Frag> {
    private final int tab;

    public cuq(int tab) {
        this.tab = tab;
    }

    @Override
    public final Frag call() {
        return MainAct.newVipFrag(tab);
    }
}
