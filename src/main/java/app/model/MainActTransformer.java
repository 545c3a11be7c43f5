/*
 * Shared stateless mapping function that casts its input to EventType2 and returns the result of
 * the static MainAct.mapEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWL;

public final class MainActTransformer
implements dWL {
    public static final MainActTransformer INSTANCE = new MainActTransformer();

    @Override
    public final Object ˋᶥ(Object object) {
        return MainAct.mapEvent((EventType2)object);
    }
}
