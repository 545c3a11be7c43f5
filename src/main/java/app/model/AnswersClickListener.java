package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the answers of the own profile: the question selection, or the editor where there are answers.
 */
public final class AnswersClickListener implements View.OnClickListener {

    private final ProfileFrag frag;
    private final TrackedPage selectionPage;
    private final TrackedPage editPage;

    public AnswersClickListener(ProfileFrag frag, TrackedPage selectionPage, TrackedPage editPage) {
        this.frag = frag;
        this.selectionPage = selectionPage;
        this.editPage = editPage;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.openAnswers(frag, selectionPage, editPage);
    }
}
