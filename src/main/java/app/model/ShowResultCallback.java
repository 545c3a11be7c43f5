/*
 * Reacts to a follow change for the user shown on a UserCardView. It restyles the card's follow
 * button from the pair's profile, and when the pair's Boolean is true it closes the dialog after a
 * delay.
 */
package app.model;

import android.app.Dialog;

import com.p1.mobile.android.app.Frag;

final class ShowResultCallback implements Action1 {

    private final UserCardView view;

    private final Frag frag;

    private final Dialog dialog;


    public ShowResultCallback(final UserCardView view,
                              final Frag frag,
                              final Dialog dialog) {
        this.view = view;
        this.frag = frag;
        this.dialog = dialog;
    }


    @Override
    public final void call(final Object value) {
        final Pair3 pair =
            (Pair3) value;

        this.view.updateFollowButton((UserProfile7) pair.first);
        final boolean second = (Boolean) pair.second;

        if (second) {
            // The dialog is posted through the fragment-bound handler with a 1000 ms delay, so the
            // new button state stays visible for a second before DismissRunnable2 closes it.
            UiHandler.postDelayedForFragment(this.frag, new DismissRunnable2(this.dialog), 1000L);
        }
    }
}
