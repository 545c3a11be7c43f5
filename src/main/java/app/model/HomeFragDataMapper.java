/*
 * dWL function that casts its input to RateLimit and returns the result of hasCardStateView for
 * the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import app.model.dWL;

public final class HomeFragDataMapper
        implements dWL {
    public HomeFragDataMapper(NewHomeFrag instance) {
        this.instance = instance;
    }

    private final NewHomeFrag instance;

    @Override
    public final Object ˋᶥ(Object value) {
        return NewHomeFrag.hasCardStateView(instance, (RateLimit) value);
    }
}
