/*
 * Singleton dWL adapter that casts its argument to CalendarItem and returns
 * SecretCrushFrag.copyContact for it; any other argument type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

import app.model.dWL;

public final class CalendarItemToSecretCrushMapper implements dWL {
    public static final CalendarItemToSecretCrushMapper instance;

    static {
        instance = new CalendarItemToSecretCrushMapper();
    }

    @Override
    public final Object ˋᶥ(Object arg) {
        return SecretCrushFrag.copyContact((CalendarItem) arg);
    }
}
