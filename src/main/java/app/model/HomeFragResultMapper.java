/*
 * Stateless singleton dWL function that casts its input to FeedData and returns
 * NewHomeFrag.loadMatchCount's result unchanged.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import app.model.dWL;

public final class HomeFragResultMapper
        implements dWL {
    public static final HomeFragResultMapper INSTANCE = new HomeFragResultMapper();

    @Override
    public final Object ˋᶥ(Object value) {
        return NewHomeFrag.loadMatchCount((FeedData) value);
    }
}
