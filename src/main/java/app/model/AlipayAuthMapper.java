package app.model;

import android.text.TextUtils;

/**
 * Maps the user's profile to whether a phone must be bound before Alipay can be.
 */
final class AlipayAuthMapper implements dWL {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final AlipayAuthMapper INSTANCE = new AlipayAuthMapper();

    @Override
    public final Object ˋᶥ(Object value) {
        UserProfile profile = (UserProfile) value;
        return profile.phoneNumber == null || TextUtils.isEmpty(profile.phoneNumber.number);
    }
}
