/*
 * dWL mapping function that casts each input to UserProfile7 and returns whatever getHiddenSubject
 * produces for it with the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWL;

public final class HomeBaseMapper1
        implements dWL {
    public HomeBaseMapper1(NewHomeBaseFrag instance) {
        this.instance = instance;
    }

    private final NewHomeBaseFrag instance;

    @Override
    public final Object ˋᶥ(Object value) {
        return NewHomeBaseFrag.getHiddenSubject(instance, (UserProfile7) value);
    }
}
