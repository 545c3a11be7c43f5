package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;
import java.util.ArrayList;

/**
 * First step of the tags: the choice among the known ones.
 */
public final class TagPickStep implements Func1<DialogKeyController, Dialog2> {

    private final ProfileFrag frag;
    private final ArrayList<String> tagNames;
    private final rx.functions.Func1 isRemovable;
    private final int titleId;
    private final View row;
    private final TrackedPage customClick;
    private final TrackedPage editClick;
    private final String tagCode;
    private final TrackedPage customTag;
    private final TrackedPage editTag;

    public TagPickStep(ProfileFrag frag, ArrayList<String> tagNames, rx.functions.Func1 isRemovable, int titleId, View row, TrackedPage customClick, TrackedPage editClick, String tagCode, TrackedPage customTag, TrackedPage editTag) {
        this.frag = frag;
        this.tagNames = tagNames;
        this.isRemovable = isRemovable;
        this.titleId = titleId;
        this.row = row;
        this.customClick = customClick;
        this.editClick = editClick;
        this.tagCode = tagCode;
        this.customTag = customTag;
        this.editTag = editTag;
    }

    @Override
    public final Dialog2 call(DialogKeyController c) {
        return ProfileFrag.buildMultiChoiceDialog(frag, tagNames, isRemovable, titleId, row, customClick, editClick,
                tagCode, customTag, editTag, c);
    }
}
