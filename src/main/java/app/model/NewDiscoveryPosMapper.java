/*
 * Stateless two-argument mapper shared through INSTANCE. It casts its inputs to UserProfile7 and
 * Integer and returns NewDiscoveryFrag.pairOf of them.
 */
package app.model;

import com.p1.mobile.putong.newui.discovery.NewDiscoveryFrag;

import app.model.dWM;

public final class NewDiscoveryPosMapper implements dWM {
    public static final NewDiscoveryPosMapper INSTANCE = new NewDiscoveryPosMapper();

    @Override
    public final Object ˊˋ(Object a, Object b) {
        return NewDiscoveryFrag.pairOf((UserProfile7) a, (Integer) b);
    }
}
