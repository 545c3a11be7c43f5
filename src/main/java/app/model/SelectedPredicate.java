package app.model;

import android.text.TextUtils;

import rx.functions.Func1;

/** Whether a profile of a selection is the given one: the same id, whichever copy it is. */
public final class SelectedPredicate implements Func1<UserProfile, Boolean> {

    private final UserProfile profile;

    public SelectedPredicate(UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public Boolean call(UserProfile other) {
        return other != null && TextUtils.equals(other.id, profile.id);
    }
}
