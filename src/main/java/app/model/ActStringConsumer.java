/*
 * Receives a String from an untyped Action1 source and passes it as the last argument to
 * PopupDialogs.applyStringResult, after the captured activity, key, prefix and suffix; a
 * non-String value fails the cast.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import rx.functions.Action1;

final class ActStringConsumer implements Action1 {
    private final Act activity;
    private final String key;
    private final String prefix;
    private final String suffix;

    public ActStringConsumer(Act activity, String key,
                             String prefix, String suffix) {
        this.activity = activity;
        this.key = key;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final void call(Object value) {
        PopupDialogs.applyStringResult(activity, key, prefix, suffix,
                (String) value);
    }
}
