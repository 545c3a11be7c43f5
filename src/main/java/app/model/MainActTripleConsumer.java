/*
 * Shared stateless three-value callback whose ˊ method casts its arguments to String, String and
 * GrantType, in that order, and passes them to MainAct.onGrant.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.ThreeValueCallback;

public final class MainActTripleConsumer
implements ThreeValueCallback {
    public static final MainActTripleConsumer INSTANCE = new MainActTripleConsumer();

    @Override
    public final void ˊ(Object first, Object second, Object third) {
        MainAct.onGrant((String)first, (String)second, (GrantType)third);
    }
}
