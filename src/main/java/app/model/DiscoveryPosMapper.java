/*
 * Stateless two-argument mapper shared through INSTANCE. It casts its inputs to UserProfile7 and
 * Integer and returns DiscoveryFrag.pairUserWithCount of them.
 */
package app.model;

import com.p1.mobile.putong.newui.discovery.DiscoveryFrag;

import app.model.dWM;

public final class DiscoveryPosMapper implements dWM {
    public static final DiscoveryPosMapper INSTANCE = new DiscoveryPosMapper();

    @Override
    public final Object ˊˋ(Object a, Object b) {
        return DiscoveryFrag.pairUserWithCount((UserProfile7) a, (Integer) b);
    }
}
