/*
 * Stateless three-argument mapper shared through INSTANCE. It casts its arguments, in order, to
 * two UserProfile7 values and an AccountInfo, then returns NewProfileFrag.combineProfiles of them.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileTripleMapper implements TripleValueMapper {
    public static final ProfileTripleMapper INSTANCE = new ProfileTripleMapper();

    @Override
    public final Object call(Object profile, Object nearby, Object ranking) {
        return NewProfileFrag.combineProfiles((UserProfile7)profile, (UserProfile7)nearby, (AccountInfo)ranking);
    }
}
