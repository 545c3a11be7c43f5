package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.vip.VipAct;
import com.p1.mobile.putong.ui.vip.VipFrag;

import java.util.Map;

/**
 * The membership purchase page (VipAct), opened at the tab that sells the purchase type. Callers
 * track the feature themselves before opening it.
 */
public final class VipPage {

    private VipPage() {
    }

    /** Opens the page for the signed-in user's current purchase type. */
    public static void open(Act act, boolean fromLimit, VipHelper.VipFeature feature, String from) {
        open(act, VipHelper.currentType(), feature, fromLimit, from);
    }

    /** A type without a tab of its own in the page's layout opens the first tab. */
    public static void open(Act act, PickCardFactory.PurchaseType type, VipHelper.VipFeature feature,
            boolean fromLimit, String from) {
        Map<PickCardFactory.PurchaseType, Integer> tabs = VipFrag.getTabIndexMap();
        Integer tab = type != null ? tabs.get(type) : null;
        act.startActivity(VipAct.newIntent(act, tab != null ? tab : 0));
    }
}
