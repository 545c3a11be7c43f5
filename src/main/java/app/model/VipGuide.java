package app.model;

import android.content.Context;
import android.content.Intent;

import com.p1.mobile.putong.ui.vip.VipAct;

/**
 * Opens the VIP pages from a profile entry; the source names the entry for tracking.
 */
public final class VipGuide {

    private VipGuide() {
    }

    /**
     * Opens the VIP purchase page.
     */
    public static void showBuy(Context context, String source) {
        Intent intent = VipAct.createIntent(context);
        intent.putExtra("from", source);
        context.startActivity(intent);
    }

    /**
     * Opens the VIP page on its privileges.
     */
    public static void showPrivilege(Context context, String source) {
        Intent intent = VipAct.getDefaultIntent(context);
        intent.putExtra("from", source);
        context.startActivity(intent);
    }
}
