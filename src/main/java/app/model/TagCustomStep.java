package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Second step of the tags: a tag typed by hand.
 */
public final class TagCustomStep implements Func1<DialogKeyController, Dialog2> {

    private final ProfileFrag frag;
    private final View row;
    private final TrackedPage customTag;
    private final TrackedPage editTag;
    private final TrackedPage editClick;
    private final TrackedPage customClick;

    public TagCustomStep(ProfileFrag frag, View row, TrackedPage customTag, TrackedPage editTag, TrackedPage editClick, TrackedPage customClick) {
        this.frag = frag;
        this.row = row;
        this.customTag = customTag;
        this.editTag = editTag;
        this.editClick = editClick;
        this.customClick = customClick;
    }

    @Override
    public final Dialog2 call(DialogKeyController c) {
        return ProfileFrag.buildOptionDialog(frag, row, customTag, editTag, editClick, customClick, c);
    }
}
