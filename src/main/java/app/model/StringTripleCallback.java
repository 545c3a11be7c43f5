/*
 * Adapts a three-argument callback into BindingManager.bindAccount, passing the captured activity
 * and Action1 first, then the delivered values cast to two Strings and a GrantType.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class StringTripleCallback implements Action3 {
    private final Act activity;
    private final Action1 callback;

    public StringTripleCallback(final Act activity, final Action1 callback) {
        super();
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void call4(final Object o, final Object o2, final Object o3) {
        BindingManager.bindAccount(this.activity, this.callback, (String)o, (String)o2, (GrantType)o3);
    }
}
