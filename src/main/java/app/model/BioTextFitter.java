package app.model;

import android.widget.TextView;
import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Fits the text size of the bio to its row.
 */
public final class BioTextFitter implements Action1 {

    public static final BioTextFitter instance = new BioTextFitter();

    @Override
    public final void call(Object value) {
        ProfileEditFrag.fitTextSize((TextView) value);
    }
}
