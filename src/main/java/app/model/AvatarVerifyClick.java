package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Explains the avatar verification from the avatar.
 */
public final class AvatarVerifyClick implements View.OnClickListener {

    private final NewProfileOptFrag frag;

    public AvatarVerifyClick(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        NewProfileOptFrag.showAvatarVerificationExplain(frag);
    }
}
