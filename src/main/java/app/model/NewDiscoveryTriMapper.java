/*
 * Stateless three-argument mapper shared through INSTANCE. It casts its inputs to ResultHolder,
 * Boolean and Double and returns NewDiscoveryFrag.newTuple of them.
 */
package app.model;

import com.p1.mobile.putong.newui.discovery.NewDiscoveryFrag;

import app.model.ThreeValueFunc;

public final class NewDiscoveryTriMapper implements ThreeValueFunc {
    public static final NewDiscoveryTriMapper INSTANCE = new NewDiscoveryTriMapper();

    @Override
    public final Object ॱ(Object a, Object b, Object c) {
        return NewDiscoveryFrag.newTuple((ResultHolder) a, (Boolean) b, (Double) c);
    }
}
