package app.model;

import android.text.TextUtils;

/**
 * Switches of the photo and face verification guides.
 */
public final class VerificationFlags {
    private VerificationFlags() {
    }

    /** Whether the photo verification guide may show ("pic_verification", any group but control). */
    public static boolean isPicVerificationEnabled() {
        String group = ABManager.getGroupHeaderOverride("pic_verification");
        return !TextUtils.isEmpty(group) && !"__control".equals(group);
    }

    public static boolean isFaceVerifyEnabled() {
        return AbFeatureGate.isFaceVerifyEnabled();
    }
}
