/*
 * dWL mapping function that casts each input to UserProfile7 and returns whatever
 * getBlockedSubject produces for it with the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWL;

public final class HomeBaseMapper
        implements dWL {
    public HomeBaseMapper(NewHomeBaseFrag instance) {
        this.instance = instance;
    }

    private final NewHomeBaseFrag instance;

    @Override
    public final Object ˋᶥ(Object value) {
        return NewHomeBaseFrag.getBlockedSubject(instance, (UserProfile7) value);
    }
}
