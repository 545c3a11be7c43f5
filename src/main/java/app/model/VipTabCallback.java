package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.main.MainAct;
import rx.functions.Func0;

/**
 * Makes the VIP frag that MainAct shows when a purchase page sends the user to the vip tab, open on its first tab.
 */
public final class VipTabCallback implements Func0<Frag> {
    public static final VipTabCallback INSTANCE = new VipTabCallback();

    @Override
    public final Frag call() {
        return MainAct.newVipFrag(0);
    }
}
