/*
 * Mapping function that casts its input to Long and returns MainAct.mapLong applied to the
 * captured MainAct and that value.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

import app.model.dWL;

public final class MainActLongTransformer
implements dWL {
    private final MainAct mainAct;

    public MainActLongTransformer(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final Object ˋᶥ(Object object) {
        return MainAct.mapLong(this.mainAct, (Long)object);
    }
}
