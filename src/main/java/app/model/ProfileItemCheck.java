package app.model;

import android.text.TextUtils;

import rx.functions.Func1;

/**
 * A profile item can be saved once its text differs from the current one.
 */
public final class ProfileItemCheck implements Func1<String, Boolean> {

    private final ProfileItem item;

    public ProfileItemCheck(ProfileItem item) {
        this.item = item;
    }

    @Override
    public final Boolean call(String value) {
        return !TextUtils.equals(item.value, value);
    }
}
