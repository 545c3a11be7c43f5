package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.main.MainAct;
import rx.functions.Func0;

/**
 * Makes the gift frag that MainAct shows, open on the given tab.
 */
public final class GiftFragFactory implements Func0<Frag> {
    private final int tab;

    public GiftFragFactory(int tab) {
        this.tab = tab;
    }

    @Override
    public final Frag call() {
        return MainAct.newGiftFrag(tab);
    }
}
