/*
 * Action1 that casts each value to an int array and passes it, with the TextView captured at
 * construction, to ProfileFrag.fitTextSize.
 */
package app.model;

import android.widget.TextView;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileTextViewCallback implements Action1 {
    private final TextView textView;

    public ProfileTextViewCallback(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void call(Object value) {
        ProfileFrag.fitTextSize(textView, (int[]) value);
    }
}
