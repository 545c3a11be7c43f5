package app.model;

import android.widget.TextView;
import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Fits the text size of the view once its size is known.
 */
public final class TextSizeFitter implements Action1 {
    private final TextView view;

    public TextSizeFitter(TextView view) {
        this.view = view;
    }

    @Override
    public final void call(Object value) {
        ProfileEditFrag.adjustTextSize(view, (int[]) value);
    }
}
