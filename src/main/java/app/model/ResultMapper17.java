/*
 * Stateless shared mapping function that casts its input to DefaultHolder and returns
 * GoogleMapAct.locationOnce's result for it.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class ResultMapper17 implements dWL {
    public static final ResultMapper17 INSTANCE = new ResultMapper17();

    @Override
    public final Object ˋᶥ(Object lastLocation) {
        return GoogleMapAct.locationOnce((DefaultHolder) lastLocation);
    }
}
