package app.model;

import com.p1.mobile.putong.core.ui.vip.newuser.PrivilegeUnlockAct;
import com.p1.mobile.putong.newui.vip.MemberAct;

/**
 * The logic half of the page that shows a new user the membership privilege a card unlocks
 * (PrivilegeUnlockAct): the page is closed only through its buttons, and opening the membership
 * page from it is tracked on the page's tracker.
 */
public final class PrivilegeUnlockPresenter implements Presenter {
    private final PrivilegeUnlockAct act;
    private final TrackingEvent tracker;

    public PrivilegeUnlockPresenter(PrivilegeUnlockAct act, TrackingEvent tracker) {
        this.act = act;
        this.tracker = tracker;
    }

    /** The privilege's button: the membership page opens in place of this one. */
    public final void openMembership(String cardType) {
        PutongApp.tracker.track(true, "new_user_membership_function.open", true,
                "page", tracker == null ? "" : tracker.pageInfo.pageName, "card_type", cardType == null ? "" : cardType);
        act.startActivity(MemberAct.createIntent(act));
        close();
    }

    public final void close() {
        act.finish();
        act.overridePendingTransition(0, 0);
    }
}
