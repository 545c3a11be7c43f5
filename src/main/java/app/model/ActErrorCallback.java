/*
 * Public Action1 that treats its argument as a Throwable and hands it, with the stored Act, to
 * PopupDialogs.lambda$makeViewTags$42.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class ActErrorCallback implements Action1 {
    private final Act act;

    public ActErrorCallback(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Object obj) {
        // A non-Throwable argument throws ClassCastException here, while null passes the cast.
        final Throwable m = (Throwable) obj;
        PopupDialogs.lambda$makeViewTags$42(this.act, m);
    }
}
