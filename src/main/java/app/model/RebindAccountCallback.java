/*
 * Adapts a three-argument callback into BindingManager.rebindAccount, passing the captured
 * activity and result callback first, then the delivered values as two Strings and a GrantType.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class RebindAccountCallback implements Action3 {
    private final Act activity;
    private final Action1 callback;

    public RebindAccountCallback(final Act activity, final Action1 callback) {
        super();
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void call4(final Object o, final Object o2, final Object o3) {
        BindingManager.rebindAccount(this.activity, this.callback, (String)o, (String)o2, (GrantType)o3);
    }
}
