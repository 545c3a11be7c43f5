package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

/**
 * The guide that follows a membership purchase: once the success dialog closes, it tells the new
 * member what the membership brings. It shows once per account.
 */
public final class PurchaseGuideManager {
    private static final PurchaseGuideManager INSTANCE = new PurchaseGuideManager();

    private final BooleanPreference shown = new BooleanPreference("purchase_guide_shown" + PutongApp.account.userId(), false);

    public static PurchaseGuideManager getInstance() {
        return INSTANCE;
    }

    /** True until the guide has been shown to this account. */
    public static boolean shouldShow() {
        return !(Boolean) INSTANCE.shown.get();
    }

    public final void show(Act act) {
        if ((Boolean) shown.get() || act == null || act.isFinishing()) {
            return;
        }
        shown.setValue(true);
        new Dialog2.Builder(act).title(R.string.MY_PRIVILEGE).message(R.string.PRIVILEGE_DESC_MEMBER)
                .positiveButton(android.R.string.ok, null).show();
    }
}
