package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Click listener that hands the clicked view to ProfileEditFrag.addAnswer.
 */
public final class AddAnswerClickListener implements View.OnClickListener {
    private final ProfileEditFrag frag;

    public AddAnswerClickListener(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditFrag.addAnswer(frag, view);
    }
}
