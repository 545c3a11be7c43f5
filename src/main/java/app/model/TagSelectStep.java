package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import java.util.List;

/**
 * First step of the tag chain: the tags of one category to pick from.
 */
public final class TagSelectStep implements Func1<DialogKeyController, Dialog2> {
    private final ProfileEditFrag frag;
    private final List values;
    private final rx.functions.Func1 options;
    private final int titleRes;
    private final String category;

    public TagSelectStep(ProfileEditFrag frag, List values, rx.functions.Func1 options, int titleRes, String category) {
        this.frag = frag;
        this.values = values;
        this.options = options;
        this.titleRes = titleRes;
        this.category = category;
    }

    @Override
    public final Dialog2 call(DialogKeyController chain) {
        return ProfileEditFrag.createTagDialog(frag, values, options, titleRes, category, chain);
    }
}
