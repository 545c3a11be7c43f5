package app.model;

import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

/**
 * Three-argument action that receives two strings and a GrantType and forwards them last, after
 * seven captured values, to PopupDialogs.applyThreeStrings.
 */
final class ThreeStringCaller implements Action3<String, String, GrantType> {
    /**
     * flagA and flagB are both booleans, so swapping them at the constructor compiles but
     * exchanges their roles.
     */
    private final boolean flagA;
    private final boolean flagB;
    private final Act activity;
    private final Dialog2 dialog;
    private final VoidCallback2 onDone;
    /**
     * layoutA and layoutB share a type in the same way; their constructor order fixes which one
     * PopupDialogs receives first.
     */
    private final LinearLayout layoutA;
    private final LinearLayout layoutB;

    public ThreeStringCaller(final boolean flagA, final boolean flagB, final Act activity, final Dialog2 dialog, final VoidCallback2 onDone, final LinearLayout layoutA, final LinearLayout layoutB) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.activity = activity;
        this.dialog = dialog;
        this.onDone = onDone;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
    }

    /**
     * Action3 names this method call4, so it is the entry point the interface invokes; all three
     * arguments keep their order.
     */
    @Override
    public final void call4(final String s, final String s2, final GrantType grantType) {
        PopupDialogs.applyThreeStrings(this.flagA, this.flagB, this.activity, this.dialog, this.onDone, this.layoutA, this.layoutB, s, s2, grantType);
    }
}
