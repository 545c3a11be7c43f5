package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Opens the tag picker of a category.
 */
public final class TagPickerAction implements VoidCallback2 {
    private final ProfileEditFrag frag;
    private final String category;
    private final rx.functions.Func1 options;
    private final int titleRes;

    public TagPickerAction(ProfileEditFrag frag, String category, rx.functions.Func1 options, int titleRes) {
        this.frag = frag;
        this.category = category;
        this.options = options;
        this.titleRes = titleRes;
    }

    @Override
    public final void call() {
        ProfileEditFrag.pickTags(frag, category, options, titleRes);
    }
}
