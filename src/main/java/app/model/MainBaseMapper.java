/*
 * Shared stateless mapping function that casts its input to DefaultHolder and returns the result
 * of MainBaseAct.mapHolder.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

import app.model.dWL;

public final class MainBaseMapper
implements dWL {
    public static final MainBaseMapper INSTANCE = new MainBaseMapper();

    @Override
    public final Object ˋᶥ(Object object) {
        return MainBaseAct.mapHolder((DefaultHolder)object);
    }
}
