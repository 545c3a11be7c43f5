/*
 * Shared stateless error mapper that casts its input to Throwable and returns
 * GoogleMapAct.emptyPredictionsOnError's result for it.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class ThrowableMapper implements dWL {
    public static final ThrowableMapper INSTANCE = new ThrowableMapper();

    @Override
    public final Object ˋᶥ(Object error) {
        return GoogleMapAct.emptyPredictionsOnError((Throwable) error);
    }
}
