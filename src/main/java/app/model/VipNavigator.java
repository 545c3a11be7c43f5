package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.vip.MemberAct;

/**
 * Opens the membership page on its first tab.
 */
public final class VipNavigator {

    private VipNavigator() {
    }

    public static void open(Act act) {
        act.startActivity(MemberAct.createIntent(act));
    }
}
