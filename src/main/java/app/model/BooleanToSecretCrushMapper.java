/*
 * Singleton dWL adapter that casts its argument to Boolean and returns whatever
 * SecretCrushFrag.onPrivacyConfirmed gives back for that value.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

import app.model.dWL;

public final class BooleanToSecretCrushMapper implements dWL {
    public static final BooleanToSecretCrushMapper instance;

    static {
        instance = new BooleanToSecretCrushMapper();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        return SecretCrushFrag.onPrivacyConfirmed((Boolean) arg);
    }
}
