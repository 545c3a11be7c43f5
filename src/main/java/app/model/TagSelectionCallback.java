package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import java.util.List;

/**
 * Keeps the list of picked tags in step with the checked rows.
 */
public final class TagSelectionCallback implements Dialog2.MultiChoiceListener {
    private final List list;

    public TagSelectionCallback(List list) {
        this.list = list;
    }

    @Override
    public final void onMultiChoice(Dialog2 dialog, Integer[] which, CharSequence[] text) {
        ProfileEditFrag.updateSelection(list, dialog, which, text);
    }
}
