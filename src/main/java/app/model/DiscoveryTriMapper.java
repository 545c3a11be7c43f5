/*
 * Stateless three-argument mapper shared through INSTANCE. It casts its inputs to ResultHolder,
 * Boolean and Double and returns DiscoveryFrag.zipLatestState of them.
 */
package app.model;

import com.p1.mobile.putong.newui.discovery.DiscoveryFrag;

import app.model.ThreeValueFunc;

public final class DiscoveryTriMapper implements ThreeValueFunc {
    public static final DiscoveryTriMapper INSTANCE = new DiscoveryTriMapper();

    @Override
    public final Object ॱ(Object a, Object b, Object c) {
        return DiscoveryFrag.zipLatestState((ResultHolder) a, (Boolean) b, (Double) c);
    }
}
