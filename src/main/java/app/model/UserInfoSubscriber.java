package app.model;

import android.util.Pair;

import com.p1.mobile.android.app.Act;

/**
 * Gets the state pair of fetchUserInfo and opens the user menu with it: onResult learns the item
 * picked, second runs once the user is removed, first when the menu closes.
 */
final class UserInfoSubscriber extends rx.Subscriber<Pair> {
    private final Callback<String> onResult;

    private final Act act;

    private final String userId;

    private final VoidCallback2 second;

    private final VoidCallback2 first;

    public UserInfoSubscriber(final Callback<String> onResult, final Act act, final String userId, final VoidCallback2 second,
                              final VoidCallback2 first) {
        this.onResult = onResult;
        this.act = act;
        this.userId = userId;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void onNext(final Pair state) {
        final VoidCallback2 second = this.second;
        final VoidCallback2 first = this.first;
        final Callback<String> onResult = this.onResult;
        PopupDialogs.showUserMenu(onResult == null ? null : value -> onResult.call((String) value), this.act, this.userId,
                second == null ? null : value -> second.call(), first == null ? null : value -> first.call(), state);
    }

    @Override
    public final void onError(final Throwable e) {
        PopupDialogs.onRemoveError(this.act, e);
    }

    @Override
    public final void onCompleted() {
    }
}
