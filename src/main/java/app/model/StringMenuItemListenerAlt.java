/*
 * Menu click handler built from six values: a prefix, a key, a flag, a VoidCallback2, the activity
 * and an Action1. A click forwards all six in constructor order, plus the clicked item, to
 * PopupDialogs.onMuteClicked and returns its boolean as the consumed flag.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.android.app.Act;
import rx.functions.Action1;

final class StringMenuItemListenerAlt implements MenuItem.OnMenuItemClickListener {
    private final String prefix;
    private final String key;
    private final boolean flag;
    private final VoidCallback2 callback;
    private final Act activity;
    private final Action1 valueCallback;

    public StringMenuItemListenerAlt(String prefix, String key,
                                     boolean flag, VoidCallback2 callback,
                                     Act activity,
                                     Action1 valueCallback) {
        this.prefix = prefix;
        this.key = key;
        this.flag = flag;
        this.callback = callback;
        this.activity = activity;
        this.valueCallback = valueCallback;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Keep this argument order in step with the constructor; the two Strings sit side by side,
        // so swapping them would still compile.
        return PopupDialogs.onMuteClicked(prefix, key, flag, callback,
                activity, valueCallback, item);
    }
}
