/*
 * Mapping function that casts its input to MainBaseAct.MainTab and returns what MainAct.mapTab
 * gives for the captured MainAct and that tab; any other input type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;

import app.model.dWL;

public final class MainActBaseTransformer
implements dWL {
    private final MainAct mainAct;

    public MainActBaseTransformer(MainAct mainAct) {
        this.mainAct = mainAct;
    }

    @Override
    public final Object ˋᶥ(Object object) {
        return MainAct.mapTab(this.mainAct, (MainBaseAct.MainTab)object);
    }
}
