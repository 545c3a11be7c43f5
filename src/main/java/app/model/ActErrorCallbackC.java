package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Action1 that casts its argument to Throwable and forwards it, after the stored Act, to
 * PopupDialogs.lambda$makeViewTags$44.
 */
final class ActErrorCallbackC implements Action1 {
    private final Act act;

    public ActErrorCallbackC(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Object obj) {
        final Throwable m = (Throwable) obj;
        PopupDialogs.lambda$makeViewTags$44(this.act, m);
    }
}
