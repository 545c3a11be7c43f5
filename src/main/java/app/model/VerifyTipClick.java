package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Explains the avatar verification.
 */
public final class VerifyTipClick implements View.OnClickListener {

    private final NewProfileOptFrag frag;

    public VerifyTipClick(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        NewProfileOptFrag.onVerifyClick(frag, v);
    }
}
