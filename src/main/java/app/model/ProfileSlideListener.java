/*
 * Stateless line-count listener shared through INSTANCE that forwards each reported count to
 * NewProfileFrag.handleLineCount.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileSlideListener implements SpannableTextView.LineCountListener {
    public static final ProfileSlideListener INSTANCE = new ProfileSlideListener();

    @Override
    public final void onLineCount(int count) {
        NewProfileFrag.handleLineCount(count);
    }
}
