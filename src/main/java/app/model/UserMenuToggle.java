package app.model;

import com.p1.mobile.android.app.Act;

/**
 * An item of the user menu was picked: the callback learns it, then the user is removed and the
 * action runs.
 */
final class UserMenuToggle implements ValueCallback<String> {
    private final ValueCallback callback;

    private final Act act;

    private final String userId;

    private final Callback action;

    public UserMenuToggle(final ValueCallback callback, final Act act, final String userId, final Callback action) {
        this.callback = callback;
        this.act = act;
        this.userId = userId;
        this.action = action;
    }

    @Override
    public final void call(final String item) {
        if (this.callback != null) {
            this.callback.call(item);
        }
        final Callback action = this.action;
        PopupDialogs.removeUser(action == null ? null : action::invoke, this.act, this.userId);
    }
}
