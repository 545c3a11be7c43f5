/*
 * Stateless Func1 shared through INSTANCE that casts each value to Boolean and returns what
 * NewProfileFrag.mapFlag gives for it.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import rx.functions.Func1;

public final class ProfileGenderMapper implements Func1 {
    public static final ProfileGenderMapper INSTANCE = new ProfileGenderMapper();

    @Override
    public final Object call(Object flag) {
        return NewProfileFrag.mapFlag((Boolean)flag);
    }
}
