/*
 * Action1 that casts its argument to Throwable and forwards it, after the stored Act, to
 * PopupDialogs.lambda$makeViewTags$45.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActErrorCallbackB implements Action1 {
    private final Act act;

    public ActErrorCallbackB(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Object obj) {
        final Throwable m = (Throwable) obj;
        PopupDialogs.lambda$makeViewTags$45(this.act, m);
    }
}
