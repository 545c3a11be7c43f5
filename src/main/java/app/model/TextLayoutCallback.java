package app.model;

import android.widget.TextView;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Once the text is laid out, fits its size to the room it got.
 */
public final class TextLayoutCallback implements Action1<int[]> {

    private final TextView view;

    public TextLayoutCallback(TextView view) {
        this.view = view;
    }

    @Override
    public final void call(int[] size) {
        ProfileFrag.fitTextSize(view, size);
    }
}
