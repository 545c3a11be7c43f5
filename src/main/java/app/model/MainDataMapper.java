/*
 * Stateless dWL: ˋᶥ casts its input to EventType2 and returns NewMainBaseAct.isBackgroundState of
 * it, so one shared instance is enough.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

import app.model.dWL;

public final class MainDataMapper implements dWL {
    public static final MainDataMapper instance = new MainDataMapper();

    @Override
    public final Object ˋᶥ(Object value) {
        return NewMainBaseAct.isBackgroundState((EventType2)value);
    }
}
