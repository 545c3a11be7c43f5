/*
 * Multi-choice dialog listener that keeps the list given at construction and forwards it, with the
 * dialog and both selection arrays, to ProfileFrag.onChoiceSelected.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.List;

public final class ProfileChoiceCallback implements Dialog2.MultiChoiceListener
{
    private final List items;
    
    public ProfileChoiceCallback(final List items) {
        this.items = items;
    }
    
    @Override
    public final void onMultiChoice(final Dialog2 customDialog, final Integer[] array, final CharSequence[] array2) {
        ProfileFrag.onChoiceSelected(this.items, customDialog, array, array2);
    }
}
