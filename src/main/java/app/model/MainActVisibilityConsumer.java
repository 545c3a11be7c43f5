/*
 * Shared stateless callback that casts its argument to Boolean and passes it to the static
 * MainAct.onVisibility.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWB;

public final class MainActVisibilityConsumer
implements dWB {
    public static final MainActVisibilityConsumer INSTANCE = new MainActVisibilityConsumer();

    @Override
    public final void call(Object object) {
        MainAct.onVisibility((Boolean)object);
    }
}
