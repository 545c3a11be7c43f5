/*
 * Dialog2 multi-choice listener that keeps a List given at construction. It passes that list, the
 * dialog, the chosen indices and their labels unchanged to ProfileEditFrag.onMultiChoice.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import java.util.List;

public final class ProfileEditItemSelectCallback implements Dialog2.MultiChoiceListener {

    private final List list;

    public ProfileEditItemSelectCallback(final List list) {
        this.list = list;
    }

    @Override
    public final void onMultiChoice(final Dialog2 t, final Integer[] integer, final
        CharSequence[] charSequence) {
        ProfileEditFrag.onMultiChoice(this.list, t, integer, charSequence);
    }
}
