/*
 * dWL function that casts each input to Pair3 and returns hasCardView's result for the captured
 * NewHomeFrag.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import app.model.dWL;

public final class HomeFragMapper2
        implements dWL {
    public HomeFragMapper2(NewHomeFrag instance) {
        this.instance = instance;
    }

    private final NewHomeFrag instance;

    @Override
    public final Object ˋᶥ(Object value) {
        return NewHomeFrag.hasCardView(instance, (Pair3) value);
    }
}
