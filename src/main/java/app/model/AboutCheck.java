package app.model;

import android.text.TextUtils;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * The about text can be saved once it differs from the edited user's description.
 */
public final class AboutCheck implements Func1<String, Boolean> {

    private final ProfileFrag frag;

    public AboutCheck(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Boolean call(String value) {
        return !TextUtils.equals(value == null ? null : value.trim(), frag.editingUser.description);
    }
}
