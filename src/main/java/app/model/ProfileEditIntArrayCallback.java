/*
 * dWB callback that holds a TextView rather than a fragment. Each call casts the value to int[]
 * and passes the view and the array to ProfileEditFrag.applyColors.
 */
package app.model;

import android.widget.TextView;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWB;

public final class ProfileEditIntArrayCallback implements dWB {
    private final TextView view;

    public ProfileEditIntArrayCallback(final TextView view) {
        this.view = view;
    }

    @Override
    public final void call(final Object arg) {
        ProfileEditFrag.applyColors(this.view, (int[]) arg);
    }
}
