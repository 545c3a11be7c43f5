/*
 * Action over strings that forwards each received string, after a fixed activity, key and text, to
 * PopupDialogs.applyStrings.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActStringsCaller implements Action1<String> {
    private final Act activity;
    /**
     * key and text are both Strings, so swapping them at the constructor compiles without error
     * but reverses their roles downstream.
     */
    private final String key;
    private final String text;

    public ActStringsCaller(final Act activity, final String key, final String text) {
        this.activity = activity;
        this.key = key;
        this.text = text;
    }

    @Override
    public final void call(final String s) {
        PopupDialogs.applyStrings(this.activity, this.key, this.text, s);
    }
}
