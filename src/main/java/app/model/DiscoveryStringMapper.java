/*
 * Stateless mapper shared through INSTANCE. It casts its input to a String and returns
 * DiscoveryFrag.isNotEmpty for it.
 */
package app.model;

import com.p1.mobile.putong.newui.discovery.DiscoveryFrag;

import app.model.dWL;

public final class DiscoveryStringMapper implements dWL {
    public static final DiscoveryStringMapper INSTANCE = new DiscoveryStringMapper();

    @Override
    public final Object ˋᶥ(Object obj) {
        return DiscoveryFrag.isNotEmpty((String) obj);
    }
}
