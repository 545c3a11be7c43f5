package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Shows the expand arrow when the tags take more lines than shown.
 */
public final class TagLinesListener implements SpannableTextView.LineCountListener {
    private final ProfileEditFrag frag;

    public TagLinesListener(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onLineCount(int lines) {
        ProfileEditFrag.showTagArrow(frag, lines);
    }
}
