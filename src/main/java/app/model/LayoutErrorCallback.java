/*
 * Action1 that casts its argument to Throwable and passes it, after the stored Act and two
 * LinearLayouts, to PopupDialogs.lambda$makeViewTags$43.
 */
package app.model;

import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

final class LayoutErrorCallback implements Action1 {
    private final Act act;

    private final LinearLayout layoutHolderA;

    private final LinearLayout layoutPrimary;

    public LayoutErrorCallback(final Act act, final LinearLayout layoutHolderA, final LinearLayout layoutPrimary) {
        this.act = act;
        this.layoutHolderA = layoutHolderA;
        this.layoutPrimary = layoutPrimary;
    }

    @Override
    public final void call(final Object obj) {
        final Throwable m = (Throwable) obj;
        // Both layouts share a type, so the order layoutHolderA then layoutPrimary must match the
        // target, and swapping them still compiles.
        PopupDialogs.lambda$makeViewTags$43(this.act, this.layoutHolderA, this.layoutPrimary, m);
    }
}
