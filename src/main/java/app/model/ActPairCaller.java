/*
 * Action that consumes an Android Pair of an Integer and a CharSequence and forwards it, with a
 * captured dialog, activity and string array, to PopupDialogs.applyPair.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.android.app.Act;

final class ActPairCaller implements Action1<Pair<Integer, CharSequence>> {
    private final Dialog2 dialog;
    private final Act activity;
    private final String[] strings;

    public ActPairCaller(final Dialog2 dialog, final Act activity, final String[] strings) {
        this.dialog = dialog;
        this.activity = activity;
        // The array reference is stored, not copied, so any later change to its elements shows up
        // in later calls.
        this.strings = strings;
    }

    @Override
    public final void call(final Pair<Integer, CharSequence> pair) {
        PopupDialogs.applyPair(this.dialog, this.activity, this.strings, pair);
    }
}
